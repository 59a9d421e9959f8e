package app.player.bitrate;

import com.google.android.gms.internal.play_billing.v_2;
import com.google.common.collect.g0_2;

import source.LoadContentFunction;

import org.jetbrains.annotations.NotNull;

import playback.TrackSelectionLimiter;

import selection.BaseTrackSelection;
import selection.TrackSelectionFactory;

import bandwidth.BandwidthMeter;

/**
 * Builds selections that all share this factory's one limiter, so a single change to its
 * maxBitrate reaches every selection made here.
 */
public final class BitrateLimitedTrackSelectionFactory
        extends TrackSelectionFactory {

    @NotNull
    public final TrackSelectionLimiter trackSelectionLimiter;


    public BitrateLimitedTrackSelectionFactory(
            @NotNull final TrackSelectionLimiter trackSelectionLimiter
    ) {
        super();
        v_2.h("trackSelectionLimiter", trackSelectionLimiter);

        this.trackSelectionLimiter = trackSelectionLimiter;
    }

    @NotNull
    @Override
    public BaseTrackSelection createTrackSelection(
            @NotNull LoadContentFunction group,
            @NotNull int[] tracks,
            int type,
            @NotNull BandwidthMeter bandwidthMeter,
            @NotNull final g0_2 checkpoints
    ) {
        // The type and bandwidthMeter arguments are not checked, and type and checkpoints are not
        // passed on to the selection.
        v_2.h("group", group);
        v_2.h("tracks", tracks);
        v_2.h("adaptationCheckpoints", checkpoints);

        return new BitrateLimitedTrackSelection(
                group,
                tracks,
                bandwidthMeter,
                this.trackSelectionLimiter
        );
    }
}
