/*
 * General ranking type for the standings table, kept as one shared instance that writes a marker
 * int when parcelled and comes back through RankingTypeCreator index 2 as that same instance.
 */
package app.ranking;

import android.os.Parcel;
import android.os.Parcelable;

public final class StandingsRankingType extends GeneralRankingType {

    public static final StandingsRankingType x = new StandingsRankingType();
    /** The shared instance x under the name other callers read. */
    public static final StandingsRankingType INSTANCE = x;
    /**
     * Index 2 picks the case that returns x.
     */
    public static final Parcelable.Creator<StandingsRankingType> CREATOR = new RankingTypeCreator(2);

    public StandingsRankingType() {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        com.google.android.gms.internal.play_billing.v_2.h("out", out);
        out.writeInt(1);
    }
}
