package mb;

import app.auth.LogUploader;
import app.auth.ReportFormatter;
import app.checkers.game.CheckersSettings;

/**
 * The monthly sign-in log upload: when the month's log file does not exist yet (b), it is
 * created with this player's line.
 */
public class g_2 {
    public LogUploader uploader;
    public String fileName;
    public CheckersSettings settings;

    public void b(Exception notFound) {
        uploader.uploadLog(fileName, ReportFormatter.format(settings), UploadRequest.markLogged(settings));
    }
}
