package fr.ixrotor.ligue1.core.model

import android.os.Parcel
import android.os.Parcelable

/**
 * A summary with the user's own opinion of it: whether it is among the user's favourites (likes)
 * and the mark the user gave it, if any.
 */
class SummaryRating(summary: Summary, val isFav: Boolean, val rating: Int?) : Summary(summary) {

    constructor(summary: Summary, marks: Map<String, Int>, likes: List<String>) :
        this(summary, likes.contains(summary.id), marks[summary.id])

    override fun fields(): List<Any?> = super.fields() + listOf(isFav, rating)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeInt(if (isFav) 1 else 0)
        parcel.writeValue(rating)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SummaryRating> {
            override fun createFromParcel(parcel: Parcel): SummaryRating = SummaryRating(
                Summary.CREATOR.createFromParcel(parcel),
                parcel.readInt() == 1,
                parcel.readValue(SummaryRating::class.java.classLoader) as Int?
            )

            override fun newArray(size: Int): Array<SummaryRating?> = arrayOfNulls(size)
        }
    }
}
