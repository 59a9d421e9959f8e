package fr.ixrotor.ligue1.ui.match;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.play_billing.v_2;

import util.ListUtils;

import app.ranking.RankingTypeCreator;

import kotlin.enums.EnumEntries;

/**
 * Lists the three tabs of the multiplex screen, each with a fixed pager position from 0 to 2. It
 * is Parcelable so a tab can travel in an intent extra, and only the constant's name is written.
 */
public enum MultiplexActivity$Companion$MultiplexTabType implements Parcelable {
    IMPORTANT(0),
    GOALS(1),
    RANKING(2);

    private static final EnumEntries ENTRIES = ListUtils.enumEntries(values());
    public static final Parcelable.Creator<MultiplexActivity$Companion$MultiplexTabType> CREATOR = new RankingTypeCreator(27);
    /**
     * Pager position of the tab, used by setCurrentItem in MultiplexActivity.
     */
    private final int index;

    private MultiplexActivity$Companion$MultiplexTabType(int i) {
        this.index = i;
    }

    public static EnumEntries getEntries() {
        return ENTRIES;
    }

    public final int getIndex() {
        return this.index;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        v_2.h("out", parcel);
        // Only the name is written, so the matching CREATOR has to read exactly one string back.
        parcel.writeString(name());
    }
}
