// Stand-in for a kotlinx.serialization list descriptor under a shrunk name: keeps its element serializer.
package gg;

public class p0_2 {
    public final serialization.a_2 elementSerializer;

    public p0_2(serialization.a_2 elementSerializer) {
        this.elementSerializer = elementSerializer;
    }
}
