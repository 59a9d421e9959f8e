// The app's push-notification publisher as AppEnvironment holds it (implemented by app.notification2.NotificationPublisher).
package app.notification;

public interface NotificationSender {
    void registerPushToken(String token);
}
