// Team page repository: a team's details with its summaries.
package app.repository

object FrontPageRepository {
    suspend fun queryOnIo(teamId: String) = TeamDetailsLoader(teamId)()
}
