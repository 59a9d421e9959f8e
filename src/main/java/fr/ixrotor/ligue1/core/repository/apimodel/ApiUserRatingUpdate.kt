package fr.ixrotor.ligue1.core.repository.apimodel

/**
 * The user's mark for one summary (value is its id).
 */
class ApiUserRatingUpdate(val value: String, val mark: Int) : ApiUserParam()
