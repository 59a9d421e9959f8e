/*
 * Maps each key under summaries to an integer value.
 */
package fr.ixrotor.ligue1.core.repository.apimodel

data class Marks(

    val summaries: Map<String, Int>
)
