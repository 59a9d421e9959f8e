// View model of MatchesLivesFragment: today's games, fetched and polled by matches/LiveGamesLoader.kt.
package matches

class MatchesLivesViewModel : LiveGamesLoader() {

    /** State of the list, as the fragment observes it. */
    @JvmField
    val source = stateHolder
}
