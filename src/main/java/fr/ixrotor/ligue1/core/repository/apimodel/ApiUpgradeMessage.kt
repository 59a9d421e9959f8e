/*
 * Title, body and optional link of an upgrade message.
 */
package fr.ixrotor.ligue1.core.repository.apimodel

data class ApiUpgradeMessage(
        val title: String,
        val body: String,
        val link: String?
)
