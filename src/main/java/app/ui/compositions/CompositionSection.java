// Row types of the match compositions list; the ordinals are the view types (section title, the two teams, a pair of players, the stadium).
package app.ui.compositions;

public enum CompositionSection {
    SECTION,
    TEAMS,
    COMPOSITION_ITEM,
    STADIUM
}
