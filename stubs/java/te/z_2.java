// Stand-in for kotlin's Unit under a shrunk name.
package te;

public final class z_2 {
    public static final z_2 a = new z_2();

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
