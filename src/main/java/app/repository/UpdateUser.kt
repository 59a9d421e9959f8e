/*
 * Converts a User model to an ApiUser and sends it through UserApi.updateUser, returning the raw
 * response.
 */
package app.repository

import app.api.UserApi
import fr.ixrotor.ligue1.core.model.User
import fr.ixrotor.ligue1.core.repository.apimodel.ApiUser

private suspend fun updateUser(user: User): Any?{
    return ServiceFactory.client().create(UserApi::class.java).updateUser(ApiUser(user))
}
