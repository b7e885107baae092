/*
 * Supplies a future of a signal response for an ad request, first trying a response cached on disk
 * and otherwise generating signals under a timeout. With read mode 1 and a cache entry, it
 * validates the store against the current package, app version, device model and SDK level, and
 * prunes old entries. It then derives a SHA-256 key from the request and reads and removes the
 * matching entry. Timing marks and a numeric reason code go into the request's metrics Bundle at
 * each exit. A background refresh for the key is scheduled unless one is pending. A cache hit goes
 * to the response listener at once, while a generated result reaches it through a callback.
 */
package ads.signal;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.util.JsonReader;

import com.google.android.gms.ads.internal.client.zzm;
import com.google.android.gms.ads.internal.client.zzs;
import com.google.android.gms.internal.ads.zzbcc;
import com.google.android.gms.internal.ads.zzbcl;
import com.google.android.gms.internal.ads.zzbyy;
import com.google.android.gms.internal.ads.zzbzw;
import com.google.android.gms.internal.ads.zzcuw;
import com.google.android.gms.internal.ads.zzcux;
import com.google.android.gms.internal.ads.zzcvk;
import com.google.android.gms.internal.ads.zzdeh;
import com.google.android.gms.internal.ads.zzdre;
import com.google.android.gms.internal.ads.zzdwz;
import com.google.android.gms.internal.ads.zzffh;
import com.google.android.gms.internal.ads.zzfgd;
import com.google.android.gms.internal.ads.zzfgf;
import com.google.android.gms.internal.ads.zzfgh;
import com.google.android.gms.internal.ads.zzfgn;
import com.google.android.gms.internal.ads.zzfra;
import com.google.android.gms.internal.ads.zzfre;
import com.google.android.gms.internal.ads.zzfrf;
import com.google.android.gms.internal.ads.zzgch;
import com.google.android.gms.internal.ads.zzgcs;
import com.google.android.gms.internal.ads.zzher;
import com.google.android.gms.internal.ads.zzhez;
import com.google.android.gms.internal.ads.zzhfa;
import com.google.android.gms.internal.ads.zzhfj;

import java.io.IOException;
import java.io.StringReader;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

import client.ClientFlags;
import core.Services;
import futures.SignalFuture;
import util.HashUtil;

public final class DiskCachedSignalsProvider implements zzher {
   public final zzhfj stateProvider;
   public final zzhfj signalBuilderProvider;
   public final DiskCacheDeps diskDeps;
   public final zzcux signalsConfig;
   public final zzhfj cacheManagerProvider;
   public final zzhfj responseListener;
   public final zzhfj cacheEntryProvider;
   public final zzhfj readModeProvider;
   public final zzcvk requestInfoProvider;

   public DiskCachedSignalsProvider(zzhfa stateProvider, zzhfa signalBuilderProvider, DiskCacheDeps diskDeps, zzcux signalsConfig, zzhfa responseListener, zzhfa cacheManagerProvider, zzhfa cacheEntryProvider, zzhfa readModeProvider, zzcvk requestInfoProvider) {
      this.stateProvider = stateProvider;
      this.signalBuilderProvider = signalBuilderProvider;
      this.diskDeps = diskDeps;
      this.signalsConfig = signalsConfig;
      this.responseListener = responseListener;
      this.cacheManagerProvider = cacheManagerProvider;
      this.cacheEntryProvider = cacheEntryProvider;
      this.readModeProvider = readModeProvider;
      this.requestInfoProvider = requestInfoProvider;
   }

   @Override
   public final Object zzb() {
      // All providers are resolved up front on both paths, although the generation pieces and the
      // cache manager are each used on only one of them.
      SignalGenerator signalGenerator = (SignalGenerator) this.stateProvider.zzb();
      zzfgf taskFactory = (zzfgn) this.signalBuilderProvider.zzb();
      DiskCacheDeps diskCacheDeps = this.diskDeps;
      zzgcs executor = zzffh.zzc();
      zzdwz signalSource = diskCacheDeps.signalSourceProvider.zzb();
      // The generation task is wrapped here but runs only when no cached response is produced.
      SignalTaskAdapter signalTask = new SignalTaskAdapter(executor, signalSource);
      zzcuw signalContext = this.signalsConfig.zzb();
      zzdeh responseListener = (zzdeh) this.responseListener.zzb();
      DiskCachingManager cacheManager = (DiskCachingManager) this.cacheManagerProvider.zzb();
      zzbyy cacheEntry = (zzbyy) this.cacheEntryProvider.zzb();
      int readMode = (Integer) this.readModeProvider.zzb();
      // Timing marks and reason codes from the disk read are written into this Bundle, and on a
      // hit the Bundle is attached to the response as its metrics.
      Bundle signalBundle = this.requestInfoProvider.zza().zzs;
      SignalResponse responseBuilder = null;
      // A disk read is attempted only for read mode 1 with a non-null cache entry, and every other
      // case goes straight to generation.
      if (readMode == 1 && cacheEntry != null) {
         String startKey = zzdre.READ_FROM_DISK_START.zza();
         Services services = Services.INSTANCE;
         signalBundle.putLong(startKey, System.currentTimeMillis());
         DiskCachingManager.markEvent(signalBundle, zzdre.SIGNAL_ON_DISK_VALIDATION_START);
         // Each break out of this labeled block leaves responseBuilder null, records the end time
         // and falls through to signal generation; the reason code recorded just before the break
         // shows which exit was taken.
         readFromDisk: {
            // When this SDK state check holds, the whole store is cleared and nothing is read.
            if (services.sdkState.zzi().zzN()) {
               cacheManager.store.clear();
               DiskCachingManager.recordReason(signalBundle, 7);
               break readFromDisk;
            }
            // Without package info the stored version code can't be compared, so the store is
            // wiped instead.
            if (cacheManager.packageInfo == null) {
               cacheManager.store.clear();
               DiskCachingManager.recordReason(signalBundle, 10);
               break readFromDisk;
            }
            DiskSignalStore store = cacheManager.store;
            Context context = cacheManager.context;
            // The store is loaded before its saved fields are read, and the package name is read
            // under the store's lock.
            store.load();
            String storedPackage;
            synchronized (store.lock) {
               storedPackage = store.prefs.getString("pn", null);
            }
            int storedVersionCode = store.getVersionCode();
            String storedModel = store.getModel();
            int storedSdkInt = store.getSdkInt();
            ClientFlags clientFlags = ClientFlags.INSTANCE;
            // Cached entries are only kept while package, app version, device model and OS level are unchanged
            if (TextUtils.equals(context.getApplicationInfo().packageName, storedPackage) && storedVersionCode == cacheManager.packageInfo.versionCode
                  && TextUtils.equals(Build.MODEL, storedModel) && storedSdkInt == Build.VERSION.SDK_INT) {
               // Each value is JSON with a ts_ms write time, and an entry is kept only if its age
               // is within the zzhu limit and neither reset time is later than ts_ms, where a
               // reset time of -1 passes.
               for (Map.Entry entry : (Set<Map.Entry>) cacheManager.store.getAll().entrySet()) {
                  try {
                     long timestampMs = new JSONObject((String) entry.getValue()).getLong("ts_ms");
                     long ageMs = System.currentTimeMillis() - timestampMs;
                     // For example, with a limit of 3600000 ms, an entry written 1000000 ms ago is
                     // kept unless a reset time falls after its ts_ms; an entry written 4000000 ms
                     // ago is removed.
                     if (ageMs <= (Long) clientFlags.flags.zza(zzbcl.zzhu)) {
                        zzfra firstReset = zzfre.zzj(cacheManager.context).zzh((Long) clientFlags.flags.zza(zzbcl.zzdp), services.sdkState.zzi().zzN());
                        zzfra secondReset = zzfrf.zzi(cacheManager.context).zzh((Long) clientFlags.flags.zza(zzbcl.zzdq), services.sdkState.zzi().zzN());
                        if ((firstReset.zza() == -1L || firstReset.zza() <= timestampMs)
                              && (secondReset.zza() == -1L || secondReset.zza() <= timestampMs)) {
                           continue;
                        }
                     }
                     // Entry expired or written before the last reset
                     cacheManager.store.readAndRemove((String) entry.getKey());
                  } catch (IOException | JSONException e) {
                     // unreadable entries are left as they are
                  }
               }
            } else {
               // On a mismatch the store is wiped and restamped with the current version code, SDK
               // level and package name.
               cacheManager.store.clear();
               DiskSignalStore appStore = cacheManager.store;
               String packageName = cacheManager.context.getApplicationInfo().packageName;
               int versionCode = cacheManager.packageInfo.versionCode;
               appStore.saveAppInfo(versionCode, Build.VERSION.SDK_INT, packageName);
            }
            DiskCachingManager.markEvent(signalBundle, zzdre.SIGNAL_ON_DISK_VALIDATION_END);
            // The manager's own age, counted from createdAtMs, is checked only after pruning, so
            // an old manager still prunes but returns no cached response.
            long cacheAgeMs = System.currentTimeMillis() - cacheManager.createdAtMs;
            if (cacheAgeMs > (Long) clientFlags.flags.zza(zzbcl.zzhr)) {
               DiskCachingManager.recordReason(signalBundle, 2);
               break readFromDisk;
            }
            DiskCachingManager.markEvent(signalBundle, zzdre.SIGNAL_ON_DISK_CACHE_KEY_START);
            String adUnit = cacheEntry.zza;
            String requestAgent = cacheEntry.zzb;
            String requestExtras = cacheEntry.zzd.o.toString();
            String requestBundle = cacheEntry.zzd.d.toString();
            zzm adRequest = cacheEntry.zzd;
            // The ad unit, agent, both request strings and three more request fields are
            // concatenated without separators and hashed; an empty result ends the read.
            String cacheKey = HashUtil.hash(adUnit + requestAgent + requestExtras + requestBundle + adRequest.j + adRequest.q + adRequest.p, "SHA-256");
            if (TextUtils.isEmpty(cacheKey)) {
               DiskCachingManager.recordReason(signalBundle, 3);
               break readFromDisk;
            }
            DiskCachingManager.markEvent(signalBundle, zzdre.SIGNAL_ON_DISK_CACHE_KEY_END);
            DiskCachingManager.markEvent(signalBundle, zzdre.SIGNAL_ON_DISK_READ_AND_REMOVE_START);
            // Reading removes the entry, so a cached response is served at most once until that
            // key is written again.
            String cachedValue = cacheManager.store.readAndRemove(cacheKey);
            DiskCachingManager.markEvent(signalBundle, zzdre.SIGNAL_ON_DISK_READ_AND_REMOVE_END);
            // The refresh is scheduled even when nothing was found, using a copy of the entry with
            // mode 2 and the computed key, delayed by the zzht flag in milliseconds.
            if (!cacheManager.isRefreshPending()) {
               // Regenerate the signals for this key in the background
               zzs adSize = cacheEntry.zzc;
               zzbyy refreshEntry = new zzbyy(cacheEntry.zza, cacheEntry.zzb, adSize, cacheEntry.zzd, 2, cacheKey);
               ScheduledExecutorService scheduler = cacheManager.scheduler;
               RefreshSignalsTask refreshTask = new RefreshSignalsTask(cacheManager, cacheKey, signalGenerator, refreshEntry);
               scheduler.schedule(refreshTask, ((Long) clientFlags.flags.zza(zzbcl.zzht)).longValue(), TimeUnit.MILLISECONDS);
            }
            if (TextUtils.isEmpty(cachedValue)) {
               DiskCachingManager.recordReason(signalBundle, 4);
               break readFromDisk;
            }
            DiskCachingManager.markEvent(signalBundle, zzdre.SIGNAL_ON_DISK_DECODE_START);
            String signalsJson;
            String decodedResponse;
            try {
               // The value is JSON with the signals text under sr and a Base64 response under rs;
               // an empty field ends the read with code 8 or 9, and a parse error ends it with
               // code 5.
               JSONObject cached = new JSONObject(cachedValue);
               signalsJson = cached.getString("sr");
               if (TextUtils.isEmpty(signalsJson)) {
                  DiskCachingManager.recordReason(signalBundle, 8);
                  break readFromDisk;
               }
               String encodedResponse = cached.getString("rs");
               if (TextUtils.isEmpty(encodedResponse)) {
                  DiskCachingManager.recordReason(signalBundle, 9);
                  break readFromDisk;
               }
               // The decoded bytes are read as UTF-8 and passed through unwrapResponse before
               // being kept as the response's extra JSON.
               byte[] responseBytes = Base64.decode(encodedResponse, 10);
               Charset charset = StandardCharsets.UTF_8;
               decodedResponse = DiskCachingManager.unwrapResponse(new String(responseBytes, charset));
               DiskCachingManager.markEvent(signalBundle, zzdre.SIGNAL_ON_DISK_DECODE_END);
            } catch (JSONException e) {
               DiskCachingManager.recordReason(signalBundle, 5);
               Services.INSTANCE.sdkState.zzw(e, "DiskCachingManager.getSignalResponse");
               break readFromDisk;
            }
            try {
               // The extra JSON, the metrics Bundle and sod_h are set only after construction
               // succeeds, and an IOException drops the response so that generation runs instead.
               responseBuilder = new SignalResponse(new JsonReader(new StringReader(signalsJson)), null);
               responseBuilder.extraJson = decodedResponse;
               responseBuilder.metrics = signalBundle;
               signalBundle.putBoolean("sod_h", true);
            } catch (IOException e) {
               DiskCachingManager.recordReason(signalBundle, 6);
               Services.INSTANCE.sdkState.zzw(e, "DiskCachingManager.getSignalResponse");
               responseBuilder = null;
            }
         }
         // The end time is recorded on every path through the disk read, whether it hits or
         // misses.
         String endKey = zzdre.READ_FROM_DISK_END.zza();
         DiskReadReporter.recordTime(Services.INSTANCE.clock, signalBundle, endKey);
      }

      SignalFuture future;
      // A hit reaches the listener directly, and the returned future is already complete.
      if (responseBuilder != null) {
         responseListener.zza(responseBuilder);
         future = zzgch.zzh(responseBuilder);
      } else {
         // Otherwise a GENERATE_SIGNALS task runs the adapter with a timeout in seconds from the
         // zzfy flag, and the listener is attached as a callback on the resulting future.
         zzfgd generateTask = taskFactory.zzb(zzfgh.GENERATE_SIGNALS, signalContext.zzc()).zzf(signalTask);
         zzbcc timeoutFlag = zzbcl.zzfy;
         future = generateTask.zzi(((Integer) ClientFlags.INSTANCE.flags.zza(timeoutFlag)).intValue(), TimeUnit.SECONDS).zza();
         zzgch.zzr(future, new SignalsCallback(responseListener), zzbzw.zza);
      }

      zzhez.zzb(future);
      return future;
   }
}
