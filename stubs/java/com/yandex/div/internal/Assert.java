// Stand-in for DivKit's Assert: switched off here.
package com.yandex.div.internal;

public final class Assert {
    public static boolean isEnabled() {
        return false;
    }

    public static void fail(String message, Throwable cause) {
        throw new AssertionError(message, cause);
    }
}
