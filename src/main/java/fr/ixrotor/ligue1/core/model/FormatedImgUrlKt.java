package fr.ixrotor.ligue1.core.model;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.n_2;
import com.bumptech.glide.p_2;
import com.google.android.gms.internal.play_billing.v_2;

public final class FormatedImgUrlKt {
    /**
     * Starts a Drawable request for the string value of the formatted URL.
     */
    public static final n_2 loadFormattedImgUrl(p_2 requestManager, FormattedImgUrl formattedImgUrl) {
        v_2.h("<this>", requestManager);
        v_2.h("formattedImgUrl", formattedImgUrl);
        String value = formattedImgUrl.getValue();

        // Drawable is the resource type of the new request.
        Class resourceClass = Drawable.class;

        n_2 requestBuilder = new n_2(requestManager.w, requestManager, resourceClass, requestManager.x).C(value);

        v_2.g("load(...)", requestBuilder);
        return requestBuilder;
    }

    /**
     * Same load, but on an existing request so its earlier options are kept.
     */
    public static final n_2 loadFormattedImgUrl(n_2 requestBuilder, FormattedImgUrl formattedImgUrl) {
        v_2.h("<this>", requestBuilder);
        v_2.h("formattedImgUrl", formattedImgUrl);
        n_2 loaded = requestBuilder.C(formattedImgUrl.getValue());
        v_2.g("load(...)", loaded);
        return loaded;
    }
}
