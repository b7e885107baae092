// Stand-in for Google Mobile Ads' LoadAdError: a code and a message.
package com.google.android.gms.ads;

public final class LoadAdError {
    private final int code;
    private final String message;

    public LoadAdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    /** ERROR_CODE_NO_FILL, the answer of every load here. */
    static LoadAdError noFill() {
        return new LoadAdError(3, "No fill.");
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
