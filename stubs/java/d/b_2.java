// Stand-in for AndroidX Activity's ActivityResultLauncher (shrunk name): a(input) = launch(input).
package d;

public abstract class b_2<I> {
    public abstract void a(I input);
}
