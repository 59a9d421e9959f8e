/*
 * Adaptive ExoPlayer track selection whose choice of format can be capped by a
 * TrackSelectionLimiter. The constructor fixes every tuning argument of AdaptiveTrackSelection,
 * and canSelectFormat reads the limiter's maxBitrate anew on every call, so a later change to the
 * limiter takes effect on the next selection.
 */
package app.player.bitrate;

import com.google.android.gms.internal.play_billing.v_2;
import com.google.common.collect.ImmutableList;

import com.google.android.exoplayer2.source.TrackGroup;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import playback.TrackSelectionLimiter;

import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;

import com.google.android.exoplayer2.upstream.BandwidthMeter;

import com.google.android.exoplayer2.util.Clock;

import com.google.android.exoplayer2.Format;

public final class BitrateLimitedTrackSelection
        extends AdaptiveTrackSelection {

    @NotNull
    public final TrackSelectionLimiter trackSelectionLimiter;


    public BitrateLimitedTrackSelection(
            @NotNull final TrackGroup group,
            @NotNull final int[] tracks,
            @Nullable final BandwidthMeter bandwidthMeter,
            @NotNull final TrackSelectionLimiter trackSelectionLimiter
    ) {
        // Arguments in order: type 0, the meter, 10 s before raising quality, 25 s before
        // lowering, 25 s retained after discarding, 1279x719 discard bounds, bandwidth fraction
        // 0.7, buffered fraction 0.75, no checkpoints, system clock.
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
                ImmutableList.of(),
                Clock.DEFAULT
        );

        v_2.h("group", group);
        v_2.h("tracks", tracks);
        v_2.h("trackSelectionLimiter", trackSelectionLimiter);

        this.trackSelectionLimiter = trackSelectionLimiter;
    }

    @Override
    public boolean canSelectFormat(
            @NotNull final Format format,
            final int selectedIndex,
            final long exclusionDurationMs
    ) {
        // Caps the value with the limiter's maximum bitrate when one is set
        final var maxBitrate = (Long) this.trackSelectionLimiter.maxBitrate;
        // The third argument is the effective bitrate that the base class compares each format's
        // bitrate against; with a cap of 3,200,000 and 5,000,000 passed in, formats are tested
        // against 3,200,000, and a null cap leaves the value unchanged.
        return super.canSelectFormat(
                format,
                selectedIndex,
                maxBitrate == null ? exclusionDurationMs : Math.min(maxBitrate, exclusionDurationMs)
        );
    }
}
