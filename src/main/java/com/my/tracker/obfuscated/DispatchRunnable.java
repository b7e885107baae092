/*
 * Bundles up to three arguments with an integer task type so that one Runnable can carry several
 * unrelated jobs; run() casts the arguments back according to that type and forwards them. Types
 * 0, 1, 4 and 5 hand their arguments straight to a result dispatcher, an event dispatcher, a
 * configuration call or a storage-result handler. Type 2 and every unmatched type report a format
 * change to the listener of a track-selector owner. Type 3 does the real work: it finishes from a
 * held ad response if there is one, otherwise it checks connectivity, builds a host list and loads
 * either directly or after gathering mediation parameters.
 */
package com.my.tracker.obfuscated;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;
import android.text.TextUtils;

import com.my.tracker.campaign.CampaignService;

import ad.display.AdConfig;
import ad.display.AdErrorCode;
import ad.display.AdLoadState;
import ad.display.AdObject;
import ad.display.AdPreferences;
import ad.display.AdResponseData;
import ad.display.AdResultCallback;
import ad.display.AdService;
import ad.display.AdServiceCallback;
import ad.display.AppContextHolder;
import ad.display.DefaultRequestSender;
import ad.display.ItemBuffer;
import ad.display.MediationParamsCallback;
import ad.display.MediationParamsLoader;
import ad.display.RequestSender;
import ad.display.SessionFlags;
import ad.display.TextEncoding;

import common.LogTags;

import io.appmetrica.analytics.AppMetricaConfig;

import mediation.AdNetworkEntry;
import mediation.AdNetworkLoader;

import playback.EventHandler;

import player.FormatChangeInfo;
import player.TrackSelector;

import render.RendererEventHandler;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public final class DispatchRunnable implements Runnable {
    /**
     * What the three argument fields hold depends on taskType, and run() casts them without
     * checks, so a mismatched argument raises ClassCastException when the task runs.
     */
    public final Object firstArg;
    public final Object secondArg;
    public final int taskType;
    public final Object thirdArg;

    /**
     * The task type comes last, after the three arguments; an object may be passed where an
     * argument is unused.
     */
    public DispatchRunnable(Object param1, Object param2, Object param3, int type) {
        this.taskType = type;
        firstArg = param1;
        secondArg = param2;
        thirdArg = param3;
    }

    @Override
    public final void run() {
        switch (taskType) {
            case 0: {
                LoadResultHandler.dispatchResult(((LoadResultHandler)firstArg), ((Exception)secondArg), (List)thirdArg);
                return;
            }
            case 1: {
                TrackerEvents.dispatchEvents(((TrackerEvents)firstArg), ((TrackerEvents.Listener)secondArg), (List)thirdArg);
                return;
            }
            // Types 2 and default read the same handler.callback.owner.eventListener path and
            // differ only in which listener method they call.
            case 2: {
                EventHandler handler = (EventHandler)firstArg;
                androidx.media3.common.a_2 media = (androidx.media3.common.a_2)secondArg;
                FormatChangeInfo eventTime = (FormatChangeInfo)thirdArg;
                TrackSelector.Callback trackSelector = handler.callback;
                int logLevel = LogTags.level;
                trackSelector.owner.eventListener.onFormatChanged(media, eventTime);
                return;
            }
            case 3: {
                RequestSender sender = (RequestSender)firstArg;
                AdLoadState loadState = (AdLoadState)secondArg;
                Context context = (Context)thirdArg;
                AdResultCallback request = new AdResultCallback(sender, loadState, context);
                DefaultRequestSender defaultSender = (DefaultRequestSender)sender;
                AdResponseData adResponseData = defaultSender.response;
                // err is never assigned again, so whenever the response survives validation the
                // callback gets a null error.
                AdErrorCode err = null;
                if (adResponseData != null) {
                    AdConfig adConfig = defaultSender.config;
                    adConfig.metricTracker.track(3, 4000, null);
                    AdObject adObject = adResponseData.adObject;
                    AdErrorCode error;
                    // With no ad object, the response counts as usable only if its item buffer
                    // holds at least one item; otherwise it is dropped as EMPTY_RESPONSE.
                    if (adObject == null) {
                        ItemBuffer items = adResponseData.items;
                        if (items == null || items.items.isEmpty()) {
                            error = AdErrorCode.EMPTY_RESPONSE;
                            adResponseData = null;
                        } else {
                            error = null;
                        }
                    } else if (!androidx.emoji2.text.EndgameProbe.isValidAd(context, adConfig, adObject)) {
                        error = AdErrorCode.INVALID_RESPONSE;
                        adResponseData = null;
                    } else {
                        error = null;
                    }
                    // Only a dropped response passes an error: for example, an empty item buffer
                    // gives onResult(null, EMPTY_RESPONSE), and a valid ad object gives
                    // onResult(data, null).
                    request.onResult(adResponseData, adResponseData == null ? error : err);
                } else {
                    // No response is held, so a network load follows, and it only starts if the
                    // connectivity check below falls through to the end of the block.
                    AppContextHolder.init(context);
                    Charset charset = TextEncoding.DEFAULT_CHARSET;
                    // Leaving this block early means no usable network connection.
                    networkCheck: {
                        try {
                            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                            // From API 23 (M) the active network must report Wi-Fi, cellular or
                            // Ethernet transport; older versions only require an active
                            // NetworkInfo that is connected.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                Network activeNetwork = connectivityManager.getActiveNetwork();
                                if (activeNetwork == null) {
                                    break networkCheck;
                                }
                                NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork);
                                // The && terms group together, so this breaks out when the
                                // capabilities are null or when none of the three transports is
                                // present.
                                if (networkCapabilities == null || !networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                                        && !networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                                        && !networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
                                    break networkCheck;
                                }
                            } else {
                                NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                                if (activeNetworkInfo == null) {
                                    break networkCheck;
                                }
                                if (!activeNetworkInfo.isConnected()) {
                                    break networkCheck;
                                }
                            }
                        } catch (Throwable e1) {
                            com.google.android.gms.internal.ads.a_2.g(e1,
                                    new StringBuilder("HttpAdRequest: can't check network state "), null);
                            break networkCheck;
                        }
                        AdPreferences prefs = AdPreferences.getInstance(context);
                        ArrayList<String> hosts = new ArrayList<>();
                        // Stored hosts come first and the fixed host is always appended last, so a
                        // stored value "a,b" gives [a, b, fixed] and host "a", while an empty
                        // value gives just [fixed].
                        String storedHosts = prefs.getString("hosts");
                        if (!TextUtils.isEmpty(storedHosts)) {
                            java.util.Collections.addAll(hosts, storedHosts.split(","));
                        }
                        hosts.add("ad.mail.ru");
                        AdService.DefaultBuilder builder = new AdService.DefaultBuilder();
                        String host = hosts.get(0);
                        AdConfig adConfig = defaultSender.config;
                        // The callback gets the whole host list rather than only the first host.
                        AdServiceCallback callback = new AdServiceCallback(defaultSender, loadState, hosts, builder, prefs, context, request);
                        adConfig.metricTracker.track(3, 1000, null);
                        int flags = SessionFlags.flags;
                        // Both writes start from the value read on the line above, so the second
                        // one overwrites the first and the net result is flags with bits 0x10 and
                        // 0x20 set.
                        SessionFlags.flags = flags | 0x10;
                        SessionFlags.flags = flags | 0x30;
                        ArrayList<AdNetworkLoader> loaders = new ArrayList<>();
                        // Networks whose getLoader() returns null are skipped; only non-null
                        // loaders take part in mediation.
                        for (AdNetworkEntry entry : adConfig.adNetworks.values()) {
                            AdNetworkLoader loader = entry.getLoader();
                            if (loader != null) {
                                loaders.add(loader);
                            }
                        }
                        // With no mediation loaders the request goes out at once to the first host
                        // with an empty parameter map.
                        if (loaders.isEmpty()) {
                            androidx.fragment.app.p_2.O(null,
                                    "DefaultAdServiceBuilder: no AdNetworkLoaders, direct call result");
                            AdService.DefaultBuilder.loadDirect(host, adConfig, new HashMap<>(), loadState, context, callback);
                            return;
                        }
                        androidx.fragment.app.p_2.O(null, "DefaultAdServiceBuilder: loading mediation params");
                        MediationParamsLoader paramsLoader = new MediationParamsLoader(adConfig.mediationConfig, loaders, context,
                                new MediationParamsCallback(builder, host, adConfig, loadState, context, callback));
                        // The params loader may end up with no loaders even though a non-empty
                        // list was passed in; in that case its onResult runs synchronously and
                        // nothing is scheduled.
                        if (paramsLoader.loaderCount == 0) {
                            androidx.fragment.app.p_2.O(null,
                                    "MediationParamsLoader: empty loaders list, direct onResult call");
                            paramsLoader.onResult();
                            return;
                        }
                        androidx.fragment.app.p_2.O(null,
                                "MediationParamsLoader: params loading started, loaders count: " + paramsLoader.loaderCount);
                        // The loader is scheduled before any network loader starts, so the
                        // scheduled run is already in place when the first load begins.
                        paramsLoader.scheduler.schedule(paramsLoader);
                        ArrayList<AdNetworkLoader> paramLoaders = paramsLoader.loaders;
                        int size = paramLoaders.size();
                        // Each loader is prepared and then loaded, in list order.
                        for (int i = 0; i < size; i++) {
                            AdNetworkLoader loader = paramLoaders.get(i);
                            androidx.fragment.app.p_2.O(null, "MediationParamsLoader: loading params for " + loader);
                            loader.prepare();
                            loader.load();
                        }
                        return;
                    }
                    // Reached only by leaving networkCheck early: no active network, no usable
                    // transport, not connected, or an exception while checking.
                    defaultSender.config.metricTracker.track(0, 1002, null);
                    request.onResult(null, AdErrorCode.NETWORK_UNAVAILABLE);
                }
                return;
            }
            case 4: {
                ((io.appmetrica.analytics.impl.u1_2)firstArg).b((Context)secondArg, (AppMetricaConfig)thirdArg);
                return;
            }
            case 5: {
                CampaignService.onStorageResult(((CampaignService)firstArg), (String)secondArg, (com.google.firebase.storage.t_2)thirdArg);
                return;
            }
            // Any task type other than 0 to 5 takes the renderer path, which calls
            // onInputFormatChanged instead of onFormatChanged.
            default: {
                RendererEventHandler handler = (RendererEventHandler)firstArg;
                androidx.media3.common.a_2 media = (androidx.media3.common.a_2)secondArg;
                FormatChangeInfo eventTime = (FormatChangeInfo)thirdArg;
                TrackSelector.Callback trackSelector = handler.callback;
                int logLevel = LogTags.level;
                trackSelector.owner.eventListener.onInputFormatChanged(media, eventTime);
            }
        }
    }
}
