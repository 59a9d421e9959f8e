/*
 * A Parcelable match lifecycle state, from PLANNED through LIVE to FINISHED in declaration order.
 * The state is written to a Parcel as its constant name and restored with valueOf, so
 * writeToParcel and the Creator must keep using the same string form.
 */
package fr.ixrotor.ligue1.core.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.play_billing.v_2;

import t3.EventNames;

import kotlin.enums.EnumEntries;

public enum MatchStatus implements Parcelable {
    PLANNED,
    STARTING_SOON,
    LIVE,
    JUST_FINISHED,
    FINISHED;

    public static final Parcelable.Creator<MatchStatus> CREATOR = new MatchStatus.Creator();

    public static final class Creator implements Parcelable.Creator<MatchStatus> {
        @Override
        public final MatchStatus createFromParcel(Parcel parcel) {
            v_2.h("parcel", parcel);
            // Only names written by writeToParcel are expected here, and any other string makes
            // valueOf throw.
            return MatchStatus.valueOf(parcel.readString());
        }

        @Override
        public final MatchStatus[] newArray(int i) {
            return new MatchStatus[i];
        }
    }

    private static final EnumEntries ENTRIES = EventNames.enumEntries(values());
    public static EnumEntries getEntries() {
        return ENTRIES;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        v_2.h("out", parcel);
        parcel.writeString(name());
    }
}
