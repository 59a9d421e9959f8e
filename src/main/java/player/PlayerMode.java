// Row types of the video player's recommendations list (SectionAdapter mode 9); the ordinals are the view types.
package player;

public enum PlayerMode {
    HEADER,
    EPISODE,
    SUMMARY
}
