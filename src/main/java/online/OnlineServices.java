package online;

import com.google.android.gms.common.api.internal.u_2;

/**
 * The shared helper of the online screens.
 */
public final class OnlineServices {
    public static u_2 helper;
}
