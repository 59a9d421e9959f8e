/*
 * Suspend function that sends the stored notification token to UserApi.updateNotificationToken,
 * building the API from ServiceFactory's client on each invoke.
 */
package app.repository

import app.api.UserApi
import fr.ixrotor.ligue1.core.repository.apimodel.ApiUserNotificationToken

internal class NotificationTokenRegistrar(val token: ApiUserNotificationToken) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        return ServiceFactory.client().create(UserApi::class.java).updateNotificationToken(token)
    }
}
