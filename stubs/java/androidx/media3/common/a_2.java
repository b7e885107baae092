// Stand-in for a Media3 internal value built from its builder a_3; holds the builder.
package androidx.media3.common;

public final class a_2 {
    public final a_3 builder;

    public a_2(a_3 builder) {
        this.builder = builder;
    }

    public static final class a_3 {
    }
}
