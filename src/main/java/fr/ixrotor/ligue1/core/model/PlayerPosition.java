/*
 * A Parcelable player position in which each constant carries the string resource id of its
 * display label. A parcel carries the constant name, not the resource id, so changing a label
 * resource does not affect parceled data. After unparceling, getTextResId still returns the
 * current resource id of that constant, such as R.string.player_position_defender for DEFENDER.
 */
package fr.ixrotor.ligue1.core.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.play_billing.v_2;

import fr.ixrotor.ligue1.R;

import t3.EventNames;

import kotlin.enums.EnumEntries;

public enum PlayerPosition implements Parcelable {

    GOALKEEPER(R.string.player_position_goalkeeper),
    DEFENDER(R.string.player_position_defender),
    MIDFIELDER(R.string.player_position_midfielder),
    ATTACKER(R.string.player_position_attacker),
    STAFF(R.string.player_position_staff),
    UNKNOWN(R.string.player_position_unknown);

    public static final Parcelable.Creator<PlayerPosition> CREATOR = new PlayerPosition.Creator();
    private final int textResId;
    /**
     * Enum constants are created before any other static field, so values() already holds all six
     * positions when this line runs, even though it follows CREATOR.
     */
    private static final EnumEntries ENTRIES = EventNames.enumEntries(values());

    public static final class Creator implements Parcelable.Creator<PlayerPosition> {
        @Override
        public final PlayerPosition createFromParcel(Parcel parcel) {
            v_2.h("parcel", parcel);
            // The text read must exactly match a constant name such as "STAFF", and otherwise
            // valueOf throws.
            return PlayerPosition.valueOf(parcel.readString());
        }

        @Override
        public final PlayerPosition[] newArray(int i) {
            return new PlayerPosition[i];
        }
    }

    PlayerPosition(int textResId) {
        this.textResId = textResId;
    }

    public static EnumEntries getEntries() {
        return ENTRIES;
    }

    public final int getTextResId() {
        return textResId;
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
