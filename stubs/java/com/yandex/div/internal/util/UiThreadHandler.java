// Stand-in for DivKit's UiThreadHandler: posts the task to the main looper.
package com.yandex.div.internal.util;

import android.os.Handler;
import android.os.Looper;

import kotlin.jvm.functions.Function0;

public final class UiThreadHandler {
    public static void a(final Function0 task) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                task.invoke();
            }
        });
    }
}
