/*
 * Pairs a subscription flag with whether the app's notifications are enabled, read once when the
 * context constructor runs.
 */
package fr.ixrotor.ligue1.core.model

import androidx.core.app.NotificationManagerCompat
import android.content.Context

data class SubscriptionState(
	val isSubscribe: Boolean,
	val isNotificationsEnabled: Boolean,
) {
	constructor(isSubscribe: Boolean, context: Context) : this(
		isSubscribe,
		NotificationManagerCompat.from(context).areNotificationsEnabled(),
	)
}
