// Stand-in for a myTarget SDK internal (renamed in this tree): loads the params of the mediation networks; runs as its own timeout task.
package ad.display;

import android.content.Context;

import java.util.ArrayList;

import mediation.AdNetworkLoader;

public final class MediationParamsLoader implements Runnable {
    public final MediationConfig mediationConfig;
    public final ArrayList<AdNetworkLoader> loaders;
    public final Context context;
    public final MediationParamsCallback callback;
    public final int loaderCount;
    public final Scheduler scheduler = new Scheduler();

    public MediationParamsLoader(MediationConfig mediationConfig, ArrayList<AdNetworkLoader> loaders, Context context,
            MediationParamsCallback callback) {
        this.mediationConfig = mediationConfig;
        this.loaders = loaders;
        this.context = context;
        this.callback = callback;
        this.loaderCount = loaders.size();
    }

    public void onResult() {
    }

    @Override
    public void run() {
        onResult();
    }

    public static final class Scheduler {
        public void schedule(Runnable task) {
        }
    }
}
