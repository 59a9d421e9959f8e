// Row types of the series screen's list; the ordinals are the view types (series header, episodes title, episode).
package app.adapter;

public enum EpisodeHolder {
    HOME,
    TITLE,
    ITEM
}
