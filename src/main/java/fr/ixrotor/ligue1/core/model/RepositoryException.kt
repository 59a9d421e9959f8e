package fr.ixrotor.ligue1.core.model

/**
 * Carries no message, so callers tell failures apart by type.
 */
data class RepositoryException(
	val type: ErrorType,
	override val cause: Throwable? = null,
) : Exception() {
    /** The shape of Kotlin's default-arguments constructor, as the Java callers call it (mask 2: cause left to its default). */
    constructor(type: ErrorType, cause: Throwable?, mask: Int, marker: Any?) : this(type, cause)
}
