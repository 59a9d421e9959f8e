/*
 * Holds a list of strings read from the summaries key.
 */
package fr.ixrotor.ligue1.core.repository.apimodel

data class Likes(
    val summaries: List<String>
)
