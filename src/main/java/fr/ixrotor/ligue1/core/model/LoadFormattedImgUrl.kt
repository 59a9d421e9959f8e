package fr.ixrotor.ligue1.core.model

import android.graphics.drawable.Drawable
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager

/** Starts a Drawable request for the formatted image URL (Kotlin form of FormatedImgUrlKt). */
fun RequestManager.loadFormattedImgUrl(formattedImgUrl: FormattedImgUrl): RequestBuilder<Drawable> =
    FormatedImgUrlKt.loadFormattedImgUrl(this, formattedImgUrl)

/** The same load on an existing request of any resource type (a Drawable, or a Bitmap for a notification), keeping its options. */
fun <T> RequestBuilder<T>.loadFormattedImgUrl(formattedImgUrl: FormattedImgUrl): RequestBuilder<T> =
    load(formattedImgUrl.value)
