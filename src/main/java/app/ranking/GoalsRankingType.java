/*
 * Ranking type for goals, a shared instance titled with the goals string; parcelling writes one
 * marker int, and RankingTypeCreator index 0 turns it back into that same instance.
 */
package app.ranking;

import android.os.Parcel;
import android.os.Parcelable;

import fr.ixrotor.ligue1.R;

public final class GoalsRankingType extends RankingType {

    public static final GoalsRankingType x = new GoalsRankingType();
    /** The shared instance x under the name other callers read. */
    public static final GoalsRankingType INSTANCE = x;
    /**
     * Index 0 selects the case that reads the marker and returns x.
     */
    public static final Parcelable.Creator<GoalsRankingType> CREATOR = new RankingTypeCreator(0);

    public GoalsRankingType() {
        super(R.string.match_ranking_goals);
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
