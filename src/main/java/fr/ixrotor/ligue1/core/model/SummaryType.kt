package fr.ixrotor.ligue1.core.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringRes
import fr.ixrotor.ligue1.R

/**
 * The kinds of summary, in the API's order; apiName is the value the API takes in its paths and
 * that deep links carry, textResId the kind's label.
 */
enum class SummaryType(val apiName: String, @StringRes val textResId: Int) : Parcelable {
    GAME_WITHOUT_COMMENTS("game_without_comments", R.string.summary_type_game_without_comments),
    GAME_WITH_COMMENTS("game_with_comments", R.string.summary_type_game_with_comments),
    GAME_GOAL("game_goal", R.string.summary_type_game_goal),
    DAY_SUPERCUT("day_supercut", R.string.summary_type_day_supercut),
    DAY_GOALS("day_goals", R.string.summary_type_day_goals),
    DAY_MOMENTS("day_moments", R.string.summary_type_day_moments),
    DAY_STOPS("day_stops", R.string.summary_type_day_stops);

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<SummaryType> {
        override fun createFromParcel(parcel: Parcel): SummaryType = valueOf(parcel.readString()!!)

        override fun newArray(size: Int): Array<SummaryType?> = arrayOfNulls(size)
    }
}
