/*
 * Models a playable video as one of two parcelable variants built from API responses: a
 * Widevine-protected one with a license URL plus horizontal and optional vertical DASH manifests,
 * and a plain one with HD stream URLs for box, mobile and optional vertical playback.
 */
package fr.ixrotor.ligue1.core.model

import android.os.Parcelable
import fr.ixrotor.ligue1.core.repository.apimodel.ApiSecureVideo
import fr.ixrotor.ligue1.core.repository.apimodel.ApiVideo
import kotlinx.parcelize.Parcelize

sealed class Video : Parcelable {
    @Parcelize
    data class SecureVideo(
        val widevineUrl: String,
        val horizontalDashUrl: String,
        val verticalDashUrl:  String?,
    ): Video() {
        /**
         * Each DASH URL takes CBCS when present and falls back to CENC; requireNotNull throws
         * IllegalArgumentException if both horizontal URLs are null, while vertical stays
         * nullable.
         */
        constructor(apiVideo: ApiSecureVideo) : this(
            widevineUrl       = apiVideo.license.widevine,
            horizontalDashUrl = requireNotNull(pickForDevice(apiVideo.horizontal.dashCbcs, apiVideo.horizontal.dashCenc)),
            verticalDashUrl   = pickForDevice(apiVideo.vertical?.dashCbcs, apiVideo.vertical?.dashCenc),
        )

        private companion object {
            // Chooses which of the two DASH streams (CBCS or CENC) is played
            fun pickForDevice(dashCbcs: String?, dashCenc: String?): String? =
                dashCbcs ?: dashCenc
        }
    }
    @Parcelize
    data class ClassicVideo(
        val boxHD:      String,
        val mobileHD:   String,
        val verticalHD: String? = null,
    ): Video() {
        constructor(apiVideo: ApiVideo) : this(
            boxHD      = apiVideo.boxHD,
            mobileHD   = apiVideo.mobileHD,
            verticalHD = apiVideo.verticalHD,
        )
    }
}
