// Stand-in for an AndroidX Credentials controller runnable (R8-merged kind); runs nothing here.
package credentialtasks;

public class ControllerStateTask implements Runnable {
    public final int kind;
    public final Object controller;
    public final Object state;

    public ControllerStateTask(int kind, Object controller, Object state) {
        this.kind = kind;
        this.controller = controller;
        this.state = state;
    }

    @Override
    public void run() {
    }
}
