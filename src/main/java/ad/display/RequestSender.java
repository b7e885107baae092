/*
 * Runs a tree of ad requests in order, depth first, and builds one running result. Each successful
 * answer is parsed into that result, and then the request's children continue from it. Timing key
 * 1 adds up the request time and key 2 the parse time. Stats under "serviceRequested" are sent for
 * each successful response, and stats under "serviceAnswerEmpty" when the answer and its children
 * added nothing.
 */
package ad.display;

import android.content.Context;

import java.util.ArrayList;

public abstract class RequestSender {
    public ResultCallback listener;
    public final AdConfig requestStore;
    public final AdLoadState.AdLoadCallback statsSink;

    public RequestSender(RequestSource.Listener source, AdConfig adConfig, AdLoadState.AdLoadCallback adLoadCallback) {
        this.requestStore = adConfig;
        this.statsSink = adLoadCallback;
    }

    // Adds the time elapsed since the given start to the timing stored under the key.
    public static void addTiming(AdLoadState adLoadState, int key, long time) {
        // The parameter is reused as the elapsed time. Example: start 1000, now 1250 and stored
        // 400 give 650; a missing key stores the elapsed time alone.
        time = System.currentTimeMillis() - time;
        Long stored = (Long)adLoadState.timings.get(key);
        time = stored != null ? time + stored : time;
        adLoadState.setTiming(key, time);
    }

    public final AdResultBase processRequests(ArrayList requests, AdResult initialResult, AdResponseParser adResponseParser, RequestExecutor executor, AdLoadState adLoadState, ResultHolder resultHolder, Context context) {
        // An empty list returns the starting result unchanged.
        if (requests.size() > 0) {
            int size = requests.size();
            AdResultBase adResultBase = initialResult;
            int index = 0;
            while (index < size) {
                AdRequest2 request = (AdRequest2)requests.get(index);
                index++;
                long requestStart = System.currentTimeMillis();
                // The timing covers failed calls too, since it is recorded before success is
                // checked.
                ServiceResponse serviceResponse = executor.execute(context, request.endpoint, null, null);
                RequestSender.addTiming(adLoadState, 1, requestStart);
                util.ValuePair pair;
                // On failure, the running result passes unchanged to the next sibling and this
                // request's children are skipped.
                if (!serviceResponse.success) {
                    pair = new util.ValuePair(serviceResponse, adResultBase);
                } else {
                    ArrayList requestedStats = request.getStats("serviceRequested");
                    AdConfig adConfig = this.requestStore;
                    AdSender sender = adConfig.sender;
                    if (requestedStats.isEmpty()) {
                        androidx.fragment.app.p_2.O(null, "No stats here, nothing to send");
                    } else {
                        // Sending is handed to TaskRunner as a task instead of running inline
                        // here.
                        TaskRunner.execute(new RenameClickListener(requestedStats, sender, context, 0));
                    }
                    // Captured before parsing, so it can be compared afterwards to detect an
                    // answer that added nothing.
                    int countBefore = adResultBase != null ? adResultBase.count() : 0;
                    String body = (String)serviceResponse.body;
                    // A null body skips both parsing and children, so the count stays the same and
                    // the empty-answer stats are sent.
                    if (body != null) {
                        long parseStart = System.currentTimeMillis();
                        AdLoadState.AdLoadCallback adLoadCallback = this.statsSink;
                        AdResult parsed = adResponseParser.parse(body, request, adResultBase, this.requestStore, adLoadCallback, adLoadState, null, resultHolder, context);
                        RequestSender.addTiming(adLoadState, 2, parseStart);
                        // Children start from the parsed result, so items added by children also
                        // count as a non-empty answer.
                        adResultBase = this.processRequests(request.children, parsed, adResponseParser, executor, adLoadState, resultHolder, context);
                    }
                    // Nothing was added by this request's answer.
                    if (countBefore == (adResultBase != null ? adResultBase.count() : 0)) {
                        ArrayList emptyStats = request.getStats("serviceAnswerEmpty");
                        AdSender emptySender = adConfig.sender;
                        if (emptyStats.isEmpty()) {
                            androidx.fragment.app.p_2.O(null, "No stats here, nothing to send");
                        } else {
                            TaskRunner.execute(new RenameClickListener(emptyStats, emptySender, context, 0));
                        }
                    }
                    pair = new util.ValuePair(serviceResponse, adResultBase);
                }
                adResultBase = (AdResultBase)pair.second;
            }
            return adResultBase;
        }
        return initialResult;
    }

    public interface ResultCallback {
        void onResult(AdResultBase result, AdStatus status);
    }
}
