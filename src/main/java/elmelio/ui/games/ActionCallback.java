/*
 * Single no-argument callback that tells a listener an action happened.
 */
package elmelio.ui.games;

public interface ActionCallback {
        void onAction();
}
