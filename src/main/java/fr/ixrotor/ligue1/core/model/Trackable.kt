package fr.ixrotor.ligue1.core.model

/**
 * Something that tags analytics events: its properties go with the screen view or event that it
 * stands for.
 */
interface Trackable {
    val tagProperties: List<Pair<String, String>>
}
