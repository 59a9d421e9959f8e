/*
 * Builds a UserApi client and sends the player id through subscribePerson.
 */
package app.repository

import app.api.UserApi

suspend fun fetchPlayerRequest(playerId: String): Any? {
    return ServiceFactory.client().create(UserApi::class.java).subscribePerson(playerId)
}
