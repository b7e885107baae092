// Stand-in for a myTarget SDK internal (renamed in this tree): a task that sends an event url; sends nothing here.
package tasks;

import android.content.Context;

public final class EventTask implements Runnable {
    public final int kind;
    public final String url;
    public final Context context;

    public EventTask(int kind, String url, Context context) {
        this.kind = kind;
        this.url = url;
        this.context = context;
    }

    @Override
    public void run() {
    }
}
