package app.repository

import android.util.Log
import com.google.firebase.installations.FirebaseInstallations
import fr.ixrotor.ligue1.core.repository.apimodel.ApiUserNotificationToken
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlin.coroutines.suspendCoroutine

/**
 * Registers the Firebase installation id together with the given token on the user service.
 * */
private suspend fun updateNotificationTokenJob(scope: CoroutineScope, token: String?){
    Log.d("UserRepository", "updateNotificationToken")
    // Suspends until TokenCompleteListener resumes the continuation; if it never resumes, this
    // call never returns.
    val installationId = suspendCoroutine<String> { continuation ->
        FirebaseInstallations.getInstance().id.addOnCompleteListener(TokenCompleteListener(scope, continuation, 1))
    }
    // The token may be null and is sent as given.
    val notificationToken = ApiUserNotificationToken(installationId, token)
    UserRepository.instance.send(NotificationTokenRegistrar(notificationToken), UserRepository.errorHandler, "Error UserRepository updateNotificationToken()")
}

/**
 * Reads the FCM registration token (null when the read fails) and registers it with the
 * installation id on the user service.
 */
suspend fun UserRepository.sendNotificationToken() = coroutineScope {
    val token = suspendCoroutine<String?> { continuation ->
        FirebaseMessaging.getInstance().token.addOnCompleteListener(TokenCompleteListener(this, continuation, 0))
    }
    updateNotificationTokenJob(this, token)
}

/** Registers a new push token with the installation id on the user service. */
suspend fun UserRepository.registerPushToken(token: String) = coroutineScope { updateNotificationTokenJob(this, token) }
