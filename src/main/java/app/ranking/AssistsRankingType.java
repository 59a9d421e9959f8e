/*
 * Ranking type for assists, kept as one shared instance whose title is the assists string;
 * parcelling writes only a marker int, and RankingTypeCreator index 29 reads that marker back as
 * the same instance.
 */
package app.ranking;

import android.os.Parcel;
import android.os.Parcelable;

import fr.ixrotor.ligue1.R;
import app.ranking.RankingTypeCreator;

public final class AssistsRankingType extends RankingType {

    public static final AssistsRankingType x = new AssistsRankingType();
    /** The shared instance x under the name other callers read. */
    public static final AssistsRankingType INSTANCE = x;

    /**
     * Index 29 must match the case in RankingTypeCreator that returns x.
     */
    public static final Parcelable.Creator<AssistsRankingType> CREATOR = new RankingTypeCreator(29);

    public AssistsRankingType() {
        super(R.string.match_ranking_assists);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        com.google.android.gms.internal.play_billing.v_2.h("out", out);
        out.writeInt(1);
    }
}
