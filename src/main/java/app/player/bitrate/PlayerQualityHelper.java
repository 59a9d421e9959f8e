/*
 * Chooses the maximum bitrate for the player from the current resolution, a ladder of available
 * formats and whether the device is on wifi, then stores it in the TrackSelectionLimiter's
 * maxBitrate. Callers set resolution, bitrateLadder and onWifi, then call updateBitrateLimit;
 * nothing is recomputed automatically when those fields change.
 */
package app.player.bitrate;

import android.util.Log;

import playback.TrackSelectionLimiter;

import java.util.List;
import java.util.ListIterator;

import kotlin.Pair;

import kotlin.collections.CollectionsKt;

import app.license.WifiStateReceiver;

import com.google.android.exoplayer2.Format;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PlayerQualityHelper {

    @Nullable
    public Pair resolution;

    @NotNull
    public List<Format> bitrateLadder = CollectionsKt.emptyList();

    @NotNull
    public final TrackSelectionLimiter trackSelectionLimiter;

    public boolean onWifi;


    public PlayerQualityHelper(
            @NotNull final TrackSelectionLimiter trackSelectionLimiter
    ) {
        super();

        this.trackSelectionLimiter = trackSelectionLimiter;
        // The wifi state is copied once at construction; later changes must be written to onWifi
        // before the next update.
        this.onWifi = WifiStateReceiver.isWifiEnabled;
    }


    public void updateBitrateLimit() {
        final Pair r = this.resolution;
        final int width, height;
        // Without a resolution, the limiter is left untouched and keeps whatever cap it had.
        if (null == r) {
            return;
        } else {
            width = ((Number) r.getFirst()).intValue();
            height = ((Number) r.getSecond()).intValue();
        }

        Log.i(
                "PlayerQualityHelper",
                "updateBitrateLimiter width " +
                        width +
                        " x height " +
                        height +
                        " and wifi " +
                        (this.onWifi ? "enable" : "disable")
        );


        final Long value;
        // From 1080 lines up, the ladder is ignored: no cap on wifi and a fixed 3,200,000 b/s
        // otherwise; width plays no part here.
        if (height >= 1080) {
            if (this.onWifi) {
                Log.i(
                        "PlayerQualityHelper",
                        "Fullscreen and wifi enable : Disable bitrate limit"
                );
                value = null;
            } else {
                Log.i(
                        "PlayerQualityHelper",
                        "Fullscreen and wifi disable : limit max bitrate to 400 kB/s (3200000 b/s)"
                );
                value = (long) 3_200_000;
            }
        } else {
            // Last format of the ladder above the minimum bitrate that fits the
            // resolution (halved when not on wifi)
            Format track = null;
            final ListIterator<Format> iterator =
                    this.bitrateLadder.listIterator(this.bitrateLadder.size());
            while (iterator.hasPrevious()) {
                final Format format = iterator.previous();
                if (format.bitrate < 1_600_000) {
                    continue;
                }

                // Off wifi, the bounds are halved with integer division, so 1280x720 becomes
                // 640x360: a 1280x720 format at 2,500,000 b/s fits on wifi and is rejected
                // otherwise.
                int widthLimit = width / (this.onWifi ? 1 : 2),
                        heightLimit = height / (this.onWifi ? 1 : 2);

                if (format.width <= widthLimit
                        && format.height <= heightLimit) {
                    track = format;
                    break;
                }
            }

            // If no format qualifies, the cap falls back to the 1,600,000 floor, and the log then
            // shows 200 kB/s and [null, null]; a cap of 2,500,000 shows as 312 after integer
            // division.
            value = (long) (track != null ? track.bitrate : 1_600_000);
            Log.i(
                    "PlayerQualityHelper",
                    "limit max bitrate to " +
                            value / 1_000 / 8 +
                            " kB/s (" +
                            value +
                            " b/s) = [" +
                            (track != null ? track.width : null) +
                            ", " +
                            (track != null ? track.height : null) +
                            ']'
            );
        }

        this.trackSelectionLimiter.maxBitrate = value;
    }

}
