package app.core.state;

import continuations.Continuation;

import fr.ixrotor.ligue1.core.model.Media;

import functions.CoroutineBlock;

import jobs.CoroutineScope;

import lambdas.SuspendLambda;

import playback.VideoPlayer;

import results.ResultKt;

import suspension.CoroutineSingletons;

import types.Unit;

/**
 * Coroutine body for a VideoPlayerViewModel: reloads the current media at the player's position
 * and resumes playback.
 */
public final class StopPlaybackCoroutine extends SuspendLambda implements CoroutineBlock {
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
            VideoPlayer player = videoPlayerViewModel.player;
            // Reloads from the current position so playback continues where it was; uses 0 when
            // there is no player yet.
            videoPlayerViewModel.loadMedia(media, player != null ? player.getCurrentPosition() : 0L);
        }
        VideoPlayer player2 = videoPlayerViewModel.player;
        if (player2 != null) {
            // Playback starts as soon as the player is ready.
            player2.setPlayWhenReady(true);
        }
        // Cleared last, after the reload and the play request have been issued.
        videoPlayerViewModel.playRequested = false;
        return Unit.INSTANCE;
    }
}
