/*
 * Shows a match's event list with a swipe refresh layout, a button whose text counts newly arrived
 * videos, a locked-content view and inline video playback that can hand off to a full-landscape
 * player activity. onViewCreated binds the views, uses the ARG_MODE argument to pick which view
 * model data stream to observe, and wires retry, refresh and state callbacks defined in sibling
 * classes. Lazy values supply the adapter, view model and orientation listener, and the view
 * binding lives only from onViewCreated to onDestroyView. inFullscreen and playerView carry state
 * across the round trip to the fullscreen activity and back through onActivityResult.
 */
package app.matchevents;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.OrientationEventListener;
import android.view.View;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.x3_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.i1_2;
import kotlin.Lazy;
import androidx.lifecycle.n0_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.core.state.BaseTrackedFragment;
import app.core.state.Loading;
import app.core.state.VideoPlayerViewModel;
import app.match2.MatchBaseViewModel;
import app.match2.MatchViewModel;
import app.match2.MatchViewModel2;
import app.support.OrientationCallback;
import app.ui.click.ClickHandler;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.gms.internal.play_billing.v_2;

import lazy.LazyValue;

import fr.ixrotor.ligue1.R;
import fr.ixrotor.ligue1.core.model.Match;
import fr.ixrotor.ligue1.core.model.MatchEvent;
import fr.ixrotor.ligue1.core.model.Media;
import fr.ixrotor.ligue1.core.model.Multiplex;
import fr.ixrotor.ligue1.ui.components.views.LoadErrorView;
import fr.ixrotor.ligue1.ui.components.views.LockedContentView;
import fr.ixrotor.ligue1.ui.match.events.MatchEventsFragment$Companion$EventMode;
import fr.ixrotor.ligue1.ui.video.FullLandVideoPlayerActivity;

import java.util.List;

import jobs.LifecycleScopes;

import observers.LiveDataObserver;

import com.google.android.exoplayer2.ExoPlayer;

import kotlin.jvm.internal.Reflection;

import coroutines.CoroutineUtils;

import views.ViewFinder;

public final class MatchEventsFragment extends BaseTrackedFragment {
    public static final int COMPANION = 0;
    // The same class marker under the names other files read.
    public static final int ZERO = MatchEventsFragment.COMPANION;
    /**
     * VideoOrientationListener forwards each reported angle here when it is non-null, and
     * releasePlayer sets it back to null.
     */
    public OrientationCallback orientationCallback;
    public StyledPlayerView playerView;
    /**
     * True from the launch of the fullscreen player until the next onResume; onPause reads it to
     * choose between pausing playback and only clearing focus.
     */
    public boolean inFullscreen = false;
    public boolean pendingReturn = false;
    /**
     * Running total of items added to an already populated list, shown on the button;
     * MatchEventsObserver adds to it.
     */
    public int newVideosCount = 0;
    public boolean restoreNeeded = false;
    public int lastOrientation;

    /**
     * Set in onViewCreated and cleared in onDestroyView, so the fragment does not hold the
     * destroyed view hierarchy.
     */
    public x3_2 binding = null;
    public final LazyValue titleLazy = new LazyValue(new FragmentActionLambda(this, 4));
    public final LazyValue itemsLazy = new LazyValue(new FragmentActionLambda(this, 5));
    /**
     * Each view model lazy gets a CreationExtrasProvider, which returns the host activity's
     * default creation extras for either kind.
     */
    public final Lazy playerViewModel = ViewFinder.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MatchViewModel2.class), new i1_2(14, this), new CreationExtrasProvider(this, 0), new i1_2(15, this));
    public final Lazy matchViewModel = ViewFinder.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MatchViewModel.class), new i1_2(16, this), new CreationExtrasProvider(this, 1), new i1_2(17, this));
    public final LazyValue viewModelLazy = new LazyValue(new FragmentActionLambda(this, 6));
    public final LazyValue adapterLazy = new LazyValue(new FragmentActionLambda(this, 0));
    public final LazyValue orientationListener = new LazyValue(new FragmentActionLambda(this, 3));

    public MatchEventsFragment() {
        super(R.layout.fragment_match_events);
    }

    /**
     * Acts only while the view model state is Loading and
     * VideoPlayerViewModel.Companion.isReadyForReview() is false. It then clears focus from the
     * activity's focused view, and does nothing if there is no activity or no focused view.
     */
    public static final void handleVideoError(MatchEventsFragment matchEventsFragment) {
        if (matchEventsFragment.getViewModel().state.getValue() instanceof Loading) {
            if (!VideoPlayerViewModel.Companion.isReadyForReview()) {
                Activity activity = matchEventsFragment.getActivity();
                if (activity != null) {
                    View currentFocus = activity.getCurrentFocus();
                    if (currentFocus != null) {
                        currentFocus.clearFocus();
                    }
                }
            }
        }
    }

    @Override
    public final void onDestroyView() {
        this.binding = null;
        super.onDestroyView();
    }

    @Override
    public final void onPause() {
        // Leaving for the fullscreen player pauses inline playback; any other pause only clears
        // focus.
        if (!this.inFullscreen) {
            Activity activity = getActivity();
            if (activity != null) {
                View currentFocus = activity.getCurrentFocus();
                if (currentFocus != null) {
                    currentFocus.clearFocus();
                }
            }
        } else {
            getViewModel().pausePlayback();
        }
        ((OrientationEventListener) this.orientationListener.getValue()).disable();
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Every resume, including the return from the fullscreen player, clears both flags, so the
        // next pause counts as ordinary unless openFullscreenVideo runs again.
        this.inFullscreen = false;
        this.pendingReturn = false;
        LazyValue listener = this.orientationListener;
        // enable is skipped on devices that cannot report orientation.
        if (((OrientationEventListener) listener.getValue()).canDetectOrientation()) {
            ((OrientationEventListener) listener.getValue()).enable();
        }
    }

    @Override
    public final void onViewCreated(View view, android.os.Bundle savedInstanceState) {
        v_2.h("view", view);
        // missingId is moved forward before each lookup, so when a lookup returns null the final
        // exception names that view. For example, a missing recycler leaves it at
        // fragment_match_events_recycler. The lookups run in a fixed order and stop at the first
        // miss.
        int missingId = R.id.fragment_match_events_error;
        LoadErrorView loadErrorView = (LoadErrorView) ViewFinder.findChildView(view, R.id.fragment_match_events_error);
        if (loadErrorView != null) {
            missingId = R.id.fragment_match_events_progress_bar;
            LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewFinder.findChildView(view, R.id.fragment_match_events_progress_bar);
            if (lottieAnimationView != null) {
                missingId = R.id.fragment_match_events_recycler;
                RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildView(view, R.id.fragment_match_events_recycler);
                if (recyclerView != null) {
                    missingId = R.id.fragment_match_events_scroll_top_btn;
                    AppCompatButton appCompatButton = (AppCompatButton) ViewFinder.findChildView(view, R.id.fragment_match_events_scroll_top_btn);
                    if (appCompatButton != null) {
                        missingId = R.id.fragment_match_events_swipe_refresh;
                        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewFinder.findChildView(view, R.id.fragment_match_events_swipe_refresh);
                        if (swipeRefreshLayout != null) {
                            missingId = R.id.fragment_match_locked_content;
                            LockedContentView lockedContentView = (LockedContentView) ViewFinder.findChildView(view, R.id.fragment_match_locked_content);
                            if (lockedContentView != null) {
                                // The binding is built only after all six child views are found,
                                // and the listeners below capture viewBinding rather than the
                                // field.
                                x3_2 viewBinding = new x3_2((ConstraintLayout) view, loadErrorView, lottieAnimationView, recyclerView, appCompatButton, swipeRefreshLayout, lockedContentView, 10);
                                this.binding = viewBinding;
                                ((RecyclerView) viewBinding.e).setAdapter(getAdapter());
                                ((RecyclerView) this.binding.e).addItemDecoration(new MatchEventsFocusDecoration());
                                ((RecyclerView) this.binding.e).addOnScrollListener(new com.google.android.material.datepicker.j_2(viewBinding, this, viewBinding));
                                ((SwipeRefreshLayout) this.binding.g).setOnRefreshListener(new ui.matchstats.RefreshAction(this, 29, viewBinding));
                                ((LockedContentView) this.binding.h).setDoOnSubscribe(new FragmentActionLambda(this, 1));
                                ((LoadErrorView) this.binding.c).setDoOnRetry(new MatchEventsActions(this, 0));
                                ((AppCompatButton) this.binding.f).setOnClickListener(new ClickHandler(this, 27, viewBinding));
                                Bundle bundle = getArguments();
                                // No arguments or no ARG_MODE gives index -1. Only indexes 1, 2
                                // and 3 select a data stream; any other index leaves liveData
                                // null, so no list observer is attached.
                                MatchEventsFragment$Companion$EventMode eventMode = bundle != null ? (MatchEventsFragment$Companion$EventMode) bundle.getParcelable("ARG_MODE") : null;
                                int modeIndex = eventMode == null ? -1 : EventModeSwitchMap.$SwitchMap$fr$free$ligue1$ui$match$events$MatchEventsFragment$Companion$EventMode[eventMode.ordinal()];
                                n0_2 liveData = modeIndex == 1 ? getViewModel().mainDataView : modeIndex == 2 ? getViewModel().secondaryDataView : modeIndex == 3 ? getViewModel().tertiaryDataView : null;
                                if (liveData != null) {
                                    liveData.e(getViewLifecycleOwner(), new LiveDataObserver(19, new MatchEventsObserver(viewBinding, this)));
                                }
                                // Attached whatever the mode, so playback-state toasts and focus
                                // handling work even without a data stream.
                                getViewModel().state.observe(getViewLifecycleOwner(), new LiveDataObserver(19, new MatchEventsActions(this, 1)));
                                // Launched with the view lifecycle owner's scope, so it is tied to
                                // the current view rather than to the fragment.
                                CoroutineUtils.launch(LifecycleScopes.scopeOf(getViewLifecycleOwner()), null, new HomeRouter(this, null), 3);
                                return;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null; getResourceName turns
        // missingId into the readable resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final String getScreenName() {
        return (String) this.titleLazy.getValue();
    }

    @Override
    public final List getTrackables() {
        return (List) this.itemsLazy.getValue();
    }

    public final MatchEventsAdapter getAdapter() {
        return (MatchEventsAdapter) this.adapterLazy.getValue();
    }

    public final Match getMatch() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            return (Match) bundle.getParcelable("ARG_MATCH");
        }
        return null;
    }

    public final Multiplex getMultiplex() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            return (Multiplex) bundle.getParcelable("ARG_MULTIPLEX");
        }
        return null;
    }

    public final MatchBaseViewModel getViewModel() {
        return (MatchBaseViewModel) this.viewModelLazy.getValue();
    }

    /**
     * Tears down inline playback in a fixed order. It stops playback, drops the media, detaches
     * the view model as the player listener, then releases the ExoPlayer and nulls it. Last, it
     * empties the FrameLayout that holds the player view and drops both the view and the
     * orientation callback. Each step is guarded against a player or view that is already null.
     */
    public final void releasePlayer() {
        VideoPlayerViewModel videoPlayerViewModel = getViewModel();
        videoPlayerViewModel.getClass();
        Log.d("VideoPlayerViewModel", "stopVideo");
        ExoPlayer player = videoPlayerViewModel.player;
        if (player != null) {
            player.setPlayWhenReady(false);
        }
        videoPlayerViewModel.media = null;
        Log.d("VideoPlayerViewModel", "release player");
        ExoPlayer player2 = videoPlayerViewModel.player;
        if (player2 != null) {
            player2.removeListener(videoPlayerViewModel);
        }
        ExoPlayer player3 = videoPlayerViewModel.player;
        if (player3 != null) {
            player3.release();
        }
        videoPlayerViewModel.player = null;
        View view = this.playerView;
        ViewParent parent = view != null ? view.getParent() : null;
        // removeAllViews clears every child of that FrameLayout, not only the player view.
        FrameLayout frameLayout = parent instanceof FrameLayout ? (FrameLayout) parent : null;
        if (frameLayout != null) {
            frameLayout.removeAllViews();
        }
        this.playerView = null;
        this.orientationCallback = null;
    }

    /**
     * Does nothing without a context. Otherwise it sets inFullscreen before starting the activity,
     * so the onPause that follows pauses inline playback. Request code 1 is what onActivityResult
     * checks for.
     */
    public final void openFullscreenVideo(MatchEvent matchEvent, long seek) {
        Context context = getContext();
        if (context != null) {
            this.inFullscreen = true;
            int companion = FullLandVideoPlayerActivity.COMPANION;
            Intent intent = new Intent(context, (Class<?>) FullLandVideoPlayerActivity.class).putExtra("KEY_MEDIA", matchEvent).putExtra("KEY_SEEK", seek);
            startActivityForResult(intent, 1);
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        View currentFocus;
        Long seek = null;
        super.onActivityResult(requestCode, resultCode, intent);
        // Only request code 1 with result code 1 resumes inline playback; any other result just
        // clears focus.
        if (requestCode == 1 && resultCode == 1) {
            Media media = null;
            Bundle extras;
            if (intent != null && (extras = intent.getExtras()) != null) {
                media = (Media) extras.getParcelable("RESULT_KEY_MEDIA");
            }
            MatchEvent matchEvent = media instanceof MatchEvent ? (MatchEvent) media : null;
            StyledPlayerView styledPlayerView = this.playerView;
            Bundle seekExtras;
            if (intent != null && (seekExtras = intent.getExtras()) != null) {
                // Bundle.getLong yields 0 when the key is absent, so seek is non-null whenever the
                // result carries extras, and playback then starts from 0.
                seek = seekExtras.getLong("RESULT_KEY_SEEK");
            }
            // Playback resumes only with a MatchEvent, a player view still held by the fragment,
            // and a seek value. Otherwise the result is dropped without clearing focus.
            if (matchEvent == null || styledPlayerView == null || seek == null) {
                return;
            }
            getViewModel().playVideo(matchEvent, styledPlayerView, seek.longValue());
            return;
        }
        Activity activity = getActivity();
        if (activity != null && (currentFocus = activity.getCurrentFocus()) != null) {
            currentFocus.clearFocus();
        }
    }
}
