/*
 * A no-argument callback for MatchStatsFragment. Kind 0 empties the adapter's list and returns
 * Unit; any other kind returns EventNames.forMatch for the current match, even when getMatch gives
 * null.
 */
package ui.matchstats;

import kotlin.jvm.functions.Function0;

import kotlin.collections.EmptyList;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import tracking.EventNames;

public final class ResultProvider extends Lambda implements Function0 {
    public final MatchStatsFragment fragment;
    public final int kind;

    public ResultProvider(MatchStatsFragment matchStatsFragment, int i) {
        super(0);
        this.kind = i;
        this.fragment = matchStatsFragment;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        MatchStatsFragment matchStatsFragment = this.fragment;
        switch (i) {
            case 0:
                // EmptyList removes every row.
                matchStatsFragment.adapter.submitList(EmptyList.INSTANCE);
                return Unit.INSTANCE;
            default:
                int index = MatchStatsFragment.ZERO_INDEX;
                return EventNames.forMatch(matchStatsFragment.getMatch());
        }
    }
}
