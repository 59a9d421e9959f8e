// Content of TeamVideosActivity: a team with its summaries.
package common

import fr.ixrotor.ligue1.core.model.Summary
import fr.ixrotor.ligue1.core.model.Team

data class TeamSummaries(val team: Team, val summaries: Collection<Summary>)
