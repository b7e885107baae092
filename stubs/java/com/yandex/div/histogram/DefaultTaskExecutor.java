// Stand-in for DivKit's histogram DefaultTaskExecutor: runs the task at once here.
package com.yandex.div.histogram;

import kotlin.jvm.functions.Function0;

public final class DefaultTaskExecutor {
    public static void a(Function0 task) {
        task.invoke();
    }
}
