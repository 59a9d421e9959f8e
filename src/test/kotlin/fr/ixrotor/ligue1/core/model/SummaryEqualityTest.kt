package fr.ixrotor.ligue1.core.model

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test

/** Lists diff summaries by equality (a second load of the same goals): two summaries compare by their fields. */
class SummaryEqualityTest {
    private fun goal(title: String = "I. Morvan (12') - Rivebelle / Montclair") = Summary("goal-g11-1", title, null, SummaryType.GAME_GOAL,
        1, 1796313600, "portrait.png", "landscape.png", null, null, null, GoalType.GOAL, null, null)

    @Test
    fun summariesWithTheSameFieldsAreEqualAndAChangedFieldOrFavouriteIsNot() {
        assertEquals(goal(), goal())
        assertNotEquals(goal(), goal("I. Morvan (13') - Rivebelle / Montclair"))
        assertEquals(SummaryRating(goal(), true, 4), SummaryRating(goal(), true, 4))
        assertNotEquals(SummaryRating(goal(), true, 4), SummaryRating(goal(), false, 4))
        assertNotEquals(goal(), SummaryRating(goal(), true, 4))
    }
}
