// Stand-in for DivKit's UiThreadHandler: keeps the last task handed to it.
package com.yandex.div.internal.util;

import kotlin.jvm.functions.Function0;

public final class UiThreadHandler {
    public static Function0 lastTask;

    public static void a(Function0 task) {
        lastTask = task;
    }
}
