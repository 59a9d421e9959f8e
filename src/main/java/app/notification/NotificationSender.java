// App interface of the push-notification publisher (NotificationPublisher), kept in AppEnvironment.dataStore.
package app.notification;

public interface NotificationSender {
}
