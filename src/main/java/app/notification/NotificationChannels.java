/*
 * Static helpers over Android's notification and StrictMode APIs. They build notification channels
 * with fixed ids and importance levels, switch on vibration or lights for a channel, look up the
 * fallback channel and register a broadcast receiver with a fixed flag. Building a channel here
 * does not register it; the caller still has to pass it to
 * NotificationManager.createNotificationChannel.
 */
package app.notification;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.IntentFilter;
import android.os.StrictMode;

import android.content.BroadcastReceiver;

/** 
 * Note: Giữ lại một số method hỗ trợ tạo NotificationChannel cho các loại thông báo khác nhau.
 */
public abstract class NotificationChannels {
    public static NotificationChannel createMatchChannel(String channelName) {
        // High importance makes match notifications eligible for heads-up display.
        return new NotificationChannel("MATCH_CHANNEL_ID", channelName, NotificationManager.IMPORTANCE_HIGH);
    }

    public static void enableVibration(NotificationChannel channel) {
        channel.enableVibration(true);
    }

    public static NotificationChannel createDefaultChannel() {
        return new NotificationChannel("Default", "Default channel", NotificationManager.IMPORTANCE_DEFAULT);
    }

    public static NotificationChannel getFallbackChannel(NotificationManager notificationManager) {
        // Uses the same id string as createFallbackChannel, and returns null until a channel with
        // that id has been created.
        return notificationManager.getNotificationChannel("fcm_fallback_notification_channel");
    }

    public static NotificationChannel createFallbackChannel(String channelName) {
        return new NotificationChannel("fcm_fallback_notification_channel", channelName, NotificationManager.IMPORTANCE_DEFAULT);
    }

    public static void registerReceiver(Context context, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter) {
        context.registerReceiver(broadcastReceiver, intentFilter, 2);
    }

    public static void enableUnbufferedIoDetection(StrictMode.ThreadPolicy.Builder threadPolicyBuilder) {
        threadPolicyBuilder.detectUnbufferedIo();
    }

    public static void enableLights(NotificationChannel channel) {
        channel.enableLights(true);
    }

    public static void doNothing() {
        // noop
    }
}
