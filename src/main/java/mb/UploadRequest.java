/*
 * Holds what the missing-log upload needs: the uploader, the file name and the settings, all set
 * before onLogMissing runs.
 */
package mb;

import app.auth.LogUploader;
import app.auth.ReportFormatter;
import app.checkers.game.CheckersSettings;
import app.core.IDialogCallback;
import prefs.PrefsWriter;

/**
 * The monthly sign-in log upload: when the month's log file does not exist yet (onLogMissing), it
 * is created with this player's line.
 */
public class UploadRequest {
    public LogUploader uploader;
    public String fileName;
    public CheckersSettings settings;

    public void onLogMissing(Exception notFound) {
        // The not-found error itself is unused. The settings are formatted into the line, and the
        // upload gets a callback that records it.
        uploader.uploadLog(fileName, ReportFormatter.format(settings), UploadRequest.markLogged(settings));
    }

    /** Once the line is stored, the player is not logged again. */
    public static IDialogCallback markLogged(final CheckersSettings settings) {
        return new IDialogCallback() {
            @Override
            public void onResult(Object result) {
                // The flag is written only from this callback, once the uploader reports a result.
                PrefsWriter.putBoolean(settings.prefs, "KeySignInEmailLogged", true);
            }
        };
    }
}
