/*
 * Serves as the continuation for a suspending handleState call on FullLandPlaybackCollector. On
 * resume it stores the result, sets the top bit of label and calls handleState again with itself,
 * so that the call can tell it is being resumed rather than started.
 */
package app.player;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PlayerSuspendContinuation extends ContinuationImpl {

    public FullLandPlaybackCollector playbackCollector;

    public final FullLandPlaybackCollector playbackCollector2;

    public Object getResult;

    public int label;

    public PlayerSuspendContinuation(FullLandPlaybackCollector playbackCollector, Continuation continuation) {
        super(continuation);
        this.playbackCollector2 = playbackCollector;
    }

    @Override 
    public final Object invokeSuspend(Object obj) {
        this.getResult = obj;
        this.label |= Integer.MIN_VALUE;
        return this.playbackCollector2.handleState(null, this);
    }
}
