// Stand-in for AndroidX Transition's Transition: only its listener and notification types.
package transition;

public class ViewTransition {
    public interface Listener {
        void onTransitionResume(ViewTransition transition);
    }

    public interface Notification {
        void notifyListener(Listener listener, ViewTransition transition, boolean isReverse);
    }
}
