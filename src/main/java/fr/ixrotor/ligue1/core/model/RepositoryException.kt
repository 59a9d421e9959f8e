package fr.ixrotor.ligue1.core.model

/**
 * Carries no message, so callers tell failures apart by type.
 */
data class RepositoryException(
	val type: ErrorType,
	override val cause: Throwable? = null,
) : Exception()
