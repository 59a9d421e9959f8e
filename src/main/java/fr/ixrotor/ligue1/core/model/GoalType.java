/*
 * A Parcelable goal kind written to a Parcel as its constant name and read back with valueOf.
 * Reordering the constants is harmless to parceled data, but renaming one is not.
 */
package fr.ixrotor.ligue1.core.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.play_billing.v_2;

import t3.EventNames;

import kotlin.enums.EnumEntries;

public enum GoalType implements Parcelable {
    GOAL,
    OWN_GOAL,
    PENALTY_GOAL;

    /**
     * Android's Parcelable contract looks up a static field named CREATOR, so this field's name
     * cannot change.
     */
    public static final Parcelable.Creator<GoalType> CREATOR = new GoalType.Creator();

    public static final class Creator implements Parcelable.Creator<GoalType> {
        @Override
        public final GoalType createFromParcel(Parcel parcel) {
            v_2.h("parcel", parcel);
            // An unknown name makes valueOf throw IllegalArgumentException, and a null string
            // makes it throw NullPointerException.
            return GoalType.valueOf(parcel.readString());
        }

        @Override
        public final GoalType[] newArray(int i) {
            return new GoalType[i];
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
