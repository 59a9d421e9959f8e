/*
 * A Parcelable media kind written to a Parcel as its constant name and rebuilt with valueOf, with
 * the entries list cached in declaration order. Renaming a constant breaks reading parcels written
 * under the old name.
 */
package fr.ixrotor.ligue1.core.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.play_billing.v_2;

import t3.EventNames;

import kotlin.enums.EnumEntries;

public enum MediaType implements Parcelable {
    EPISODE,
    SUMMARY,
    CLIP;

    public static final Parcelable.Creator<MediaType> CREATOR = new MediaType.Creator();

    public static final class Creator implements Parcelable.Creator<MediaType> {
        @Override
        public final MediaType createFromParcel(Parcel parcel) {
            v_2.h("parcel", parcel);
            // A string that is not one of EPISODE, SUMMARY or CLIP makes valueOf throw
            // IllegalArgumentException.
            return MediaType.valueOf(parcel.readString());
        }

        @Override
        public final MediaType[] newArray(int i) {
            return new MediaType[i];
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
