/*
 * Holds the suspended state of MatchStatsViewModel.fetchStats: label, the resumed result, two
 * ContentLiveData references and the showLoading flag are kept here across suspension.
 */
package ui.matchstats;

import app.core.state.ContentLiveData;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class StatsContinuation extends ContinuationImpl {
    public ContentLiveData firstResult;
    public ContentLiveData secondResult;
    public int label;
    public final MatchStatsViewModel outerCall;
    public Object result;
    public boolean showLoading;

    public StatsContinuation(MatchStatsViewModel matchStatsViewModel, Continuation continuation) {
        super(continuation);
        this.outerCall = matchStatsViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit of label marks a resumption before fetchStats is re-entered with this
        // continuation.
        this.label |= Integer.MIN_VALUE;
        return this.outerCall.fetchStats(null, false, this);
    }
}
