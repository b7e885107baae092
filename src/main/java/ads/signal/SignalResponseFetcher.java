/*
 * Turns a response stream into an already completed future of a SignalResponse. It reads the body
 * through a JsonReader and attaches JSON forms of the request data held by the response source.
 */
package ads.signal;

import android.util.JsonReader;

import com.google.android.gms.internal.ads.zzbvk;
import com.google.android.gms.internal.ads.zzdyi;
import com.google.android.gms.internal.ads.zzgbo;
import com.google.android.gms.internal.ads.zzgch;

import java.io.IOException;
import java.io.InputStreamReader;

import org.json.JSONException;

import client.RequestSerializer;
import futures.SignalFuture;

public final class SignalResponseFetcher implements zzgbo {
    public final zzbvk responseSource;

    public SignalResponseFetcher(zzbvk responseSource) {
        this.responseSource = responseSource;
    }

    @Override
    public final SignalFuture zza(Object input) throws IOException {
        zzdyi responseStream = (zzdyi) input;
        // The stream's body and its zza() value go to the SignalResponse constructor, and any
        // IOException it throws propagates out of zza instead of producing a future.
        SignalResponse response = new SignalResponse(new JsonReader(new InputStreamReader(responseStream.zzb())), responseStream.zza());
        zzbvk responseMetadata = this.responseSource;

        try {
            // If serializing zza fails, requestJson falls back to the empty object {}, so this
            // path always sets it.
            response.requestJson = RequestSerializer.INSTANCE.jsonHelper.toJson(responseMetadata.zza).toString();
        } catch (JSONException requestSignalsJson) {
            response.requestJson = "{}";
        }

        // Extra JSON is set only when zzn is non-empty, and a serialization failure leaves
        // whatever the constructor set.
        if (!responseMetadata.zzn.isEmpty()) {
            try {
                response.extraJson = RequestSerializer.INSTANCE.jsonHelper.toJson(responseMetadata.zzn).toString();
            } catch (JSONException ignored) {
            }
        }

        return zzgch.zzh(response);
    }

}
