package app.core.state;

import android.content.SharedPreferences;

import com.google.android.exoplayer2.drm.UnsupportedDrmException;
import com.google.android.gms.internal.play_billing.v_2;

import app.repository.AuthTokenStore;
import com.google.android.exoplayer2.drm.ExoMediaDrm.Provider;
import com.google.android.exoplayer2.drm.FrameworkMediaDrm;
import com.google.android.exoplayer2.drm.ExoMediaDrm;
import com.google.android.exoplayer2.drm.DummyExoMediaDrm;

import java.util.UUID;

/**
 * Provides a {@link MediaDrmApi} for the given scheme, switched to Widevine security level "L3"
 * while the FORCE_WIDEVINE_L3 preference is on (the default). Falls back to a
 * {@link DummyMediaDrm} when the scheme cannot be used.
 */
public final class WidevineDrmProvider implements Provider {
    public final VideoPlayerViewModel owner;

    public WidevineDrmProvider(VideoPlayerViewModel owner) {
        this.owner = owner;
    }

    @Override
    public final ExoMediaDrm acquireExoMediaDrm(UUID uuid) {
        v_2.h("this$0", owner);
        v_2.h("uuid", uuid);

        // The preferences must be initialised before the first acquire, otherwise this throws.
        SharedPreferences sharedPreferences = AuthTokenStore.sharedPrefs;
        if (sharedPreferences == null) {
            v_2.G("sharedPref");
            throw null;
        }

        // A missing key reads as true, so L3 is forced unless the preference is explicitly false.
        boolean forceL3 = sharedPreferences.getBoolean("FORCE_WIDEVINE_L3", true);
        try {
            FrameworkMediaDrm drm;
            try {
                drm = FrameworkMediaDrm.newInstance(uuid);
            } catch (Exception e) {
                // Any construction failure is wrapped so that the outer catch turns it into the
                // fallback.
                throw new UnsupportedDrmException(UnsupportedDrmException.REASON_INSTANTIATION_ERROR, e);
            }

            if (forceL3) {
                // MediaDrm only honours the securityLevel property if it is set before a session
                // is opened, so it is set right after creation.
                drm.setPropertyString("securityLevel", "L3");
            }

            return drm;
        } catch (UnsupportedDrmException e) {
            // Callers always receive a MediaDrmApi, never an exception.
            return new DummyExoMediaDrm();
        }
    }
}
