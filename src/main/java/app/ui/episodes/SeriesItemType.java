// Row types of the series tab's list (SectionAdapter mode 0); the ordinals are the view types (the featured episode, a series).
package app.ui.episodes;

public enum SeriesItemType {
    EPISODES,
    SERIES
}
