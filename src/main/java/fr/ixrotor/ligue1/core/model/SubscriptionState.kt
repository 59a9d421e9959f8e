package fr.ixrotor.ligue1.core.model

import a0.NotificationManagerHelper
import a0.NotificationStatus
import android.content.Context

data class SubscriptionState(
	val isSubscribe: Boolean,
	val isNotificationsEnabled: Boolean,
) {
	/**
	 * The notification flag is read once here and never refreshed afterwards.
	 */
	constructor(isSubscribe: Boolean, context: Context) : this(
		isSubscribe,
		NotificationStatus.isEnabled(NotificationManagerHelper(context).manager),
	)
}
