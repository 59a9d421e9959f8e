/*
 * General ranking type for clubs, held as one shared instance; it writes a single marker int when
 * parcelled, and RankingTypeCreator index 1 returns the shared instance instead of building a new
 * one.
 */
package app.ranking;

import android.os.Parcel;
import android.os.Parcelable;

public final class ClubRankingType extends GeneralRankingType {

    public static final ClubRankingType x = new ClubRankingType();
    /** The shared instance x under the name other callers read. */
    public static final ClubRankingType INSTANCE = x;
    public static final Parcelable.Creator<ClubRankingType> CREATOR = new RankingTypeCreator(1);

    public ClubRankingType() {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        com.google.android.gms.internal.play_billing.v_2.h("out", out);
        // Only this marker goes out; no fields are written.
        out.writeInt(1);
    }
}
