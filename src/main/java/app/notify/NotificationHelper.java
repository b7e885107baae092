/*
 * Fetches the notification channel registered under the offline channel id from the given manager.
 */
package app.notify;

import android.app.NotificationChannel;
import android.app.NotificationManager;

public final class NotificationHelper {
	public static NotificationChannel getOfflineChannel(NotificationManager manager) {
	    return manager.getNotificationChannel("offline_notification_channel");
	}
}
