// Stand-in for an R8-merged runnable (here an AndroidX Credentials dismiss delivery); runs nothing here.
package androidx.activity;

public class k_2 implements Runnable {
    public final Object target;
    public final int kind;

    public k_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
