// Stand-in for a myTarget SDK internal (renamed in this tree): the HTTP request executor; no network call is made here.
package ad.display;

import android.content.Context;

public class RequestExecutor {
    public ServiceResponse execute(Context context, String endpoint, Object body, Object headers) {
        return new ServiceResponse();
    }
}
