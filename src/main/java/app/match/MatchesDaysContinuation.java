/*
 * Holds the locals and the resume point of MatchesDaysViewModel.fetchDay while it is suspended, so
 * a later resumption can re-enter fetchDay where it paused.
 */
package app.match;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.core.state.ContentLiveData;

/**
 * Note: Continuation của hàm tải trận đấu theo ngày (matchday) trong MatchesDaysViewModel.
 */
public final class MatchesDaysContinuation extends ContinuationImpl {
    public ContentLiveData second;
    public ContentLiveData first;
    public boolean isFlagged;
    public int label;
    public int count;
    public int index;
    public boolean isReady;
    public Object result;
    public MatchesDaysViewModel viewModel;
    public final MatchesDaysViewModel owner;

    public MatchesDaysContinuation(MatchesDaysViewModel owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        // Stores the resumed value and sets the top bit of label, then re-enters fetchDay with
        // this same object as its continuation.
        this.result = obj;
        this.label |= 0x80000000;
        return this.owner.fetchDay(0, false,false, this);
    }
}
