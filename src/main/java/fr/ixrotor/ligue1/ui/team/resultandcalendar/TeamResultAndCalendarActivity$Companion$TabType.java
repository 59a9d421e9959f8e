/*
 * Two tabs of the team results-and-calendar screen, each holding a fixed index (RESULTS 0,
 * CALENDAR 1). The enum is Parcelable so a tab can travel as an Intent extra, and CREATOR rebuilds
 * it from a parcel.
 */
package fr.ixrotor.ligue1.ui.team.resultandcalendar;

import android.os.Parcel;
import android.os.Parcelable;

import app.ranking.RankingTypeCreator;

import com.google.android.gms.internal.play_billing.v_2;

import events.EventNames;

import kotlin.enums.EnumEntries;

public enum TeamResultAndCalendarActivity$Companion$TabType implements Parcelable {

    RESULTS(0),
    CALENDAR(1);

    private static final EnumEntries $ENTRIES;
    public static final Parcelable.Creator<TeamResultAndCalendarActivity$Companion$TabType> CREATOR;
    private final int index;

    static {
        $ENTRIES = EventNames.enumEntries(values());
        CREATOR = new RankingTypeCreator(5);
    }

    private TeamResultAndCalendarActivity$Companion$TabType(int index) {
        this.index = index;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final int getIndex() {
        return this.index;
    }

    @Override  // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override  // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        v_2.h("out", parcel);
        // Only the constant's name goes into the parcel and the index is not written, so the
        // reader must resolve the tab by name.
        parcel.writeString(this.name());
    }
}
