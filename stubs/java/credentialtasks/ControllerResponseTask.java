// Stand-in for an AndroidX Credentials controller runnable (R8-merged kind); runs nothing here.
package credentialtasks;

public class ControllerResponseTask implements Runnable {
    public final int kind;
    public final Object controller;
    public final Object value;

    public ControllerResponseTask(int kind, Object controller, Object value) {
        this.kind = kind;
        this.controller = controller;
        this.value = value;
    }

    @Override
    public void run() {
    }
}
