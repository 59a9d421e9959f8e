// What FreeFirebaseMessagingService builds and posts with: the main screen opened on a tab, and a notification under the next id.
package fr.ixrotor.ligue1.core.notification

import android.app.Notification
import android.content.Context
import android.content.Intent
import app.core.state.SettingsLogTag
import app.notification2.NotificationPublisher
import fr.ixrotor.ligue1.ui.main.MainActivity

/** The main screen on the given bottom-navigation item (SettingsLogTag.newIntent). */
fun MainActivity.Companion.createIntent(context: Context, initialTabId: Int): Intent =
    SettingsLogTag.newIntent(context, initialTabId)

/** Posts the notification under a new id, so each one stays beside the earlier ones. */
fun NotificationPublisher.notify(notification: Notification) =
    notify(NotificationPublisher.notificationId++, notification)
