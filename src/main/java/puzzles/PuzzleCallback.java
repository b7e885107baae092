/*
 * Callback type through which a puzzle reports its result to a DialogCallback.
 */
package puzzles;

import common.DialogCallback;

public interface PuzzleCallback {
    void notifyResult(DialogCallback result);
}
