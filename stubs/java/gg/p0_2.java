// Stand-in for a kotlinx.serialization list descriptor under a shrunk name: keeps its element serializer.
package gg;

public class p0_2 {
    public final kotlinx.serialization.KSerializer<?> elementSerializer;

    public p0_2(kotlinx.serialization.KSerializer<?> elementSerializer) {
        this.elementSerializer = elementSerializer;
    }
}
