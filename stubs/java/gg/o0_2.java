// Stand-in for a kotlinx.serialization named descriptor wrapper under a shrunk name: keeps its name and original.
package gg;

public class o0_2 {
    public final String name;
    public final p0_2 original;

    public o0_2(String name, p0_2 original) {
        this.name = name;
        this.original = original;
    }
}
