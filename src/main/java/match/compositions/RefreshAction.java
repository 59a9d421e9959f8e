/*
 * A zero-argument action whose switchId picks its result. Id 0 clears the adapter's compositions
 * and returns Unit. Any other id returns EventNames.withMatch for the fragment's current match.
 * The fragment uses id 1 to build the list behind its tracking.
 */
package match.compositions;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import tracking.EventNames;

public final class RefreshAction extends Lambda implements Function0 {
    public final int switchId;
    public final MatchCompositionsFragment fragment;

    public RefreshAction(MatchCompositionsFragment fragment, int n) {
        super(0);
        this.switchId = n;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.switchId) {
            default: {
                final int defaultIndex = MatchCompositionsFragment.DEFAULT_INDEX;
                // getMatch may return null here, and the null is passed on as is.
                return EventNames.withMatch(this.fragment.getMatch());
            }
            case 0: {
                // Passing null resets the adapter's compositions content.
                this.fragment.adapter.setCompositions(null);
                return Unit.INSTANCE;
            }
        }
    }
}
