/*
 * Appends this player's report to an existing monthly sign-in log. Given the file's metadata, it
 * downloads the file and adds ReportFormatter's line for the settings. It then hands the combined
 * text back to LogUploader to be stored under the same name.
 */
package app.auth;

import app.checkers.game.CheckersSettings;
import mb.UploadRequest;

/**
 * The month's sign-in log exists: its text is read, this player's line is added and the file is
 * stored again.
 */
public final class UploadCallback {
    public final LogUploader uploader;
    public final String fileName;
    public final CheckersSettings settings;

    public UploadCallback(LogUploader uploader, String fileName, CheckersSettings settings) {
        this.uploader = uploader;
        this.fileName = fileName;
        this.settings = settings;
    }

    public final void onResult(com.google.firebase.storage.i_2 metadata) {
        // The download limit is the size from the metadata, so the whole current file is read. The
        // StringCallback receives its text and uploads it with this player's formatted line
        // appended, marked as logged for these settings.
        uploader.storage.b("logs/" + fileName).getBytes(metadata.sizeBytes).addOnSuccessListener(new StringBytesListener(new StringCallback() {
            @Override
            public void onResult(String text) {
                uploader.uploadLog(fileName, text + ReportFormatter.format(settings), UploadRequest.markLogged(settings));
            }
        }));
    }
}
