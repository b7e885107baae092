/*
 * Small static String helpers. trim and removeSuffix call methods on their argument directly, so
 * they need non-null input.
 */
package com.google.android.gms.common.api.internal;

/** The app's string helpers. */
public final class StringUtils {
    /** Null or empty. */
    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }

    /** Without leading and trailing blanks. */
    public static String trim(String s) {
        // Null input throws NullPointerException, unlike isEmpty and isBlank.
        return s.trim();
    }

    /** Null, empty or only blanks. */
    public static boolean isBlank(String s) {
        return s == null || s.trim().length() == 0;
    }

    /** Drops one trailing suffix, when the text ends with it. */
    public static String removeSuffix(String s, String suffix) {
        // Only one copy of the suffix is removed, so aa with suffix a gives a. Without a match, s
        // is returned unchanged.
        return s.endsWith(suffix) ? s.substring(0, s.length() - suffix.length()) : s;
    }

    // kotlinx.coroutines' FlowKt.emitAllImpl, which the flow pieces
    // elmelio.ui.games.ChannelAsFlow and EmitAllImplContinuation call. Nothing is collected here.
    public static Object emitAllImpl(elmelio.ui.games.FlowCollector collector, kotlinx.coroutines.channels.ReceiveChannel channel, boolean consume, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
