/*
 * Static holder of the GameTitle helper used by the online screens.
 */
package online;

import com.google.android.gms.common.api.internal.GameTitle;

/**
 * The shared helper of the online screens.
 */
public final class OnlineServices {
    public static GameTitle helper;
}
