/*
 * Sends match notifications and forwards push tokens for the app. On Android 8.0 (API 26) and
 * later, the constructor creates the match notification channel, with lights and vibration on and
 * a localized name, so that posts have a channel to use. notify checks the POST_NOTIFICATIONS
 * permission first. It then posts either through NotificationManagerCompat or straight through the
 * system NotificationManager, depending on a flag in the notification's extras.
 */
package app.notification2;

import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.BaseBundle;
import android.os.Build;

import com.google.android.gms.internal.play_billing.v_2;

import fr.ixrotor.ligue1.R;

import app.notification.NotificationSender;

import app.notification.NotificationChannels;

import views.ViewFinder;

public final class NotificationPublisher implements NotificationSender {
    public static int notificationId;
    public final Context context;
    public final NotificationManagerCompat compat;

    public NotificationPublisher(Context context) {
        v_2.h("context", context);
        this.context = context;
        // The compat wrapper is kept for side-channel posts in notify and for channel creation
        // below.
        this.compat = NotificationManagerCompat.from(context);
        // Channels exist only from API 26, so older versions skip this block entirely.
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationChannels.doNothing();
            NotificationChannel createMatchChannel = NotificationChannels.createMatchChannel(context.getString(R.string.notification_match_channel));
            NotificationChannels.enableLights(createMatchChannel);
            NotificationChannels.enableVibration(createMatchChannel);
            NotificationManagerCompat managerWrapper = this.compat;
            if (Build.VERSION.SDK_INT >= 26) {
                managerWrapper.createNotificationChannel(createMatchChannel);
            }
        }
    }

    // A new push token goes to the server while signed in; else it is marked unsent for the next send.
    @Override
    public final void registerPushToken(String token) {
        app.viewmodel.NotificationTokenSenderKt.registerPushToken(token);
    }

    public final void notify(int i, Notification notification) {
        // A result other than 0 (PERMISSION_GRANTED) logs a message and drops the notification
        // without posting it.
        if (ContextCompat.checkSelfPermission(this.context, "android.permission.POST_NOTIFICATIONS") != 0) {
            ViewFinder.log("MobileNotificationManager", "Permission not granted", null);
            return;
        }
        NotificationManagerCompat managerWrapper = this.compat;
        BaseBundle bundle = notification.extras;
        boolean z = false;
        // The flag is off when extras is null or the key is absent.
        if (bundle != null && bundle.getBoolean("android.support.useSideChannel")) {
            z = true;
        }
        NotificationManager notificationManager = (NotificationManager) this.context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (z) {
            // A side-channel post goes through the compat wrapper, and then any system
            // notification with the same id and a null tag is cancelled.
            managerWrapper.notify(i, notification);
            notificationManager.cancel(null, i);
        } else {
            // The ordinary path posts directly with a null tag, so a later post with the same id
            // replaces this one.
            notificationManager.notify(null, i, notification);
        }
    }
}
