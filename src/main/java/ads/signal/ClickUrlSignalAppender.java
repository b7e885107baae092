/*
 * Passes a click Uri through one of the signal generator's two click-signal builders and returns
 * the rewritten Uri. A client flag chooses the builder. The builder receives the generator's
 * context and the view unwrapped from the ViewWrapper. Success is judged only by whether the
 * resulting Uri carries an "ms" query parameter.
 */
package ads.signal;

import android.net.Uri;
import android.view.View;

import com.google.android.gms.internal.ads.zzavb;
import com.google.android.gms.internal.ads.zzbcc;
import com.google.android.gms.internal.ads.zzbcl;
import com.google.android.gms.internal.ads.zzfcn;

import java.util.concurrent.Callable;

import client.ClientFlags;
import dynamic.ObjectWrapper;
import dynamic.ViewWrapper;
import util.LogUtil;

public final class ClickUrlSignalAppender implements Callable {
    public final SignalGenerator signalGenerator;
    public final Uri clickUri;
    public final ViewWrapper viewWrapper;

    public ClickUrlSignalAppender(SignalGenerator signalGenerator, Uri clickUri, ViewWrapper viewWrapper) {
        this.signalGenerator = signalGenerator;
        this.clickUri = clickUri;
        this.viewWrapper = viewWrapper;
    }

    @Override
    public final Object call() throws Exception {
        Uri uri = this.clickUri;
        SignalGenerator generator = this.signalGenerator;
        // The flag is read on every call, so a flag change applies to the next run of an existing
        // task.
        zzbcc spamFlag = zzbcl.zzlR;
        boolean enableSpamSignal = (Boolean) ClientFlags.INSTANCE.flags.zza(spamFlag);
        ViewWrapper viewWrapper = this.viewWrapper;
        try {
            // The default clickSignals builder is used when the flag is off or when the generator
            // has no alternate builder.
            zzfcn alternateSignals = enableSpamSignal ? generator.alternateSignals : null;
            if (alternateSignals != null) {
                uri = alternateSignals.zza(uri, generator.context, (View) ObjectWrapper.unwrap(viewWrapper), null);
            } else {
                uri = generator.clickSignals.zza(uri, generator.context, (View) ObjectWrapper.unwrap(viewWrapper), null);
            }
        } catch (zzavb uriBuilderException) {
            // A builder exception is only logged, and uri keeps its original value, so the
            // parameter check below decides whether the task fails.
            LogUtil.logException("", uriBuilderException);
        }
        // If the ms parameter is missing, call() throws instead of returning the Uri without it.
        String appendedUriSignal = uri.getQueryParameter("ms");
        if (appendedUriSignal == null) {
            throw new Exception("Failed to append spam signals to click url.");
        }
        return uri;
    }
}
