/*
 * Carries the title and body text nested in a notification payload.
 */
package fr.ixrotor.ligue1.core.repository.apimodel

data class ApiNotificationInfo(
    val title: String,
    val body: String,
)
