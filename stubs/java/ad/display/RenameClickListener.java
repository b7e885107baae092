// Stand-in for a myTarget SDK internal (renamed in this tree): a task that sends stat items; sends nothing here.
package ad.display;

import android.content.Context;

import java.util.ArrayList;

public final class RenameClickListener implements Runnable {
    public final ArrayList items;
    public final AdSender sender;
    public final Context context;
    public final int kind;

    public RenameClickListener(ArrayList items, AdSender sender, Context context, int kind) {
        this.items = items;
        this.sender = sender;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
