// Stand-in for myTarget's MyTargetActivity: c is its content view; b_2 (shrunk) holds the inset views.
package com.my.target.common;

import android.app.Activity;
import android.view.View;

public class MyTargetActivity extends Activity {
    public View c;

    public static final class b_2 {
        public View b;
        public View c;
        public View d;
        public View e;
        public MyTargetActivity this$0;
    }
}
