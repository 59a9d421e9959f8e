/*
 * Wire form of a user's settings, which can also be built from the domain User.
 */
package fr.ixrotor.ligue1.core.repository.apimodel

import fr.ixrotor.ligue1.core.model.User
import fr.ixrotor.ligue1.core.model.UserNotificationLevel
import com.squareup.moshi.Json as j_2

data class ApiUser(
        @j_2(name = "notification_level")
        val notificationLevel: ApiUserNotificationLevel,
        @j_2(name = "optin")
        val optIn: Boolean,
        val subscriptions: ApiSubscriptions
) {
    /**
     * Converts a domain User. This when is used as a value, so it must cover every
     * UserNotificationLevel, and each new level needs a branch here. ApiSubscriptions takes its
     * arguments by position, so their order must match its constructor.
     */
    internal constructor(user: User) : this(
            when (user.notificationLevel) {
                UserNotificationLevel.NO_NOTIFICATIONS -> ApiUserNotificationLevel.NO_NOTIFICATIONS
                UserNotificationLevel.FIDELE -> ApiUserNotificationLevel.FIDELE
                UserNotificationLevel.FAN -> ApiUserNotificationLevel.FAN
                UserNotificationLevel.FADA -> ApiUserNotificationLevel.FADA
            },
            user.optIn,
            ApiSubscriptions(
                    user.championshipDays,
                    user.matches,
                    user.players,
                    user.series,
                    user.teams
            )
    )
}
