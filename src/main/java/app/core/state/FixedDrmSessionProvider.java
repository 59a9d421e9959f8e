package app.core.state;

import com.google.android.gms.internal.play_billing.v_2;

import drm.DrmSession;
import drm.DrmSessionManager;
import drm.DrmSessionProvider;
import media.MediaItem;

/**
 * Provides the same {@link DrmSessionManager} for every media item.
 */
public final class FixedDrmSessionProvider implements DrmSessionProvider {
    public final DrmSessionManager drmSessionManager;

    public FixedDrmSessionProvider(DrmSessionManager drmSessionManager) {
        this.drmSessionManager = drmSessionManager;
    }

    @Override
    public final DrmSession acquireSession(MediaItem mediaItem) {
        DrmSessionManager drmSessionManager2 = this.drmSessionManager;
        v_2.h("$drmSessionManager", drmSessionManager2);
        // mediaItem is ignored, so every item gets the single manager passed to the constructor.
        return drmSessionManager2;
    }
}
