/*
 * A Parcelable card kind that crosses Parcel boundaries as its constant name and is rebuilt with
 * valueOf. Because writeToParcel and the Creator must agree on that single string, renaming a
 * constant breaks reading any parcel written under the old name.
 */
package fr.ixrotor.ligue1.core.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.play_billing.v_2;

import t3.EventNames;

import kotlin.enums.EnumEntries;

public enum CardType implements Parcelable {
    YELLOW,
    RED,
    SECOND_YELLOW;

    public static final Parcelable.Creator<CardType> CREATOR = new CardType.Creator();

    public static final class Creator implements Parcelable.Creator<CardType> {
        @Override
        public final CardType createFromParcel(Parcel parcel) {
            v_2.h("parcel", parcel);
            // valueOf throws IllegalArgumentException for a name that matches no constant, and
            // NullPointerException if the string read is null.
            return CardType.valueOf(parcel.readString());
        }

        @Override
        public final CardType[] newArray(int i) {
            return new CardType[i];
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
