// Stand-in for a myTarget SDK internal (renamed in this tree): a fetch with a callback.
package ad.display;

public final class AdFetcher {
    public interface FetchCallback {
        void onSuccess(Object result);

        void onFailure();
    }
}
