/*
 * Turns a raw ad server response string into an AdResponseData. The first characters of the
 * trimmed text decide the format. VAST or XML text is walked with a pull parser: wrapper ads spawn
 * a child request that carries the inherited flags and trackers, inline ads get ids, trackers and
 * companions, and the first ad becomes a ResolvedAd with at most one companion object. Any other
 * text is parsed as JSON; after a version check, the section for the configured placement yields a
 * banner or an additional-data child request, and when that section is missing an optional
 * mediation block can yield networks sorted by priority. Parse failures become error codes in the
 * ResultHolder, and mraidScript stays on the parser so that mediated banner parsing can read it
 * back.
 */
package ad.display;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Xml;
import app.media.ImageData;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;

/**
 * Apart from the work of one parse call, the parser's only state is mraidScript, which mediated
 * banner parsing reads back through MediationContext.parser.
 */
public final class AdResponseParser extends BaseAdParser {
    /**
     * Set from the "mraid.js" key on every JSON parse that gets past the version check, through
     * optString, so a missing key still gives a non-null value. The VAST path never touches it, so
     * it keeps whatever an earlier JSON parse stored.
     */
    public String mraidScript;

    /**
     * adResultBase is cast to AdResponseData and may be null; a fresh one is created only when
     * there is something to put in it. arrayList receives server messages, adLoadCallback and
     * adLoadState receive the sdk_ms flag, and resultHolder collects error codes. Child requests
     * for redirects are added to the children of the request, not returned.
     */
    public final AdResponseData parse(String str, AdRequest2 adRequest2, AdResultBase adResultBase, AdConfig adConfig, AdLoadState.AdLoadCallback adLoadCallback, AdLoadState adLoadState, ArrayList arrayList, ResultHolder resultHolder, Context context) {
        AdResponseData adResponseData = (AdResponseData) adResultBase;
        // The trimmed copy is used only to pick the format and, for JSON, to build the object. The
        // XML parser is fed the untrimmed str, so leading whitespace does not stop VAST detection.
        String trim = str.trim();
        // The prefix test is case-sensitive. "  <VAST version=..." takes the XML branch after
        // trimming, while "<vast" in lower case, or "{...}", falls through to the JSON branch.
        if (trim.startsWith("<VAST") || trim.startsWith("<?xml")) {
            VastXmlReader vastXmlReader = new VastXmlReader(adConfig, adRequest2);
            // These locals hold the list objects the reader owns at construction, so whatever the
            // reader adds to those same lists during the walk shows up here.
            ArrayList<VastAd> arrayList2 = vastXmlReader.vastAds;
            ArrayList<CompanionAdSlot> arrayList3 = vastXmlReader.companions;
            ArrayList arrayList4 = vastXmlReader.trackers;
            AdRequest2 adRequest24 = vastXmlReader.baseRequest;
            XmlPullParser newPullParser = Xml.newPullParser();
            boolean inputReady;
            try {
                // Namespace processing is off, so getName returns each tag exactly as written, and
                // the literal name comparisons below depend on that.
                newPullParser.setFeature("http://xmlpull.org/v1/doc/features.html#process-namespaces", false);
                newPullParser.setInput(new StringReader(str));
                inputReady = true;
            } catch (Throwable th) {
                com.google.android.gms.internal.ads.a_2.g(th, new StringBuilder("VastParser: Unable to parse VAST - "), null);
                inputReady = false;
            }
            if (inputReady) {
                // A snapshot copy of the request's inherited trackers, so that adding them into
                // the reader's list doesn't share the request's own list object.
                ArrayList arrayList5 = adRequest24.trackers != null ? new ArrayList<>(adRequest24.trackers) : null;
                TrackingGroup trackingGroup = adRequest24.trackingGroup;
                if (arrayList5 != null) {
                    // Trackers inherited from outer wrapper levels join this document's trackers.
                    // A wrapper passes them on to its child, and an inline ad puts them on its
                    // first ad only.
                    arrayList4.addAll(arrayList5);
                }
                ArrayList arrayList6 = adRequest24.companions;
                if (arrayList6 != null) {
                    // Inherited companions are merged too, so companions declared by an outer
                    // wrapper reach the inline ads at the bottom of the chain.
                    arrayList3.addAll(arrayList6);
                }
                // Scans parser events until END_DOCUMENT (1) or the reader's Integer.MIN_VALUE
                // result. Only a START_TAG (2) whose name is VAST, in any letter case, is
                // processed; child names below are matched case-sensitively.
                for (int readEvent = VastXmlReader.readEvent(newPullParser); readEvent != 1 && readEvent != Integer.MIN_VALUE; readEvent = VastXmlReader.advance(newPullParser)) {
                    if (readEvent != 2 || !"VAST".equalsIgnoreCase(newPullParser.getName())) {
                        continue;
                    }
                    // Walks the children of the VAST element for as long as the reader reports a
                    // start tag (2), so only Ad children are descended into.
                    while (VastXmlReader.advanceChild(newPullParser) == 2) {
                        if (VastXmlReader.readEvent(newPullParser) == 2 && "Ad".equals(newPullParser.getName())) {
                            // Lists that the reader fills while this Ad's children are parsed.
                            // They are read only after those children have been walked.
                            ArrayList<TrackerEvent> arrayList7 = vastXmlReader.trackerEvents;
                            ArrayList arrayList8 = vastXmlReader.impressions;
                            while (VastXmlReader.advanceChild(newPullParser) == 2) {
                                if (VastXmlReader.readEvent(newPullParser) == 2) {
                                    String name = newPullParser.getName();
                                    if ("Wrapper".equals(name)) {
                                        vastXmlReader.isWrapper = true;
                                        androidx.fragment.app.p_2.O(null, "VastParser: VAST file contains wrapped ad information");
                                        int redirectCount = adRequest24.redirectCount;
                                        // Redirect depth limit: a request at depth 0 to 4 may
                                        // follow a wrapper, and the child gets depth + 1. A
                                        // wrapper reached at depth 4 still creates a depth-5
                                        // child, but a wrapper inside that child is skipped whole.
                                        if (redirectCount < 5) {
                                            // Holds the tag URI text; if a wrapper has several
                                            // VASTAdTagURI elements, the last one wins.
                                            String str4 = null;
                                            while (VastXmlReader.advanceChild(newPullParser) == 2) {
                                                if (VastXmlReader.readEvent(newPullParser) == 2) {
                                                    String name2 = newPullParser.getName();
                                                    if ("Impression".equals(name2)) {
                                                        vastXmlReader.parseImpression(newPullParser);
                                                    } else if ("Creatives".equals(name2)) {
                                                        vastXmlReader.parseCreatives(newPullParser);
                                                    } else if ("Extensions".equals(name2)) {
                                                        vastXmlReader.parseExtensions(newPullParser);
                                                    } else if ("VASTAdTagURI".equals(name2)) {
                                                        str4 = VastXmlReader.readText(newPullParser);
                                                    } else if ("AdVerifications".equals(name2)) {
                                                        vastXmlReader.parseVerifications(newPullParser);
                                                    } else {
                                                        // Skipping unknown children keeps the parser
                                                        // positioned at the wrapper's level, so the next
                                                        // advanceChild sees the following sibling.
                                                        VastXmlReader.skipElement(newPullParser);
                                                    }
                                                }
                                            }
                                            // A wrapper without a tag URI creates no child, but
                                            // any impressions and trackers it parsed stay in the
                                            // reader's lists.
                                            if (str4 != null) {
                                                String adId = adRequest24.adId;
                                                // The child request targets the tag URI and inherits
                                                // from the current request everything needed to
                                                // carry on the chain.
                                                AdRequest2 adRequest25 = new AdRequest2(str4, null);
                                                vastXmlReader.wrapper = adRequest25;
                                                adRequest25.redirectCount = redirectCount + 1;
                                                // The child gets the merged tracker list object
                                                // itself, not a copy, holding both the inherited
                                                // trackers and this level's trackers.
                                                adRequest25.trackers = arrayList4;
                                                adRequest25.omData = vastXmlReader.omData;
                                                // An empty or null adId on the current request falls
                                                // back to the reader's defaultAdId.
                                                adRequest25.adId = TextUtils.isEmpty(adId) ? vastXmlReader.defaultAdId : adId;
                                                adRequest25.companions = arrayList3;
                                                // Playback and click flags are copied as they stand,
                                                // including nulls, so overrides set on the outer
                                                // request survive each hop.
                                                adRequest25.allowClose = adRequest24.allowClose;
                                                adRequest25.hasPause = adRequest24.hasPause;
                                                adRequest25.allowSeek = adRequest24.allowSeek;
                                                adRequest25.allowSkip = adRequest24.allowSkip;
                                                adRequest25.allowTrackChange = adRequest24.allowTrackChange;
                                                adRequest25.directLink = adRequest24.directLink;
                                                adRequest25.openInBrowser = adRequest24.openInBrowser;
                                                adRequest25.allowCloseDelay = adRequest24.allowCloseDelay;
                                                adRequest25.allowReplay = adRequest24.allowReplay;
                                                adRequest25.catalog = adRequest24.catalog;
                                                adRequest25.advertisingLabel = adRequest24.advertisingLabel;
                                                TrackingGroup trackingGroup2 = adRequest25.trackingGroup;
                                                // This wrapper's impressions and tracker events go
                                                // into the child's tracking group. The current
                                                // request's group is then attached with -1.0f,
                                                // whereas inline ads attach it with their own delay.
                                                trackingGroup2.addAll(arrayList8);
                                                trackingGroup2.trackerEvents.addAll(arrayList7);
                                                trackingGroup2.attach(trackingGroup, -1.0f);
                                                // Registering the child under the current request is
                                                // the only way this wrapper's follow-up request
                                                // leaves this method.
                                                adRequest24.children.add(vastXmlReader.wrapper);
                                            } else {
                                                androidx.fragment.app.p_2.O(null, "VastParser: Got VAST wrapper, but no vastAdTagUri");
                                            }
                                        } else {
                                            androidx.fragment.app.p_2.O(null, "VastParser: Got VAST wrapper, but max redirects limit exceeded");
                                            // At the redirect limit the whole Wrapper element is
                                            // skipped, so neither its URI nor its impressions or
                                            // creatives are read.
                                            VastXmlReader.skipElement(newPullParser);
                                        }
                                    } else if ("InLine".equals(name)) {
                                        vastXmlReader.isWrapper = false;
                                        androidx.fragment.app.p_2.O(null, "VastParser: VAST file contains inline ad information.");
                                        while (VastXmlReader.advanceChild(newPullParser) == 2) {
                                            if (VastXmlReader.readEvent(newPullParser) == 2) {
                                                String name3 = newPullParser.getName();
                                                if ("Impression".equals(name3)) {
                                                    vastXmlReader.parseImpression(newPullParser);
                                                } else if ("Creatives".equals(name3)) {
                                                    vastXmlReader.parseCreatives(newPullParser);
                                                } else if ("Extensions".equals(name3)) {
                                                    vastXmlReader.parseExtensions(newPullParser);
                                                } else if ("AdVerifications".equals(name3)) {
                                                    vastXmlReader.parseVerifications(newPullParser);
                                                } else {
                                                    VastXmlReader.skipElement(newPullParser);
                                                }
                                            }
                                        }
                                        // Decorates every ad currently in the reader's list once
                                        // the InLine children have been walked.
                                        int i = 0;
                                        while (i < arrayList2.size()) {
                                            VastAd vastAd = arrayList2.get(i);
                                            TrackingGroup trackingGroup3 = vastAd.group;
                                            // Each ad's group is attached to the request's group
                                            // with that ad's own delay.
                                            trackingGroup3.attach(trackingGroup, vastAd.delay);
                                            String adId = adRequest24.adId;
                                            // The ad id comes from the request unless it is empty,
                                            // in which case the reader's defaultAdId is used.
                                            if (TextUtils.isEmpty(adId)) {
                                                adId = vastXmlReader.defaultAdId;
                                            }
                                            vastAd.adId = adId;
                                            Iterator<TrackerEvent> it = arrayList7.iterator();
                                            while (it.hasNext()) {
                                                TrackerEvent next = it.next();
                                                // Every tracker event collected for this Ad is
                                                // attached to every ad by its event name and URL.
                                                vastXmlReader.attachTracker(next.eventName, next.trackerUrl, vastAd);
                                            }
                                            trackingGroup3.addAll(arrayList8);
                                            // All merged companions, inherited ones included, are
                                            // appended to each ad's own companion list.
                                            Iterator<CompanionAdSlot> it2 = arrayList3.iterator();
                                            while (it2.hasNext()) {
                                                vastAd.companions.add(it2.next());
                                            }
                                            // Inherited and document trackers go only on the first
                                            // ad, so they are added once rather than once per ad.
                                            if (i == 0) {
                                                trackingGroup3.addAll(arrayList4);
                                            }
                                            vastAd.omData = vastXmlReader.omData;
                                            i++;
                                        }
                                    } else {
                                        VastXmlReader.skipElement(newPullParser);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Only the first VAST ad becomes the result; any further ads are not carried into the
            // response.
            if (!arrayList2.isEmpty()) {
                if (adResponseData == null) {
                    adResponseData = new AdResponseData();
                }
                VastAd vastAd2 = arrayList2.get(0);
                ResolvedAd resolvedAd = new ResolvedAd();
                TrackingGroup trackingGroup4 = resolvedAd.group;
                TrackingGroup trackingGroup5 = vastAd2.group;
                resolvedAd.adId = vastAd2.getId();
                resolvedAd.vastAd = vastAd2;
                // The resolved ad's version is fixed to 1 on this path.
                resolvedAd.version = 1;
                resolvedAd.creative = vastAd2.creative;
                resolvedAd.description = vastAd2.getDescription();
                // Overrides here are read from the adRequest2 parameter, not from the reader's
                // base request used during the walk.
                resolvedAd.catalog = adRequest2.catalog;
                Boolean bool = adRequest2.allowClose;
                // A null Boolean on the request means "unset", and the ad's own value from the
                // VAST data is kept.
                if (bool != null) {
                    vastAd2.allowClose = bool;
                }
                Boolean bool2 = adRequest2.hasPause;
                if (bool2 != null) {
                    vastAd2.hasPause = bool2;
                }
                Boolean bool3 = adRequest2.allowReplay;
                if (bool3 != null) {
                    vastAd2.allowReplay = bool3;
                }
                Boolean bool4 = adRequest2.directLink;
                if (bool4 != null) {
                    resolvedAd.directLink = bool4;
                }
                Boolean bool5 = adRequest2.openInBrowser;
                if (bool5 != null) {
                    resolvedAd.openInBrowser = bool5;
                }
                float f = adRequest2.allowCloseDelay;
                // A negative delay means unset. For example, -1.0 leaves the ad's value, while 0.0
                // overrides it to zero.
                if (f >= 0.0f) {
                    vastAd2.allowCloseDelay = f;
                }
                // Click and CTA-click trackers are copied into the resolved ad's own group, so
                // they can be reached without going through the nested VastAd.
                trackingGroup4.addAll(trackingGroup5.getGroup("click").trackers);
                trackingGroup4.addAll(trackingGroup5.getGroup("ctaClick").trackers);
                adResponseData.adObject = resolvedAd;
                // Fills omData from the ad only when the fresh ResolvedAd does not already carry a
                // value.
                if (resolvedAd.omData == null) {
                    resolvedAd.omData = vastAd2.omData;
                }
                // Works on a copy of the companion list and takes the first slot that produces an
                // object, in list order, regardless of priority. Within a slot, HTML code beats an
                // image URL. For example, slots [url-only, code-only] give a NativeAdObject from
                // the first slot, and the loop stops there.
                Iterator it5 = new ArrayList(vastAd2.companions).iterator();
                while (it5.hasNext()) {
                    CompanionAdSlot companionAdSlot = (CompanionAdSlot) it5.next();
                    String str5 = companionAdSlot.companionCode;
                    TrackingGroup trackingGroup6 = companionAdSlot.engine;
                    AdObject resolvedAd2 = null;
                    if (str5 != null) {
                        CompanionAd companionAd = new CompanionAd();
                        companionAd.priority = companionAdSlot.priority;
                        companionAd.companionCode = companionAdSlot.companionCode;
                        // Companion tracking is attached with 0.0f, so it is not shifted by the
                        // main ad's delay.
                        companionAd.group.attach(trackingGroup6, 0.0f);
                        companionAd.clickable = companionAdSlot.clickable;
                        resolvedAd2 = companionAd;
                    } else if (companionAdSlot.companionUrl != null) {
                        NativeAdObject nativeAdObject = new NativeAdObject();
                        nativeAdObject.priority = companionAdSlot.priority;
                        String str6 = companionAdSlot.companionUrl;
                        if (str6 != null) {
                            // The companion image carries the slot's width and height together
                            // with its URL.
                            nativeAdObject.images.add(ImageData.create(companionAdSlot.width, companionAdSlot.height, str6));
                            nativeAdObject.group.attach(trackingGroup6, 0.0f);
                            nativeAdObject.clickable = companionAdSlot.clickable;
                            resolvedAd2 = nativeAdObject;
                        }
                    }
                    if (resolvedAd2 != null) {
                        // The companion becomes a nested object of the resolved ad, not a second
                        // top-level ad.
                        resolvedAd.adObject = resolvedAd2;
                        break;
                    }
                }
            } else {
                // With no ads, adResponseData stays whatever the caller passed in, and may be null
                // on return.
                resultHolder.setIfAbsent(AdErrorCode.NO_VAST_AD);
            }
        } else {
            AdLogger adLogger = AdLogger.instance;
            JSONObject jSONObject = null;
            String trim2 = str.trim();
            // Whitespace-only input counts as empty: EMPTY_RESPONSE is recorded and log code 3002
            // is written together with the raw data.
            if (trim2 == null || "".equals(trim2)) {
                androidx.fragment.app.p_2.O(null, "AdResponseParser: Parsing ad response: empty data");
                resultHolder.setIfAbsent(AdErrorCode.EMPTY_RESPONSE);
                adLogger.sink.log(0, 3002, adLogger.format("Input json is empty, data=" + str));
            } else {
                androidx.fragment.app.p_2.O(null, "AdResponseParser: Converting to JSON...");
                try {
                    // Invalid JSON throws here and is handled by the catch below, leaving
                    // jSONObject null.
                    JSONObject jSONObject2 = new JSONObject(trim2);
                    // The flag is only ever switched on by a response and never switched off by
                    // this code.
                    if (!androidx.fragment.app.p_2.c && jSONObject2.optBoolean("sdk_debug_mode", false)) {
                        androidx.fragment.app.p_2.c = true;
                    }
                    // When the version check fails, jSONObject stays null, so the null branch
                    // below also runs.
                    if (!BaseAdParser.checkVersion(jSONObject2, adLogger)) {
                        androidx.fragment.app.p_2.O(null, "AdResponseParser: Invalid json version");
                        resultHolder.setIfAbsent(AdErrorCode.INVALID_JSON);
                    } else {
                        BaseAdParser.collectMessages(arrayList, jSONObject2, adLogger);
                        // Mirrors the optional sdk_ms flag, which defaults to false, onto both the
                        // callback and the load state.
                        boolean optBoolean = jSONObject2.optBoolean("sdk_ms", false);
                        adLoadCallback.sdkMs = optBoolean;
                        adLoadState.sdkMs = optBoolean;
                        jSONObject2.optLong("timestamp", 0L);
                        SdkState sdkState = SdkState.instance;
                        // Locking the shared SdkState means initialized flips from false to true
                        // at most once, even with concurrent parses.
                        synchronized (sdkState) {
                            if (!sdkState.initialized) {
                                SystemClock.elapsedRealtime();
                                sdkState.initialized = true;
                            }
                        }
                        androidx.fragment.app.p_2.O(null, "AdResponseParser: Done");
                        // jSONObject is assigned only here, so any failure earlier leaves the
                        // response treated as empty.
                        jSONObject = jSONObject2;
                    }
                } catch (Throwable th2) {
                    com.google.android.gms.internal.ads.a_2.g(th2, new StringBuilder("AdResponseParser: Parsing ad response error: "), null);
                    resultHolder.setIfAbsent(AdErrorCode.INVALID_JSON);
                    // Log code 3001 records the exception text together with the raw, untrimmed
                    // data.
                    adLogger.sink.log(0, 3001, adLogger.format("Get Json, exception=" + androidx.fragment.app.p_2.N(th2) + ", data=" + str));
                }
            }
            if (jSONObject == null) {
                resultHolder.setIfAbsent(AdErrorCode.EMPTY_RESPONSE);
            } else {
                if (adResponseData == null) {
                    adResponseData = new AdResponseData();
                }
                // Stored before the placement lookup, so both the mediated banner path and the
                // direct banner path read this response's script.
                this.mraidScript = jSONObject.optString("mraid.js");
                String placement = adConfig.placement;
                JSONObject optJSONObject;
                // Fullscreen and rewarded placements share sections: they try "fullscreen" first,
                // then "rewarded". For example, a rewarded placement in a response that holds only
                // "fullscreen" uses that section. Any other placement uses the key of the same
                // name.
                if (!"fullscreen".equals(placement) && !"rewarded".equals(placement)) {
                    optJSONObject = jSONObject.optJSONObject(placement);
                } else {
                    optJSONObject = jSONObject.optJSONObject("fullscreen");
                    if (optJSONObject == null) {
                        optJSONObject = jSONObject.optJSONObject("rewarded");
                    }
                }
                if (optJSONObject == null) {
                    // Mediation is considered only when the placement's own section is missing and
                    // the config enables it.
                    if (adConfig.mediationEnabled) {
                        JSONObject optJSONObject2 = jSONObject.optJSONObject("mediation");
                        if (optJSONObject2 != null) {
                            // Bundles this parser, for mraidScript, with the request, the config
                            // and the app context, for reporting and banner parsing.
                            MediationContext mediationContext2 = new MediationContext(this, adRequest2, adConfig, context);
                            JSONArray optJSONArray = optJSONObject2.optJSONArray("networks");
                            MediationConfig mediationConfig;
                            // A missing or empty networks array records NO_NETWORKS and attaches
                            // no config.
                            if (optJSONArray == null || optJSONArray.length() <= 0) {
                                resultHolder.setIfAbsent(AdErrorCode.NO_NETWORKS);
                                mediationConfig = null;
                            } else {
                                mediationConfig = new MediationConfig();
                                // The default is kept when the key is missing or the value is
                                // negative, and a negative value is reported. For example, -5
                                // reports and keeps the default, while 0 is accepted.
                                int optInt = optJSONObject2.optInt("refreshTimeout", mediationConfig.refreshTimeout);
                                if (optInt >= 0) {
                                    mediationConfig.refreshTimeout = optInt;
                                } else {
                                    mediationContext2.report("Bad value", "refreshTimeout < 0");
                                }
                                int length = optJSONArray.length();
                                for (int i2 = 0; i2 < length; i2++) {
                                    MediationNetwork mediationNetwork = null;
                                    // Entries that aren't JSON objects give null from
                                    // optJSONObject and are dropped without a report.
                                    JSONObject optJSONObject3 = optJSONArray.optJSONObject(i2);
                                    if (optJSONObject3 != null) {
                                        // The name, placementId and adapter fields are required
                                        // and checked in that order; the first one missing is
                                        // reported and the entry is dropped.
                                        String optString = optJSONObject3.optString("name");
                                        if (TextUtils.isEmpty(optString)) {
                                            mediationContext2.report("Required field", "no name in mediationAdNetwork");
                                        } else {
                                            String optString2 = optJSONObject3.optString("placementId");
                                            if (TextUtils.isEmpty(optString2)) {
                                                mediationContext2.report("Required field", "no placementId for " + optString + " mediationAdNetwork");
                                            } else {
                                                String optString3 = optJSONObject3.optString("adapter");
                                                if (TextUtils.isEmpty(optString3)) {
                                                    mediationContext2.report("Required field", "no adapter for " + optString + " mediationAdNetwork");
                                                } else {
                                                    mediationNetwork = new MediationNetwork(optString, optString2, optString3);
                                                    // Only this adapter value gets an embedded banner
                                                    // parsed up front, with the response's mraidScript;
                                                    // a failed parse records NO_AD and leaves bannerData
                                                    // null.
                                                    if ("myTarget".equals(mediationNetwork.adapter)) {
                                                        JSONObject optJSONObject4 = optJSONObject3.optJSONObject("banner");
                                                        if (optJSONObject4 != null) {
                                                            AdResponseParser adResponseParser = mediationContext2.parser;
                                                            String str7 = adResponseParser.mraidScript;
                                                            AdRequest2 adRequest27 = mediationContext2.request;
                                                            AdConfig adConfig3 = mediationContext2.config;
                                                            Context context2 = mediationContext2.context;
                                                            BannerParser bannerParser = new BannerParser(adRequest27, adConfig3, context2);
                                                            AdObject parse = bannerParser.parse(optJSONObject4, str7, resultHolder);
                                                            AdResponseData adResponseData2 = null;
                                                            if (parse == null) {
                                                                resultHolder.setIfAbsent(AdErrorCode.NO_AD);
                                                            } else {
                                                                adResponseData2 = new AdResponseData();
                                                                adResponseData2.adObject = parse;
                                                            }
                                                            mediationNetwork.bannerData = adResponseData2;
                                                        }
                                                    }
                                                    String optString4 = optJSONObject3.optString("payload");
                                                    // An empty payload leaves the network's default in
                                                    // place.
                                                    if (!TextUtils.isEmpty(optString4)) {
                                                        mediationNetwork.payload = optString4;
                                                    }
                                                    int optInt2 = optJSONObject3.optInt("timeout", mediationNetwork.timeout);
                                                    // The timeout must be positive: 0 or a negative
                                                    // value is reported and the network's default
                                                    // timeout stays.
                                                    if (optInt2 > 0) {
                                                        mediationNetwork.timeout = optInt2;
                                                    } else {
                                                        mediationContext2.report("Bad value", "timeout <= 0 for " + optString + " mediationAdNetwork");
                                                    }
                                                    // The priority defaults to the network's current
                                                    // value and is narrowed from double to float.
                                                    mediationNetwork.priority = (float) optJSONObject3.optDouble("priority", (double) mediationNetwork.priority);
                                                    JSONObject optJSONObject5 = optJSONObject3.optJSONObject("params");
                                                    if (optJSONObject5 != null) {
                                                        Iterator<String> keys = optJSONObject5.keys();
                                                        while (keys.hasNext()) {
                                                            String next2 = keys.next();
                                                            // Empty keys are skipped; other values are read as
                                                            // strings and put into the network's params map.
                                                            if (!TextUtils.isEmpty(next2)) {
                                                                String optString5 = optJSONObject5.optString(next2);
                                                                HashMap<String, String> hashMap = mediationNetwork.params;
                                                                if (!TextUtils.isEmpty(next2)) {
                                                                    if (optString5 == null) {
                                                                        hashMap.remove(next2);
                                                                    } else {
                                                                        hashMap.put(next2, optString5);
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                    // Tracking for the network is loaded from the entry
                                                    // JSON into its own group, keyed by the network
                                                    // name.
                                                    mediationContext2.networkLoader.load(mediationNetwork.trackingGroup, optJSONObject3, optString, -1.0f, AdPosition.DEFAULT);
                                                }
                                            }
                                        }
                                        if (mediationNetwork != null) {
                                            // Keep networks sorted by descending priority
                                            ArrayList arrayList9 = mediationConfig.networks;
                                            int size = arrayList9.size();
                                            int i3 = 0;
                                            // A new network goes before the first entry with a
                                            // strictly lower priority, so equal priorities keep
                                            // arrival order. For example, inserting 4 into [5, 3,
                                            // 3] gives index 1, and inserting 3 appends after both
                                            // 3s.
                                            while (true) {
                                                if (i3 >= size) {
                                                    arrayList9.add(mediationNetwork);
                                                    break;
                                                } else if (mediationNetwork.priority > ((MediationNetwork) arrayList9.get(i3)).priority) {
                                                    arrayList9.add(i3, mediationNetwork);
                                                    break;
                                                } else {
                                                    i3++;
                                                }
                                            }
                                        }
                                    }
                                }
                                // If every entry was rejected, NO_NETWORKS is recorded and no
                                // config is attached.
                                if (mediationConfig.networks.isEmpty()) {
                                    resultHolder.setIfAbsent(AdErrorCode.NO_NETWORKS);
                                    mediationConfig = null;
                                }
                            }
                            if (mediationConfig != null) {
                                adResponseData.mediation = mediationConfig;
                            }
                        }
                    }
                    // Recorded on every path where the placement section is missing, whether or
                    // not mediation attached a config above.
                    resultHolder.setIfAbsent(AdErrorCode.NO_MEDIATION_AD);
                } else {
                    JSONArray optJSONArray2 = optJSONObject.optJSONArray("banners");
                    // A section with no banners, or an empty array, records NO_AD.
                    if (optJSONArray2 == null || optJSONArray2.length() <= 0) {
                        resultHolder.setIfAbsent(AdErrorCode.NO_AD);
                    } else {
                        // Only the first banner entry is used; if it isn't an object, nothing is
                        // parsed and no code is recorded.
                        JSONObject optJSONObject6 = optJSONArray2.optJSONObject(0);
                        if (optJSONObject6 != null) {
                            // An additionalData entry produces a child request instead of an ad
                            // object, so adObject stays unset on this path.
                            if ("additionalData".equals(optJSONObject6.optString("type", ""))) {
                                AdditionalDataParser additionalDataParser = new AdditionalDataParser(adRequest2, adConfig, context);
                                int redirectCount2 = adRequest2.redirectCount;
                                AdRequest2 adRequest233;
                                // Same five-hop limit as VAST wrappers: a request at depth 5
                                // records REDIRECT_LIMIT and creates no child.
                                if (redirectCount2 >= 5) {
                                    resultHolder.setIfAbsent(AdErrorCode.REDIRECT_LIMIT);
                                    androidx.fragment.app.p_2.O(null, "AdditionalDataParser: Got additional data, but max redirects limit exceeded");
                                    adRequest233 = null;
                                } else {
                                    // The id defaults to the parent's requestId when the entry has
                                    // none.
                                    int optInt3 = optJSONObject6.optInt("id", adRequest2.requestId);
                                    String optString6 = optJSONObject6.optString("url");
                                    if (!TextUtils.isEmpty(optString6)) {
                                        adRequest233 = new AdRequest2(optString6, null);
                                        adRequest233.redirectCount = redirectCount2 + 1;
                                        adRequest233.requestId = optInt3;
                                        // doAfter, doOnEmptyResponseFromId and isMidrollPoint
                                        // default to the new request's own initial values.
                                        adRequest233.doAfter = optJSONObject6.optBoolean("doAfter", adRequest233.doAfter);
                                        adRequest233.doOnEmptyResponseFromId = optJSONObject6.optInt("doOnEmptyResponseFromId", adRequest233.doOnEmptyResponseFromId);
                                        adRequest233.isMidrollPoint = optJSONObject6.optBoolean("isMidrollPoint", adRequest233.isMidrollPoint);
                                        // The parent's value wins when it is set (non-negative for
                                        // numbers, non-null for Booleans); otherwise the JSON
                                        // value is used. For example, with a parent delay of -1
                                        // and JSON 2.5, the child gets 2.5; with a parent delay of
                                        // 0, the child gets 0.
                                        float f2 = adRequest2.allowCloseDelay;
                                        if (f2 < 0.0f) {
                                            f2 = (float) optJSONObject6.optDouble("allowCloseDelay", (double) adRequest233.allowCloseDelay);
                                        }
                                        adRequest233.allowCloseDelay = f2;
                                        Boolean bool6 = adRequest2.allowClose;
                                        if (bool6 == null) {
                                            // The has() check keeps null when the key is absent,
                                            // so "unset" is passed on rather than turning into
                                            // false.
                                            bool6 = optJSONObject6.has("allowClose") ? Boolean.valueOf(optJSONObject6.optBoolean("allowClose")) : null;
                                        }
                                        adRequest233.allowClose = bool6;
                                        Boolean bool7 = adRequest2.hasPause;
                                        if (bool7 == null) {
                                            bool7 = optJSONObject6.has("hasPause") ? Boolean.valueOf(optJSONObject6.optBoolean("hasPause")) : null;
                                        }
                                        adRequest233.hasPause = bool7;
                                        Boolean bool8 = adRequest2.allowSeek;
                                        if (bool8 == null) {
                                            bool8 = optJSONObject6.has("allowSeek") ? Boolean.valueOf(optJSONObject6.optBoolean("allowSeek")) : null;
                                        }
                                        adRequest233.allowSeek = bool8;
                                        Boolean bool9 = adRequest2.allowSkip;
                                        if (bool9 == null) {
                                            bool9 = optJSONObject6.has("allowSkip") ? Boolean.valueOf(optJSONObject6.optBoolean("allowSkip")) : null;
                                        }
                                        adRequest233.allowSkip = bool9;
                                        Boolean bool10 = adRequest2.allowTrackChange;
                                        if (bool10 == null) {
                                            bool10 = optJSONObject6.has("allowTrackChange") ? Boolean.valueOf(optJSONObject6.optBoolean("allowTrackChange")) : null;
                                        }
                                        adRequest233.allowTrackChange = bool10;
                                        Boolean bool11 = adRequest2.openInBrowser;
                                        if (bool11 == null) {
                                            bool11 = optJSONObject6.has("openInBrowser") ? Boolean.valueOf(optJSONObject6.optBoolean("openInBrowser")) : null;
                                        }
                                        adRequest233.openInBrowser = bool11;
                                        Boolean bool12 = adRequest2.directLink;
                                        if (bool12 == null) {
                                            bool12 = optJSONObject6.has("directLink") ? Boolean.valueOf(optJSONObject6.optBoolean("directLink")) : null;
                                        }
                                        adRequest233.directLink = bool12;
                                        Boolean bool13 = adRequest2.allowReplay;
                                        if (bool13 == null) {
                                            bool13 = optJSONObject6.has("allowReplay") ? Boolean.valueOf(optJSONObject6.optBoolean("allowReplay")) : null;
                                        }
                                        adRequest233.allowReplay = bool13;
                                        Boolean bool14 = adRequest2.allowBackButton;
                                        if (bool14 == null) {
                                            bool14 = optJSONObject6.has("allowBackButton") ? Boolean.valueOf(optJSONObject6.optBoolean("allowBackButton")) : null;
                                        }
                                        adRequest233.allowBackButton = bool14;
                                        Boolean bool15 = adRequest2.automute;
                                        if (bool15 == null) {
                                            bool15 = optJSONObject6.has("automute") ? Boolean.valueOf(optJSONObject6.optBoolean("automute")) : null;
                                        }
                                        adRequest233.automute = bool15;
                                        Boolean bool16 = adRequest2.autoplay;
                                        if (bool16 == null) {
                                            bool16 = optJSONObject6.has("autoplay") ? Boolean.valueOf(optJSONObject6.optBoolean("autoplay")) : null;
                                        }
                                        adRequest233.autoplay = bool16;
                                        int i4 = adRequest2.style;
                                        // A negative style means unset, so only then is the JSON
                                        // value, or the child's default, used.
                                        if (i4 < 0) {
                                            i4 = optJSONObject6.optInt("style", adRequest233.style);
                                        }
                                        adRequest233.style = i4;
                                        int clickArea = adRequest2.clickArea;
                                        if (clickArea < 0) {
                                            clickArea = optJSONObject6.optInt("clickArea", adRequest233.clickArea);
                                        }
                                        adRequest233.clickArea = clickArea;
                                        Boolean bool17 = adRequest2.logErrors;
                                        if (bool17 == null) {
                                            bool17 = optJSONObject6.has("logErrors") ? Boolean.valueOf(optJSONObject6.optBoolean("logErrors")) : null;
                                        }
                                        adRequest233.logErrors = bool17;
                                        float f3 = adRequest2.point;
                                        // The point is read only when the parent has none and the
                                        // key is present. A negative JSON value sends a "Bad
                                        // value" event and is reset to -1.0f; for example, -2 is
                                        // reported and becomes -1.
                                        if (f3 < 0.0f && optJSONObject6.has("point")) {
                                            f3 = (float) optJSONObject6.optDouble("point");
                                            if (f3 < 0.0f) {
                                                String str10 = adRequest2.url;
                                                ErrorEvent create2 = ErrorEvent.create("Bad value");
                                                create2.message = "Wrong value " + f3 + " for point in additionalData object";
                                                create2.source = adConfig.source;
                                                // The event is tagged with the request URL, or with
                                                // the ad unit id when the URL is null.
                                                create2.adUnitId = str10 == null ? adRequest2.adUnitId : str10;
                                                create2.send(context);
                                                f3 = -1.0f;
                                            }
                                        }
                                        adRequest233.point = f3;
                                        float f4 = adRequest2.pointP;
                                        if (f4 < 0.0f && optJSONObject6.has("pointP")) {
                                            f4 = (float) optJSONObject6.optDouble("pointP");
                                            // pointP must lie in 0..100 inclusive; for example,
                                            // 150 or -3 is reported and reset to -1.0f.
                                            if (f4 < 0.0f || f4 > 100.0f) {
                                                String str12 = "Wrong value " + f4 + " for pointP in additionalData object";
                                                String str13 = adRequest2.url;
                                                ErrorEvent create3 = ErrorEvent.create("Bad value");
                                                create3.message = str12;
                                                create3.source = adConfig.source;
                                                create3.adUnitId = str13 == null ? adRequest2.adUnitId : str13;
                                                create3.send(context);
                                                f4 = -1.0f;
                                            }
                                        }
                                        adRequest233.pointP = f4;
                                        // The parent's trackers are copied, then merged into the
                                        // child's list if one exists, or else become the child's
                                        // list.
                                        ArrayList arrayList10 = adRequest2.trackers != null ? new ArrayList<>(adRequest2.trackers) : null;
                                        ArrayList arrayList11 = adRequest233.trackers;
                                        if (arrayList11 == null) {
                                            adRequest233.trackers = arrayList10;
                                        } else if (arrayList10 != null) {
                                            arrayList11.addAll(arrayList10);
                                        }
                                        OmData omData = adRequest2.omData;
                                        JSONObject optJSONObject7 = optJSONObject6.optJSONObject("omdata");
                                        if (optJSONObject7 != null) {
                                            // The parent's omData is inherited and, when an
                                            // "omdata" object is present, combined with it by the
                                            // assembler.
                                            omData = new OmDataAssembler(adConfig, adRequest2.adUnitId, true, context).assemble(omData, optJSONObject7);
                                        }
                                        adRequest233.omData = omData;
                                        JSONArray optJSONArray3 = optJSONObject6.optJSONArray("serviceStatistics");
                                        if (optJSONArray3 != null) {
                                            for (int i5 = 0; i5 < optJSONArray3.length(); i5++) {
                                                JSONObject optJSONObject8 = optJSONArray3.optJSONObject(i5);
                                                if (optJSONObject8 != null) {
                                                    // Each statistics entry that is an object is parsed;
                                                    // entries that are not objects, or that parse to
                                                    // null, are dropped.
                                                    ServiceStatistic parseStatistic = additionalDataParser.parseStatistic(optJSONObject8, -1.0f, AdPosition.DEFAULT);
                                                    if (parseStatistic != null) {
                                                        adRequest233.serviceStatistics.add(parseStatistic);
                                                    }
                                                }
                                            }
                                        }
                                        // Tracking from the entry goes into the child's own group,
                                        // keyed by its request id as a string.
                                        additionalDataParser.parseTracking(adRequest233.trackingGroup, optJSONObject6, String.valueOf(adRequest233.requestId), -1.0f, AdPosition.DEFAULT);
                                        Catalog catalog = adRequest2.catalog;
                                        if (catalog == null) {
                                            JSONObject optJSONObject9 = optJSONObject6.optJSONObject("adChoices");
                                            if (optJSONObject9 != null) {
                                                // Ad choices are parsed only when the parent has no
                                                // catalog; error logging defaults to true when
                                                // logErrors is unset.
                                                catalog = AdChoicesParser.parse(optJSONObject9, null, adRequest233.url, adConfig.source, bool17 != null ? bool17.booleanValue() : true, AdPosition.DEFAULT, context);
                                            }
                                        }
                                        adRequest233.catalog = catalog;
                                        String str11 = adRequest2.advertisingLabel;
                                        // The parent's label wins when it is non-null; otherwise
                                        // the JSON label is used when present, and the result
                                        // stays null when it is absent.
                                        adRequest233.advertisingLabel = str11 == null && optJSONObject6.has("advertisingLabel") ? optJSONObject6.optString("advertisingLabel") : str11;
                                    } else {
                                        // Without a URL no child is made: MISSING_URL is recorded
                                        // and a "Required field" event naming the entry id is
                                        // sent.
                                        resultHolder.setIfAbsent(AdErrorCode.MISSING_URL);
                                        String str8 = "No url in additionalData Id = " + optInt3;
                                        String str9 = adRequest2.url;
                                        ErrorEvent create = ErrorEvent.create("Required field");
                                        create.message = str8;
                                        create.source = adConfig.source;
                                        if (str9 == null) {
                                            str9 = adRequest2.adUnitId;
                                        }
                                        create.adUnitId = str9;
                                        create.send(context);
                                        adRequest233 = null;
                                    }
                                }
                                if (adRequest233 != null) {
                                    // The child request is attached to the parent request's
                                    // children.
                                    adRequest2.children.add(adRequest233);
                                }
                            } else {
                                // Any non-additionalData banner is parsed with this response's
                                // mraidScript; a null result leaves any existing adObject in
                                // place.
                                AdObject parse2 = new BannerParser(adRequest2, adConfig, context).parse(optJSONObject6, this.mraidScript, resultHolder);
                                if (parse2 != null) {
                                    adResponseData.adObject = parse2;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Null is returned only when the caller passed no result object and nothing was created: a
        // VAST document with no ads, or JSON that is empty, invalid or fails the version check.
        return adResponseData;
    }
}
