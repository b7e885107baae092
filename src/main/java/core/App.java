/*
 * One static App holds a Dispatcher; dispatch passes a result to every listener in the order
 * added, on the caller's thread. A listener that throws stops the ones after it.
 */
package core;

/**
 * The running app and the dispatcher that hands finished task results to their listeners.
 */
public final class App {
    public static App current = new App();

    public final Dispatcher dispatcher = new Dispatcher();

    public interface ResultListener {
        void onTaskResult(Object result);
    }

    public static final class Dispatcher {
        public final java.util.ArrayList<ResultListener> listeners = new java.util.ArrayList<>();

        public final void dispatch(Object result) {
            for (ResultListener listener : listeners) {
                listener.onTaskResult(result);
            }
        }
    }
}
