// Stand-in for a Google Mobile Ads (AdMob) SDK internal under its shrunk name: adds click signals to a url; adds none here.
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.view.View;

public class zzfcn {
    public Uri zza(Uri uri, Context context, View view, Activity activity) throws zzavb {
        return uri;
    }
}
