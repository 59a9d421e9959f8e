/*
 * ExoPlayer track selection factory that makes every adaptive selection a
 * BitrateLimitedTrackSelection bound to one TrackSelectionLimiter. Because all selections it
 * creates share that limiter, setting its maxBitrate once caps each of them.
 */
package app.player.bitrate;

import com.google.android.gms.internal.play_billing.v_2;
import com.google.common.collect.ImmutableList;

import com.google.android.exoplayer2.source.TrackGroup;

import org.jetbrains.annotations.NotNull;

import playback.TrackSelectionLimiter;

import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;

import com.google.android.exoplayer2.upstream.BandwidthMeter;

public final class BitrateLimitedTrackSelectionFactory
        extends AdaptiveTrackSelection.Factory {

    @NotNull
    public final TrackSelectionLimiter trackSelectionLimiter;


    public BitrateLimitedTrackSelectionFactory(
            @NotNull final TrackSelectionLimiter trackSelectionLimiter
    ) {
        super();
        v_2.h("trackSelectionLimiter", trackSelectionLimiter);

        this.trackSelectionLimiter = trackSelectionLimiter;
    }

    /**
     * The base factory calls this for each adaptive track group; the meter given here is handed to
     * the selection for its bandwidth estimates.
     */
    @NotNull
    @Override
    public AdaptiveTrackSelection createAdaptiveTrackSelection(
            @NotNull TrackGroup group,
            @NotNull int[] tracks,
            int type,
            @NotNull BandwidthMeter bandwidthMeter,
            @NotNull final ImmutableList checkpoints
    ) {
        v_2.h("group", group);
        v_2.h("tracks", tracks);
        v_2.h("adaptationCheckpoints", checkpoints);

        // The received type and adaptation checkpoints are not passed on; the selection's
        // constructor supplies its own fixed values for both.
        return new BitrateLimitedTrackSelection(
                group,
                tracks,
                bandwidthMeter,
                this.trackSelectionLimiter
        );
    }
}
