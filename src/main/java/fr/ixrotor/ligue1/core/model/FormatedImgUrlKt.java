/*
 * Glide helpers that start or continue an image load from the string held by a FormattedImgUrl.
 * Both pass getValue() to Glide's load and return the resulting builder, so callers chain options
 * as with any load.
 */
package fr.ixrotor.ligue1.core.model;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.google.android.gms.internal.play_billing.v_2;

public final class FormatedImgUrlKt {
    public static final RequestBuilder<Drawable> loadFormattedImgUrl(RequestManager requestManager, FormattedImgUrl formattedImgUrl) {
        v_2.h("<this>", requestManager);
        v_2.h("formattedImgUrl", formattedImgUrl);
        String value = formattedImgUrl.getValue();

        Class resourceClass = Drawable.class;

        RequestBuilder<Drawable> requestBuilder = requestManager.load(value);

        v_2.g("load(...)", requestBuilder);
        return requestBuilder;
    }

    /**
     * Calling load on an existing RequestBuilder keeps the options already set on it and only
     * replaces the model with the URL string.
     */
    public static final RequestBuilder<Drawable> loadFormattedImgUrl(RequestBuilder<Drawable> requestBuilder, FormattedImgUrl formattedImgUrl) {
        v_2.h("<this>", requestBuilder);
        v_2.h("formattedImgUrl", formattedImgUrl);
        RequestBuilder<Drawable> loaded = requestBuilder.load(formattedImgUrl.getValue());
        v_2.g("load(...)", loaded);
        return loaded;
    }
}
