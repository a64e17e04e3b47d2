/*
 * Wraps construction of an Android notification channel from an id, display name and importance.
 */
package app.compat;

public abstract class NotificationChannelHelper {

    public static android.app.NotificationChannel createChannel(String id, CharSequence name, int importance) {
        return new android.app.NotificationChannel(id, name, importance);
    }

}
