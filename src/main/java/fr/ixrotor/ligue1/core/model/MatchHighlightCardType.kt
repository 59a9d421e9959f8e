/*
 * Parcelable set of card kinds for match highlights, so values can travel in Android bundles.
 */
package fr.ixrotor.ligue1.core.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
enum class MatchHighlightCardType : Parcelable {
    YELLOW,
    RED,
    SECOND_YELLOW
}
