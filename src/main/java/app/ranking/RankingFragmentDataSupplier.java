/*
 * Supplies three values for RankingTeamFragment, picked by the type number: 0 empties the team
 * list, 1 builds a path-like screen label, and any other number gathers the ranking type and the
 * match from the fragment arguments into a list.
 */
package app.ranking;

import android.os.Bundle;

import fr.ixrotor.ligue1.core.model.Match;
import fr.ixrotor.ligue1.core.model.Multiplex;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.EmptyList;
import text.StringFormatter;

public final class RankingFragmentDataSupplier extends Lambda implements Function0 {
    public final int type;
    public final RankingTeamFragment fragment;

    public RankingFragmentDataSupplier(RankingTeamFragment rankingTeamFragment, int type) {
        super(0);
        this.type = type;
        this.fragment = rankingTeamFragment;
    }

    @Override
    public final Object invoke() {
        int type = this.type;
        RankingTeamFragment rankingTeamFragment = this.fragment;
        Object obj = null;
        Object obj2 = null;
        switch (type) {
            case 0:
                rankingTeamFragment.teamAdapter.submitList(EmptyList.INSTANCE);
                return Unit.INSTANCE;
            case 1: {
                int stability = RankingTeamFragment.STABILITY;
                Bundle bundle = rankingTeamFragment.getArguments();
                if (bundle != null) {
                    Multiplex parcelable = (Multiplex) bundle.getParcelable("ARG_MULTIPLEX");
                    obj2 = parcelable;
                }
                // A missing bundle and a missing multiplex both give "Match"; the word only
                // matters when the ranking type passes the standings check.
                String multiplexOption = obj2 != null ? "Multiplex" : "Match";
                // Example: with a multiplex and the standings type the label is built from "Matchs
                // / ", "Multiplex" and " / Classement"; any other type gets "Matchs / Classements"
                // whatever the arguments hold.
                String str = com.google.android.gms.internal.play_billing.v_2.c(rankingTeamFragment.getRankingType(), StandingsRankingType.x) ? StringFormatter.concat("Matchs / ", multiplexOption, " / Classement") : "Matchs / Classements";
                return str;
            }
            default: {
                int stability = RankingTeamFragment.STABILITY;
                GeneralRankingType rankingType = rankingTeamFragment.getRankingType();
                Bundle bundle2 = rankingTeamFragment.getArguments();
                if (bundle2 != null) {
                    Match parcelable2 = (Match) bundle2.getParcelable("ARG_MATCH");
                    obj = parcelable2;
                }
                Object[] values = { rankingType, obj };
                ArrayList options = new ArrayList();
                // Nulls are dropped, so with no ARG_MATCH the list holds just the ranking type,
                // and with neither value it is empty.
                for (int idx = 0; idx < 2; idx++) {
                    Object value = values[idx];
                    if (value != null) {
                        options.add(value);
                    }
                }
                return options;
            }
        }
    }
}
