package app.player.bitrate;

import com.google.android.gms.internal.play_billing.v_2;
import com.google.common.collect.x0_2;

import source.LoadContentFunction;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import playback.TrackSelectionLimiter;

import selection.BaseTrackSelection;

import bandwidth.BandwidthMeter;

import timing.Clock;

import media.TrackFormat;

/**
 * Keeps a reference to the limiter rather than copying maxBitrate, so blacklistTrack sees the
 * value current at each call, not the one at construction.
 */
public final class BitrateLimitedTrackSelection
        extends BaseTrackSelection {

    @NotNull
    public final TrackSelectionLimiter trackSelectionLimiter;


    public BitrateLimitedTrackSelection(
            @NotNull final LoadContentFunction group,
            @NotNull final int[] tracks,
            @Nullable final BandwidthMeter bandwidthMeter,
            @NotNull final TrackSelectionLimiter trackSelectionLimiter
    ) {
        super(
                group,
                tracks,
                0,
                bandwidthMeter,
                10000L,
                25000L,
                25000L,
                1279,
                719,
                0.7F,
                0.75F,
                x0_2.A,
                Clock.DEFAULT
        );

        // These checks run after super() because Java requires the superclass constructor call to
        // come first.
        v_2.h("group", group);
        v_2.h("tracks", tracks);
        v_2.h("trackSelectionLimiter", trackSelectionLimiter);

        this.trackSelectionLimiter = trackSelectionLimiter;
    }

    @Override
    public boolean blacklistTrack(
            final int selectedIndex,
            final long exclusionDurationMs,
            @NotNull final TrackFormat format
    ) {
        // Caps the value with the limiter's maximum bitrate when one is set
        final var maxBitrate = (Long) this.trackSelectionLimiter.maxBitrate;
        // A null maxBitrate leaves exclusionDurationMs unchanged. Otherwise the smaller of the two
        // longs is passed to the superclass.
        return super.blacklistTrack(
                selectedIndex,
                maxBitrate == null ? exclusionDurationMs : Math.min(maxBitrate, exclusionDurationMs),
                format
        );
    }
}
