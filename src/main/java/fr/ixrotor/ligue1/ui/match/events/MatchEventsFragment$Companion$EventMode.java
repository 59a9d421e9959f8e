/*
 * Three modes (LIVE, IMPORTANT, GOALS) that can travel in a Parcel or Bundle; each constant is
 * written to the parcel as its name, and the constants are also exposed as Kotlin enum entries.
 */
package fr.ixrotor.ligue1.ui.match.events;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.play_billing.v_2;

import kotlin.enums.EnumEntries;

import app.ranking.RankingTypeCreator;

import kotlin.enums.EnumEntriesKt;

public enum MatchEventsFragment$Companion$EventMode implements Parcelable {
    LIVE,
    IMPORTANT,
    GOALS;

    /**
     * The parcel holds only the constant's name string, so renaming a constant changes what gets
     * written and read back.
     */
    public static final Parcelable.Creator<MatchEventsFragment$Companion$EventMode> CREATOR = new RankingTypeCreator(28);

    /**
     * Built once from values(), so the entries keep declaration order: LIVE, IMPORTANT, GOALS.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel out, int flags) {
        v_2.h("out", out);
        out.writeString(name());
    }
}
