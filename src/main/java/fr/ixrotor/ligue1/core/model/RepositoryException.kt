package fr.ixrotor.ligue1.core.model

/**
 * Carries no message, so callers tell failures apart by type.
 */
data class RepositoryException(
	val type: ErrorType,
	override val cause: Throwable? = null,
) : Exception()
{
	/** Java callers pass Kotlin's default-argument mask; its bit 2 asks for the default cause. */
	constructor(type: ErrorType, cause: Throwable?, mask: Int, marker: Any?) :
		this(type, if (mask and 2 != 0) null else cause)
}
