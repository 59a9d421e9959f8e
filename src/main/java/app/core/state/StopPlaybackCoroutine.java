/*
 * Coroutine body that reloads the view model's current media at the player's current position,
 * sets the player to play when ready and clears playRequested. invoke builds a fresh copy through
 * create and runs invokeSuspend once, and the body never suspends.
 */
package app.core.state;

import kotlin.coroutines.Continuation;

import fr.ixrotor.ligue1.core.model.Media;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import com.google.android.exoplayer2.ExoPlayer;

import results.ResultKt;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

public final class StopPlaybackCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final VideoPlayerViewModel viewModel;

    public StopPlaybackCoroutine(VideoPlayerViewModel videoPlayerViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = videoPlayerViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        StopPlaybackCoroutine videoPlayerViewModel_stopPlayback_1 = (StopPlaybackCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        videoPlayerViewModel_stopPlayback_1.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new StopPlaybackCoroutine(viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        VideoPlayerViewModel videoPlayerViewModel = viewModel;
        Media media = videoPlayerViewModel.media;
        if (media != null) {
            ExoPlayer player = videoPlayerViewModel.player;
            // With no player the position is 0, so playback restarts from the beginning. A player
            // at 12000 ms gives loadMedia(media, 12000).
            videoPlayerViewModel.loadMedia(media, player != null ? player.getCurrentPosition() : 0L);
        }
        ExoPlayer player2 = videoPlayerViewModel.player;
        if (player2 != null) {
            // This runs whenever a player exists, even when media is null and nothing was
            // reloaded.
            player2.setPlayWhenReady(true);
        }
        // Cleared on every path, whatever the branches above did.
        videoPlayerViewModel.playRequested = false;
        return Unit.INSTANCE;
    }
}
