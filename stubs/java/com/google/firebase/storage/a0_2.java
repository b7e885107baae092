// Stand-in for an R8-merged runnable (here an AndroidX Credentials controller error delivery); runs nothing here.
package com.google.firebase.storage;

public class a0_2 implements Runnable {
    public final int kind;
    public final Object target;
    public final Object value;

    public a0_2(int kind, Object target, Object value) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public void run() {
    }
}
