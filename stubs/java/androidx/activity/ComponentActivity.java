// Stand-in for AndroidX Activity's ComponentActivity: the R8 helpers the merged lambdas call; they do nothing here.
package androidx.activity;

import android.app.Activity;

import androidx.lifecycle.h;
import androidx.lifecycle.m_2;

public class ComponentActivity extends Activity {
    public static void c(ComponentActivity activity) {
    }

    public static void a(OnBackPressedDispatcher dispatcher, ComponentActivity activity, m_2 source, h.a_2 event) {
    }

    public static void access$onBackPressed$s1027565324(ComponentActivity activity) {
        activity.onBackPressed();
    }
}
