/*
 * Base for general ranking types such as the club and standings ones: each opens a
 * RankingTeamFragment that gets the type back under ARG_TYPE, and reports a tracking tag unless it
 * checks as StandingsRankingType.x.
 */
package app.ranking;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import fr.ixrotor.ligue1.R;

import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public abstract class GeneralRankingType extends RankingTabType {

    @Override
    public final Fragment createFragment() {
        Fragment fragment = new RankingTeamFragment();
        Bundle args = new Bundle();
        args.putParcelable("ARG_TYPE", this);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public final List getTagProperties() {
        Pair property;
        // Passing the check against the standings instance yields no tag at all; every other
        // general type is tagged as the general ranking.
        if (com.google.android.gms.internal.play_billing.v_2.c(this, StandingsRankingType.x)) {
            return EmptyList.INSTANCE;
        }
        property = new Pair("type_classement", "Général");
        return CollectionsKt.listOf(property);
    }

    public GeneralRankingType() {
        super(R.string.match_ranking_general);
    }
}
