// Stand-in for an SDK singleton under a shrunk name that holds the app resources (AdUtils' dpToPx).
package fh;

import android.content.res.Resources;

public class d_2 {
    public static d_2 i;
    public Resources c;
}
