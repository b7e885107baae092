// Stand-in for AndroidX Activity's ActivityResultCallback (shrunk name).
package d;

public interface a_2 {
    void onActivityResult(Object result);
}
