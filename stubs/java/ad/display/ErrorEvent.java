// Stand-in for a myTarget SDK internal (renamed in this tree): an error report; send goes nowhere here.
package ad.display;

import android.content.Context;

public final class ErrorEvent {
    public final String kind;
    public String message;
    public String source;
    public String adUnitId;

    private ErrorEvent(String kind) {
        this.kind = kind;
    }

    public static ErrorEvent create(String kind) {
        return new ErrorEvent(kind);
    }

    public void send(Context context) {
    }
}
