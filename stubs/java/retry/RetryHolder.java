// Stand-in for an SDK retry holder: its worker executor.
package retry;

import java.util.concurrent.ExecutorService;

public class RetryHolder {
    public ExecutorService worker;
}
