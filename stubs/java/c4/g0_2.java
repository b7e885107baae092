// Stand-in for Firebase Storage's StorageTaskScheduler executor (shrunk name): a = the command
// executor; here the task runs at once on the calling thread.
package c4;

import java.util.concurrent.Executor;

public class g0_2 {
    public static final Executor a = new Executor() {
        @Override
        public void execute(Runnable command) {
            command.run();
        }
    };
}
