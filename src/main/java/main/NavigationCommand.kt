// Navigation commands of the main screen, posted by its deep-link handling and acted on by MainActivity.
package main

import android.content.Intent
import matchtabs.MatchesTabType

sealed class NavigationCommand {
    /** The home tab. */
    object Home : NavigationCommand()

    /** The summaries tab. */
    object SummariesHome : NavigationCommand()

    /** The series tab. */
    object Series : NavigationCommand()

    /** Another screen, by its intent. */
    data class StartActivity(val intent: Intent) : NavigationCommand()

    /** The matches tab, opened on the given tab. */
    data class StartCompetition(val tab: MatchesTabType) : NavigationCommand()

    /** The goals of a championship day. */
    data class StartGoalsVideo(val championshipDay: Int) : NavigationCommand()
}
