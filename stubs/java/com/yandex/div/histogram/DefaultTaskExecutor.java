// Stand-in for DivKit's histogram DefaultTaskExecutor: keeps the last task handed to it.
package com.yandex.div.histogram;

import kotlin.jvm.functions.Function0;

public final class DefaultTaskExecutor {
    public static Function0 lastTask;

    public static void a(Function0 task) {
        lastTask = task;
    }
}
