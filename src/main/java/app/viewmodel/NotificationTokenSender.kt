/*
 * Sends push tokens through UserRepository and records success in AuthTokenStore, so a token that
 * was not sent stays flagged for a later send.
 */
package app.viewmodel

import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.repository.AuthTokenStore
import app.repository.UserRepository
import app.repository.registerPushToken
import app.repository.sendNotificationToken
import views.ViewFinder
import fr.ixrotor.ligue1.core.model.RepositoryException

suspend fun sendNotificationToken() {
  try {
    withContext(UserRepository.dispatcher) { UserRepository.sendNotificationToken() }
    AuthTokenStore.setNotificationTokenSent(true)
  } catch (e: RepositoryException) {
    ViewFinder.logError("MainViewModel", "can't send notification token", e)
    // The flag stays false so a later call tries again.
    AuthTokenStore.setNotificationTokenSent(false)
  }
}

/** A new push token: sent at once while signed in, else marked unsent for the main screen's next send. */
@OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class)
fun registerPushToken(token: String) {
  // The flag is cleared first, so it stays unsent if no access type is stored or the send fails.
  AuthTokenStore.setNotificationTokenSent(false)
  // GlobalScope lets the send outlive any screen, and the caller does not wait for it.
  if (AuthTokenStore.hasAccessType()) kotlinx.coroutines.GlobalScope.launch(UserRepository.dispatcher) {
    try {
      UserRepository.registerPushToken(token)
      AuthTokenStore.setNotificationTokenSent(true)
    } catch (e: RepositoryException) {
      ViewFinder.logError("MainViewModel", "can't send notification token", e)
    }
  }
}
