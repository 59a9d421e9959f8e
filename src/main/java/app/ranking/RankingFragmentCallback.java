/*
 * One callback class serves three roles in RankingTeamFragment, picked by the type number given at
 * construction: after a repository error it loads the ranking again, given a list it hands it to
 * the team adapter, and given a view state holding a multiplex it passes the multiplex's team ids
 * to that adapter. Each branch returns Unit.
 */
package app.ranking;

import kotlin.Unit;
import fr.ixrotor.ligue1.core.model.Multiplex;
import fr.ixrotor.ligue1.core.model.RepositoryException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.core.state.Content;
import app.core.state.HomeAdapter;
import app.core.state.ViewState;

import java.util.List;

public final class RankingFragmentCallback extends Lambda implements Function1 {
    public final int type;
    public final RankingTeamFragment fragment;

    public RankingFragmentCallback(RankingTeamFragment rankingTeamFragment, int type) {
        super(1);
        this.type = type;
        this.fragment = rankingTeamFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int type = this.type;
        RankingTeamFragment rankingTeamFragment = this.fragment;
        switch (type) {
            case 0: {
                RepositoryException it = (RepositoryException) obj;
                com.google.android.gms.internal.play_billing.v_2.h("it", it);
                int stability = RankingTeamFragment.STABILITY;
                RankingViewModel2 vm = (RankingViewModel2) rankingTeamFragment.rankingViewModel.getValue();
                // Retries by loading the fragment's current ranking type again, with refresh set
                // to false.
                vm.loadRanking(rankingTeamFragment.getRankingType(), false);
                return unit;
            }
            case 1: {
                List contentList = (List) obj;
                com.google.android.gms.internal.play_billing.v_2.h("contentList", contentList);
                rankingTeamFragment.teamAdapter.submitList(contentList);
                return unit;
            }
            default: {
                ViewState state = (ViewState) obj;
                // Only a Content state acts here; loading or error states leave the adapter as it
                // is. The content must be a Multiplex, or the cast throws.
                if (state instanceof Content) {
                    HomeAdapter adapter = rankingTeamFragment.teamAdapter;
                    List<String> teams = ((Multiplex) ((Content) state).content).getTeamIds();
                    adapter.getClass();
                    com.google.android.gms.internal.play_billing.v_2.h("value", teams);
                    adapter.extra = teams;
                    // A full refresh makes each visible row bind again, so the rows pick up the
                    // new team ids.
                    adapter.notifyDataSetChanged();
                    return unit;
                }
                return unit;
            }
        }
    }
}
