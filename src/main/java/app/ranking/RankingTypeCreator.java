/*
 * One Parcelable.Creator is shared by many types, with the number given at construction choosing
 * which type it reads and which array it makes. Ranking singletons write a single int that is read
 * and dropped before their shared instance is returned; team tabs read a nested Team; the other
 * cases read a boolean int or a constant name. Numbers without their own case, such as 5 or 23,
 * fall to the default and read a TeamResultAndCalendarActivity tab type by name.
 */
package app.ranking;

import android.os.Parcel;
import android.os.Parcelable;

import fr.ixrotor.ligue1.core.model.Team;
import fr.ixrotor.ligue1.ui.team.resultandcalendar.TeamResultAndCalendarActivity$Companion$TabType;
import team.tabs.CalendarTab;
import team.tabs.ResultsTab;

public final class RankingTypeCreator implements Parcelable.Creator {
    /**
     * Each number must select the same type in both createFromParcel and newArray, and its case
     * must read exactly what that type writes, or the rest of the parcel is misread.
     */
    public final int type;

    public RankingTypeCreator(int type) {
        this.type = type;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.type) {
            case 0: {
                com.google.android.gms.internal.play_billing.v_2.h("parcel", parcel);
                // The int is only consumed so the parcel position stays in step with
                // writeToParcel.
                parcel.readInt();
                return GoalsRankingType.x;
            }
            case 1: {
                com.google.android.gms.internal.play_billing.v_2.h("parcel", parcel);
                parcel.readInt();
                return ClubRankingType.x;
            }
            case 2: {
                com.google.android.gms.internal.play_billing.v_2.h("parcel", parcel);
                parcel.readInt();
                return app.ranking.StandingsRankingType.x;
            }
            case 3:
                com.google.android.gms.internal.play_billing.v_2.h("parcel", parcel);
                // The CalendarTab class loader is passed so the nested Parcelable's class can be
                // resolved; the result must be a Team, or the cast throws.
                Parcelable p = parcel.readParcelable(CalendarTab.class.getClassLoader());
                return new CalendarTab((Team) p);
            case 4:
                com.google.android.gms.internal.play_billing.v_2.h("parcel", parcel);
                Parcelable r = parcel.readParcelable(ResultsTab.class.getClassLoader());
                return new ResultsTab((Team) r);
            // The other Parcelable types that share this creator, each read back as it writes itself.
            case 18:
                // Reads a constant back by the name written earlier.
                return fr.ixrotor.ligue1.ui.login.LoginType.valueOf(parcel.readString());
            case 19:
                // Any nonzero int reads as true: 1 gives true and 0 gives false.
                return new app.home.filter.HomeFilterEpisode(parcel.readInt() != 0);
            case 20:
                return new app.home.filter.HomeFilterGoal(parcel.readInt() != 0);
            case 21:
                return new app.home.filter.HomeFilterNews(parcel.readInt() != 0);
            case 22:
                return new app.home.filter.HomeFilterSummary(parcel.readInt() != 0);
            case 27:
                return fr.ixrotor.ligue1.ui.match.MultiplexActivity$Companion$MultiplexTabType.valueOf(parcel.readString());
            case 28:
                return fr.ixrotor.ligue1.ui.match.events.MatchEventsFragment$Companion$EventMode.valueOf(parcel.readString());
            case 29:
                parcel.readInt();
                return AssistsRankingType.x;
            default:
                com.google.android.gms.internal.play_billing.v_2.h("parcel", parcel);
                String s = parcel.readString();
                return TeamResultAndCalendarActivity$Companion$TabType.valueOf(s);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        // Each case builds an array of the type its createFromParcel case returns, so both
        // switches list the same numbers.
        switch (this.type) {
            case 0:
                return new GoalsRankingType[size];
            case 1:
                return new ClubRankingType[size];
            case 2:
                return new app.ranking.StandingsRankingType[size];
            case 3:
                return new CalendarTab[size];
            case 4:
                return new ResultsTab[size];
            case 18:
                return new fr.ixrotor.ligue1.ui.login.LoginType[size];
            case 19:
                return new app.home.filter.HomeFilterEpisode[size];
            case 20:
                return new app.home.filter.HomeFilterGoal[size];
            case 21:
                return new app.home.filter.HomeFilterNews[size];
            case 22:
                return new app.home.filter.HomeFilterSummary[size];
            case 27:
                return new fr.ixrotor.ligue1.ui.match.MultiplexActivity$Companion$MultiplexTabType[size];
            case 28:
                return new fr.ixrotor.ligue1.ui.match.events.MatchEventsFragment$Companion$EventMode[size];
            case 29:
                return new AssistsRankingType[size];
            default:
                return new TeamResultAndCalendarActivity$Companion$TabType[size];
        }
    }
}
