// Stand-in for an R8-merged runnable (here an AndroidX Credentials error delivery); runs nothing here.
package androidx.activity;

public class p_2 implements Runnable {
    public final int kind;
    public final Object target;
    public final Object value;

    public p_2(int kind, Object target, Object value) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public void run() {
    }
}
