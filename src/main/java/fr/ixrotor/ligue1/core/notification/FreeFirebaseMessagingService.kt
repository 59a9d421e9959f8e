/*
 * Turns incoming Firebase push messages into system notifications. A message without the
 * ligue1_data key gets a plain notification that opens the app's main activity. Otherwise the
 * payload is parsed with Moshi into notification data plus a Summary or MatchEvent media. Only
 * when the user has an access type, the NotificationPublisher from AppEnvironment posts a
 * notification with a back-stack PendingIntent and an optional picture, followed by a group
 * summary. New FCM tokens are forwarded asynchronously to the data store for registration.
 */
package fr.ixrotor.ligue1.core.notification

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.app.TaskStackBuilder
import app.repository.AuthTokenStore
import com.bumptech.glide.Glide
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.squareup.moshi.Moshi
import app.core.state.ActivityCompanion
import app.cache.AppEnvironment
import fr.ixrotor.ligue1.R
import fr.ixrotor.ligue1.core.model.FormattedImgUrl
import fr.ixrotor.ligue1.core.model.ImageSize
import fr.ixrotor.ligue1.core.model.MatchEvent
import fr.ixrotor.ligue1.core.model.Media
import fr.ixrotor.ligue1.core.model.MediaType
import fr.ixrotor.ligue1.core.model.NotificationData
import fr.ixrotor.ligue1.core.model.Summary
import fr.ixrotor.ligue1.core.model.loadFormattedImgUrl
import fr.ixrotor.ligue1.core.repository.apimodel.ApiNotificationData
import fr.ixrotor.ligue1.core.repository.apimodel.ApiNotificationDataType
import fr.ixrotor.ligue1.ui.main.MainActivity
import fr.ixrotor.ligue1.ui.match.MatchActivity
import fr.ixrotor.ligue1.ui.video.FullVideoPlayerActivity
import fr.ixrotor.ligue1.ui.video.VideoPlayerActivity
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.logging.AppLogger
import app.notification.NotificationChannels
import app.tasks.ProviderFactory
import app.notification2.NotificationPublisher
import java.net.UnknownHostException

class FreeFirebaseMessagingService : FirebaseMessagingService() {
    /**
     * The converter is created on first use only, i.e. when the first payload is parsed, and is
     * cast to Moshi there.
     */
    private val moshi = lazy(ProviderFactory.CONVERTER_PROVIDER)

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Log.d(TAG, "onMessageReceived id ${remoteMessage.messageId}")
        // The run block handles messages lacking the payload key and always returns, so everything
        // after it runs only with a payload string.
        val ligue1DataJsonString = remoteMessage.data[KEY_LIGUE_1_DATA] ?: run {
            Log.d(TAG, "No $KEY_LIGUE_1_DATA - open default notification")

            val mainActivityClass = AppEnvironment.activityClass

            val intent = Intent(this@FreeFirebaseMessagingService, mainActivityClass)
            // CLEAR_TOP brings an existing instance of the activity forward and drops activities
            // above it instead of stacking a new copy.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            // FLAG_IMMUTABLE is required from Android 12 (S) on; UPDATE_CURRENT refreshes the
            // extras of an existing PendingIntent that shares request code 0.
            val pendingIntent = PendingIntent.getActivity(
                this@FreeFirebaseMessagingService,
                0 /* Request code */,
                intent,
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                } else {
                    PendingIntent.FLAG_UPDATE_CURRENT
                }
            )

            // Nothing is shown when dataVersion is null; otherwise its value serves as the small
            // icon resource.
            AppEnvironment.dataVersion?.also { iconRes ->
                val notificationBuilder = NotificationCompat.Builder(this@FreeFirebaseMessagingService, DEFAULT_CHANNEL_ID)
                    .setSmallIcon(iconRes)
                    .setContentTitle(remoteMessage.notification?.title)
                    .setContentText(remoteMessage.notification?.body)
                    .setAutoCancel(true)
                    .setContentIntent(pendingIntent)

                val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager

                // Channels exist only from API 26 (O), and re-creating a channel with an existing
                // id does not duplicate it.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    NotificationChannels.doNothing()
                    val channel = NotificationChannels.createDefaultChannel()
                    notificationManager.createNotificationChannel(channel)
                }

                // The fixed id 0 makes each default notification replace the previous one.
                notificationManager.notify(0, notificationBuilder.build())
            }

            return
        }

        // Parse exceptions are logged and the message is dropped; a null result from fromJson,
        // e.g. for the JSON literal null, is dropped by the trailing elvis.
        val apiNotificationData: ApiNotificationData = try {
            val converter = moshi.value as Moshi
            converter.adapter(ApiNotificationData::class.java).fromJson(ligue1DataJsonString)
        } catch (e: Exception) {
            AppLogger.error(TAG, "can't parse ApiNotificationData", e)
            return
        } ?: return

        val notificationData = NotificationData(apiNotificationData)
        // The when is exhaustive over the two enum values, so a new ApiNotificationDataType must
        // get a branch here before this compiles.
        val media: Media = when (apiNotificationData.type) {
            ApiNotificationDataType.SUMMARY_EVENT -> {
                Summary(apiNotificationData, remoteMessage.sentTime)
            }
            ApiNotificationDataType.FEED_EVENT   -> MatchEvent(apiNotificationData)
        }

        // Without a data store the parsed message is dropped without notifying.
        val notificationPublisher = AppEnvironment.dataStore as NotificationPublisher? ?: return
        // Users without an access type get no notification for payload messages.
        if (AuthTokenStore.hasAccessType()) {
            val intent = when (media) {
                is MatchEvent -> {
                    val context = notificationPublisher.context
                    // Back navigation from the match walks up to the main screen with its matches
                    // tab selected.
                    val stackBuilder = TaskStackBuilder.create(context).apply {
                        addParentStack(MainActivity::class.java)
                        addNextIntent(MainActivity.createIntent(context, R.id.main_menu_matches))
                        addNextIntent(
                            MatchActivity.createIntent(context, matchId = media.matchId, link = null)
                        )
                        // The player is stacked on top only when the user has rights for this
                        // match and the event has a video; KEY_SEEK 0 starts playback at the
                        // beginning.
                        if (AuthTokenStore.hasRightsFor(media.matchId) && media.hasVideo()) {
                            addNextIntent(
                                Intent(context, FullVideoPlayerActivity::class.java).apply {
                                    putExtra("KEY_MEDIA", media)
                                    putExtra("KEY_SEEK", 0L)
                                }
                            )
                        }
                    }
                    // Using media.id.hashCode() as request code gives each media its own
                    // PendingIntent, so UPDATE_CURRENT does not overwrite another notification's
                    // extras; ids with equal hashes would still share one.
                    val pendingIntent = stackBuilder.getPendingIntent(
                        media.id.hashCode(),
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                        } else {
                            PendingIntent.FLAG_UPDATE_CURRENT
                        }
                    )
                    pendingIntent
                }
                is Summary -> {
                    val context = notificationPublisher.context
                    val stackBuilder = TaskStackBuilder.create(context).apply {
                        addParentStack(MainActivity::class.java)
                        addNextIntent(MainActivity.createIntent(context, R.id.main_menu_summaries))
                    }
                    // Without a video, tapping the notification stops at the summaries tab.
                    if (media.hasVideo()) {
                        stackBuilder.addNextIntent(ActivityCompanion.createIntent(context, media))
                    }
                    val pendingIntent = stackBuilder.getPendingIntent(
                        media.id.hashCode(),
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                        } else {
                            PendingIntent.FLAG_UPDATE_CURRENT
                        }
                    )
                    pendingIntent
                }
                // TODO: any other possible ?
                else      -> {
                    PendingIntent.getActivity(
                        notificationPublisher.context,
                        0,
                        Intent(notificationPublisher.context, MainActivity::class.java),
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                        } else {
                            PendingIntent.FLAG_UPDATE_CURRENT
                        }
                    )
                }
            }

            // setGroup ties this notification to the group summary posted below under the same
            // groupId.
            val notificationBuilder = NotificationCompat.Builder(notificationPublisher.context, MATCH_CHANNEL_ID)
                .setTicker(notificationData.title)
                .setSmallIcon(R.drawable.ic_ball)
                .setContentTitle(notificationData.title)
                .setContentText(notificationData.body)
                .setGroup(notificationData.groupId)
                .setAutoCancel(true)

            // submit().get() blocks until the image loads; onMessageReceived runs off the main
            // thread, where Glide allows this.
            val bitmap: Bitmap? = try {
                Glide.with(notificationPublisher.context)
                    .asBitmap()
                    .loadFormattedImgUrl(FormattedImgUrl(notificationData.imageUrl, ImageSize.H200))
                    .submit()
                    .get()
            } catch (e: Exception) {
                // Failures caused by UnknownHostException, typically no network, are not logged;
                // any failure yields null and a text-only notification.
                if (e.cause !is UnknownHostException) {
                    AppLogger.error("MobileNotificationManager", "Can't load notification image", e)
                }
                null
            }

            // bigLargeIcon(null) hides the large icon in the expanded view so the picture is not
            // shown twice.
            if (bitmap != null) {
                notificationBuilder
                    .setLargeIcon(bitmap)
                    .setStyle(
                        NotificationCompat.BigPictureStyle()
                            .bigPicture(bitmap)
                            .bigLargeIcon(null as Bitmap?)
                    )
            }

            val notification = notificationBuilder
                .setContentIntent(intent)
                .build()

            notificationPublisher.notify(notification)

            // The group summary lets Android bundle notifications sharing a groupId; posting it
            // under groupId.hashCode() replaces the earlier summary for that group instead of
            // adding one.
            val groupNotification = NotificationCompat.Builder(notificationPublisher.context, MATCH_CHANNEL_ID)
                .setContentTitle(notificationData.groupTitle)
                .setSmallIcon(R.drawable.ic_ball)
                .setStyle(
                    NotificationCompat.BigTextStyle()
                        .setBigContentTitle(notificationData.groupTitle)
                        .setSummaryText(notificationData.groupTitle)
                )
                .setGroup(notificationData.groupId)
                .setGroupSummary(true)
                .setAutoCancel(true)
                .build()

            notificationPublisher.notify(notificationData.groupId.hashCode(), groupNotification)
        }
    }

    @OptIn(DelicateCoroutinesApi::class)
    override fun onNewToken(token: String) {
        // GlobalScope keeps the registration independent of the service's lifecycle; nothing is
        // sent when the data store is null.
        GlobalScope.launch {
            AppEnvironment.dataStore?.registerPushToken(token)
        }
    }

    /**
     * DEFAULT_CHANNEL_ID is used only for payload-less messages, MATCH_CHANNEL_ID for parsed match
     * and summary notifications.
     */
    private companion object {
        private const val TAG = "FreeFirebaseMessagingService"
        private const val KEY_LIGUE_1_DATA = "ligue1_data"
        private const val DEFAULT_CHANNEL_ID = "Default"
        private const val MATCH_CHANNEL_ID = "MATCH_CHANNEL_ID"
    }
}
