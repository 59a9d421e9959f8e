/*
 * Holds one DrmSessionManager given at construction and returns it from get without reading the
 * MediaItem, so a player using this provider applies the same DRM setup to all items.
 */
package app.core.state;

import com.google.android.gms.internal.play_billing.v_2;

import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.drm.DrmSessionManagerProvider;
import com.google.android.exoplayer2.MediaItem;

/**
 * Provides the same {@link DrmSessionManager} for every media item.
 */
public final class FixedDrmSessionProvider implements DrmSessionManagerProvider {
    public final DrmSessionManager drmSessionManager;

    public FixedDrmSessionProvider(DrmSessionManager drmSessionManager) {
        this.drmSessionManager = drmSessionManager;
    }

    @Override
    public final DrmSessionManager get(MediaItem mediaItem) {
        DrmSessionManager drmSessionManager2 = this.drmSessionManager;
        // The check runs on the stored field on each call, not on the media item.
        v_2.h("$drmSessionManager", drmSessionManager2);
        return drmSessionManager2;
    }
}
