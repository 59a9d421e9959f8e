/*
 * Updates the match events screen from its data streams, and the order of the constructor
 * arguments chooses the role. Built as (binding, fragment), it renders a ViewState: a
 * premium-required error shows the locked view, and any other non-null state is handed to
 * ViewState.renderNoViews. Built as (fragment, binding), it receives the content list, counts
 * newly arrived items on the button and submits the list to the adapter.
 */
package app.matchevents;

import android.view.View;
import android.content.Context;
import android.content.res.Resources;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.x3_2;
import androidx.recyclerview.widget.RecyclerView;

import app.core.state.Error;
import app.core.state.ViewState;

import kotlin.jvm.functions.Function1;

import kotlin.collections.CollectionsKt;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.internal.play_billing.v_2;

import fr.ixrotor.ligue1.R;
import fr.ixrotor.ligue1.core.model.ErrorType;
import fr.ixrotor.ligue1.ui.components.views.LoadErrorView;
import fr.ixrotor.ligue1.ui.components.views.LockedContentView;

import java.util.List;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

public final class MatchEventsObserver extends Lambda implements Function1 {
    public final int kind;
    public final x3_2 binding;
    public final MatchEventsFragment fragment;

    public MatchEventsObserver(x3_2 binding, MatchEventsFragment matchEventsFragment) {
        super(1);
        this.kind = 1;
        this.binding = binding;
        this.fragment = matchEventsFragment;
    }

    public MatchEventsObserver(MatchEventsFragment matchEventsFragment, x3_2 binding) {
        super(1);
        this.kind = 0;
        this.fragment = matchEventsFragment;
        this.binding = binding;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        x3_2 binding = this.binding;
        MatchEventsFragment fragment = this.fragment;
        switch (kind) {
            case 0:
                List contentList = (List) obj;
                v_2.h("contentList", contentList);
                int size = contentList.size();
                int companionId = MatchEventsFragment.COMPANION;
                // New items are the list size minus what the adapter already shows. Counting needs
                // a non-empty adapter, so the first load adds nothing, and neither does a list
                // that shrinks or stays the same size. Example: an adapter holding 5 with a list
                // of 8 gives 3, which raises newVideosCount from 0 to 3 and picks the plural form
                // for 3.
                int newCount = size - fragment.getAdapter().getItemCount();
                if (fragment.getAdapter().getItemCount() > 0 && newCount > 0) {
                    fragment.newVideosCount += newCount;
                    // Without a context or its resources, the button text is set to null.
                    Context context = fragment.getContext();
                    Resources resources;
                    ((AppCompatButton) binding.f).setText((context == null || (resources = context.getResources()) == null) ? null : resources.getQuantityString(R.plurals.match_events_new_videos, fragment.newVideosCount, Integer.valueOf(fragment.newVideosCount)));
                    ((RecyclerView) binding.e).postDelayed(new androidx.activity.b_2(29, binding), 250L);
                }
                // Submitted in every case, after the count is taken, because the count compares
                // against the adapter's previous size.
                fragment.getAdapter().submitList(contentList);
                break;
            default:
                ViewState viewState = (ViewState) obj;
                int companionId2 = MatchEventsFragment.COMPANION;
                // The list is emptied so that earlier content no longer shows under the locked
                // view.
                if ((viewState instanceof Error) && ((Error) viewState).error.getType() == ErrorType.NEED_PREMIUM_ERROR) {
                    ((LottieAnimationView) binding.d).setVisibility(View.GONE);
                    ((LoadErrorView) binding.c).setVisibility(View.GONE);
                    fragment.getAdapter().submitList(CollectionsKt.emptyList());
                    ((LockedContentView) binding.h).setVisibility(View.VISIBLE);
                } else {
                    ((LockedContentView) binding.h).setVisibility(View.GONE);
                    // A null state only hides the locked view. Otherwise renderNoViews gets the
                    // progress bar, the error view, a FragmentActionLambda of kind 2, and a new
                    // list-role observer for the same fragment and binding.
                    if (viewState != null) {
                        FragmentActionLambda fragmentActionLambda = new FragmentActionLambda(fragment, 2);
                        LottieAnimationView fragmentMatchEventsProgressBar = (LottieAnimationView) binding.d;
                        v_2.g("fragmentMatchEventsProgressBar", fragmentMatchEventsProgressBar);
                        LoadErrorView fragmentMatchEventsError = (LoadErrorView) binding.c;
                        v_2.g("fragmentMatchEventsError", fragmentMatchEventsError);
                        viewState.renderNoViews(fragmentMatchEventsProgressBar, fragmentMatchEventsError, fragmentActionLambda, new MatchEventsObserver(fragment, binding));
                        break;
                    }
                }
                break;
        }
        return unit;
    }
}
