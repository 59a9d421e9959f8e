/*
 * A Parcelable purchase kind that separates subscriptions from one-time in-app purchases. It is
 * written to a Parcel as its constant name and rebuilt with valueOf, so the two sides of the
 * parcel must keep using the same string form.
 */
package fr.ixrotor.ligue1.core.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.play_billing.v_2;

import t3.EventNames;

import kotlin.enums.EnumEntries;

public enum PurchasableType implements Parcelable {
    SUBSCRIPTION,
    IN_APP;

    public static final Parcelable.Creator<PurchasableType> CREATOR = new PurchasableType.Creator();

    public static final class Creator implements Parcelable.Creator<PurchasableType> {
        @Override
        public final PurchasableType createFromParcel(Parcel parcel) {
            v_2.h("parcel", parcel);
            // A string other than "SUBSCRIPTION" or "IN_APP" makes valueOf throw
            // IllegalArgumentException.
            return PurchasableType.valueOf(parcel.readString());
        }

        @Override
        public final PurchasableType[] newArray(int i) {
            return new PurchasableType[i];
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
