package fr.ixrotor.ligue1.core.model

/**
 * Carries no message, so callers tell failures apart by type.
 */
data class RepositoryException(
	val type: ErrorType,
	override val cause: Throwable? = null,
) : Exception() {
	// the default-arguments call as the Java callers write it: (type, null, 2, null) leaves cause null
	constructor(type: ErrorType, cause: Throwable?, mask: Int, marker: Any?) : this(type, cause)
}
