// Stand-in for a myTracker SDK internal (renamed in this tree): hands a load result on; does nothing here.
package com.my.tracker.obfuscated;

import java.util.List;

public class LoadResultHandler {
    public static void dispatchResult(LoadResultHandler handler, Exception error, List results) {
    }
}
