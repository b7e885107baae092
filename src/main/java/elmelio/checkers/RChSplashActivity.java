/*
 * No layout is set; the no-argument Handler binds to the looper of the thread running onCreate,
 * the main thread, so the DelayedAction runs there after 1000 ms.
 */
package elmelio.checkers;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;

import app.checkers.game.DelayedAction;

/**
 * Splash screen: opens the main screen after a second.
 */
public class RChSplashActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new Handler().postDelayed(new DelayedAction(this, 0), 1000);
    }
}
