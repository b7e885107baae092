// Stand-in for kotlinx.serialization's JsonLiteral under a shrunk name.
package hg;

public class u_2 {
    public final Object value;
    public final boolean isString;

    public u_2(Object value, boolean isString) {
        this.value = value;
        this.isString = isString;
    }
}
