/*
 * A one-argument callback for MatchStatsFragment whose kind picks its job. Kind 0 takes a
 * RepositoryException and reloads the stats; any other kind takes a list and submits it to the
 * fragment's adapter. invoke returns Unit in both cases.
 */
package ui.matchstats;

import kotlin.jvm.functions.Function1;

import com.google.android.gms.internal.play_billing.v_2;

import fr.ixrotor.ligue1.core.model.ErrorType;
import fr.ixrotor.ligue1.core.model.Match;
import fr.ixrotor.ligue1.core.model.RepositoryException;

import java.util.List;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

public final class ResultConsumer extends Lambda implements Function1 {
    public final MatchStatsFragment fragment;
    public final int kind;

    public ResultConsumer(MatchStatsFragment matchStatsFragment, int i) {
        super(1);
        this.kind = i;
        this.fragment = matchStatsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        MatchStatsFragment matchStatsFragment = this.fragment;
        switch (i) {
            case 0:
                // The exception itself is not read further. The reload matches refresh, passing
                // false, and posts NO_PARAM_ERROR when the match or its id is missing.
                v_2.h("it", (RepositoryException) obj);
                int index = MatchStatsFragment.ZERO_INDEX;
                MatchStatsViewModel viewModel = matchStatsFragment.getViewModel();
                Match match = matchStatsFragment.getMatch();
                String id = match != null ? match.getId() : null;
                if (id != null) {
                    viewModel.loadStats(id, false);
                } else {
                    viewModel.getClass();
                    viewModel.statsState.post(new app.core.state.Error(new RepositoryException(ErrorType.NO_PARAM_ERROR, null, 2, null)), false);
                }
                break;
            default:
                List list = (List) obj;
                v_2.h("contentList", list);
                // submitList lets the ListAdapter diff the new list against the one shown, using
                // the adapter's item comparison.
                matchStatsFragment.adapter.submitList(list);
                break;
        }
        return unit;
    }
}
