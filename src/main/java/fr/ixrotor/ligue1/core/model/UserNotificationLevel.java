/*
 * Notification levels that can be passed through a Parcel, where each level is stored as its
 * constant name only; ApiUserNotificationLevel declares the same four names in the same order.
 */
package fr.ixrotor.ligue1.core.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.play_billing.v_2;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum UserNotificationLevel implements Parcelable {
    NO_NOTIFICATIONS,
    FIDELE,
    FAN,
    FADA;

    /**
     * Built once from values() at class init, so getEntries returns the same list in declaration
     * order on every call.
     */
    private static final EnumEntries<UserNotificationLevel> entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<UserNotificationLevel> getEntries() {
        return entries;
    }

    public static final Parcelable.Creator<UserNotificationLevel> CREATOR = new Creator();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        v_2.h("out", out);
        // Because only name() is written, renaming a constant changes what is written to the
        // parcel.
        out.writeString(name());
    }

    public static final class Creator implements Parcelable.Creator<UserNotificationLevel> {
        @Override
        public final UserNotificationLevel createFromParcel(Parcel parcel) {
            v_2.h("parcel", parcel);
            // valueOf throws IllegalArgumentException for a name with no matching constant and
            // NullPointerException if readString returns null.
            return UserNotificationLevel.valueOf(parcel.readString());
        }

        @Override
        public final UserNotificationLevel[] newArray(int size) {
            return new UserNotificationLevel[size];
        }
    }
}
