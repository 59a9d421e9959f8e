// Shared holder of the current maximum bitrate (b/s, null = no limit): written by PlayerQualityHelper, read by BitrateLimitedTrackSelection.
package playback;

public final class TrackSelectionLimiter {
    public volatile Long maxBitrate;
}
