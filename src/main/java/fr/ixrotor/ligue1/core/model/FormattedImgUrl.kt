package fr.ixrotor.ligue1.core.model

import android.os.Parcelable
import android.util.Log
import app.cache.AppEnvironment
import kotlinx.parcelize.Parcelize
import app.util.logError
import java.net.URL
import java.util.Locale

/**
 * Built eagerly at construction. A null imgUrl gives a null value, and any exception falls back to
 * the raw imgUrl.
 */
@Parcelize
data class FormattedImgUrl(
    private val imgUrl: String?,
    private val imageSize: ImageSize,
    val value: String? =
        imgUrl?.run {
            try {
                val dpSize = imageSize.value
                // For example, 48 dp at scale 2.0 gives 96 px.
                val pxSize = (dpSize * AppEnvironment.scale).toInt()
                val baseUrl = URL(System.getProperty("ligue1.image.url", "https://api.media-service.example/"))
                val absoluteUrl = URL(baseUrl, imgUrl).toString()
                // absoluteUrl is a format string that receives the pixel size; the fixed locale
                // keeps number output the same on every device.
                val formattedUrl = String.format(Locale.FRANCE, absoluteUrl, pxSize)
                Log.d("toImgUrl", formattedUrl)
                formattedUrl
            } catch (e: Exception) {
                logError(
                    "FormattedImgUrl",
                    "failed to format imgUrl $imgUrl with ${imageSize.value} * ${AppEnvironment.scale}",
                    e
                )
                // fall back to the unformatted link
                imgUrl
            }
        }
) : Parcelable {
    /**
     * The default-arguments call as the Java callers write it, (imgUrl, imageSize, null, 4, null):
     * value is left to its default, computed from imgUrl.
     */
    constructor(imgUrl: String?, imageSize: ImageSize, value: String?, mask: Int, marker: Any?) :
        this(imgUrl, imageSize)
}
