// The Parcelable.Creator of AssistsRankingType (kind 29), the kind that app.ranking.RankingTypeCreator does not hold.
package parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.ranking.AssistsRankingType;

public final class ParcelCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    /** Reads the marker int that AssistsRankingType writes and gives back its shared instance x. */
    @Override
    public Object createFromParcel(Parcel parcel) {
        parcel.readInt();
        return AssistsRankingType.x;
    }

    @Override
    public Object[] newArray(int size) {
        return new AssistsRankingType[size];
    }
}
