/*
 * Static helpers for parse failures: one hands the exception to a ParsingErrorLogger, one logs it
 * only while Log is enabled, and one fails an assertion with its message only while Assert is
 * enabled.
 */
package elsato;

import com.yandex.div.internal.Assert;
import com.yandex.div.internal.Log;
import com.yandex.div.json.ParsingErrorLogger;

public final class ParsingErrors {
    public static void logParsingError(ParsingErrorLogger parsingErrorLogger, Exception exc, String str) {
        parsingErrorLogger.logError(exc);
    }

    public static void logDebugException(Exception exc) {
        if (Log.isEnabled()) {
            Log.e("ParsingErrorLogger", "An error occurred during parsing process", exc);
        }
    }

    public static void assertOnException(Exception exc) {
        if (Assert.isEnabled()) {
            Assert.fail(exc.getMessage(), exc);
        }
    }
}
