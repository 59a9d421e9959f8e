/*
 * One Function1 class for the goals screen, whose behaviour is chosen by id. Id 1 renders the
 * day-list state around the selector and hands its content to an id 0 instance, which fills the
 * selector and picks the initial day. Id 3 renders the goals state and hands its content to an id
 * 2 instance, which builds the adapter's rows. Each instance keeps the fragment and the binding of
 * the view it was made for.
 */
package app.goals;

import android.content.Context;
import android.os.BaseBundle;

import androidx.recyclerview.widget.RecyclerView;

import app.core.state.ViewState;
import app.support.DispatchLambda;
import app.ui.callback.ClickCallback;
import app.ui.callback.TeamPickerItem;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.internal.play_billing.v_2;

import fr.ixrotor.ligue1.R;
import fr.ixrotor.ligue1.core.model.ChampionshipDayWithGoals;
import fr.ixrotor.ligue1.core.model.GoalsForDay;
import fr.ixrotor.ligue1.core.model.Summary;
import fr.ixrotor.ligue1.ui.components.views.LoadErrorView;
import fr.ixrotor.ligue1.ui.components.views.SelectorView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;


import kotlin.Pair;
import kotlin.Unit;

import viewbinding.GoalsAllBinding;

import app.championship.ChampionshipDayFormatter;

public final class GoalsAllFragmentLambda extends Lambda implements Function1 {
    /**
     * Ids 0 to 3 are created in this code; any id other than 0, 1 and 2 is handled the same way as
     * 3.
     */
    public final int id;
    public final GoalsAllFragment fragment;
    public final GoalsAllBinding binding;

    /**
     * Sets the same fields as the constructor below; only the argument order differs.
     */
    public GoalsAllFragmentLambda(GoalsAllFragment goalsAllFragment, GoalsAllBinding goalsAllBinding, int i) {
        super(1);
        this.id = i;
        this.fragment = goalsAllFragment;
        this.binding = goalsAllBinding;
    }

    /**
     * A null state is ignored. Id 1 switches the selector, progress bar and error view together
     * through applyToGroup. Any other id uses renderNoViews with only the progress bar and error
     * view, plus a DispatchLambda and an id 2 content callback.
     */
    public final void handleState(ViewState viewState) {
        int i = this.id;
        if (i != 1) {
            if (viewState != null) {
                LottieAnimationView lottieAnimationView = (LottieAnimationView) this.binding.progressBar;
                v_2.g("fragmentGoalsAllProgressBar", lottieAnimationView);
                LoadErrorView loadErrorView = (LoadErrorView) this.binding.error;
                v_2.g("fragmentGoalsAllError", loadErrorView);
                viewState.renderNoViews(lottieAnimationView, loadErrorView, new DispatchLambda(8, this.fragment), new GoalsAllFragmentLambda(this.fragment, this.binding, 2));
            }
        } else if (viewState != null) {
            SelectorView selectorView = (SelectorView) this.binding.selector;
            v_2.g("fragmentGoalsAllSelector", selectorView);
            LottieAnimationView lottieAnimationView2 = (LottieAnimationView) this.binding.progressBar;
            v_2.g("fragmentGoalsAllProgressBar", lottieAnimationView2);
            LoadErrorView loadErrorView2 = (LoadErrorView) this.binding.error;
            v_2.g("fragmentGoalsAllError", loadErrorView2);
            ViewState.applyToGroup(viewState, selectorView, lottieAnimationView2, loadErrorView2, new GoalsAllFragmentLambda(this.fragment, this.binding, 0));
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.id;
        if (i == 0) {
            List list = (List) obj;
            v_2.h("contentList", list);
            // Stored before the context check, so refreshSelectedDay can still use the list even
            // when the selector cannot be built.
            this.fragment.championshipDays = list;
            Context context = this.fragment.getContext();
            // Without a context the day labels cannot be formatted, so the selector is left as it
            // was.
            if (context != null) {
                GoalsAllBinding goalsAllBinding = this.binding;
                GoalsAllFragment goalsAllFragment = this.fragment;
                SelectorView selectorView = (SelectorView) goalsAllBinding.selector;
                v_2.g("fragmentGoalsAllSelector", selectorView);
                // One picker item per day, in list order, so a selector index maps straight onto
                // championshipDays.
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    arrayList.add(new TeamPickerItem(ChampionshipDayFormatter.format(context, ((ChampionshipDayWithGoals) it.next()).getChampionshipDay()), null));
                }
                // Preselect the day passed in the arguments, or the first one if it is not found
                int initialIndex = 0;
                // The arguments are read again for every day compared, and with no arguments
                // nothing matches. E.g. days 3, 4, 5 with an argument of 4 give index 1; an
                // argument of 9 gives -1, which falls back to 0.
                List list2 = goalsAllFragment.championshipDays;
                if (list2 != null) {
                    Iterator it2 = list2.iterator();
                    int i2 = 0;
                    while (true) {
                        if (!it2.hasNext()) {
                            i2 = -1;
                            break;
                        }
                        int championshipDay = ((ChampionshipDayWithGoals) it2.next()).getChampionshipDay();
                        BaseBundle bundle = goalsAllFragment.getArguments();
                        Integer valueOf = bundle != null ? Integer.valueOf(bundle.getInt("KEY_INITIAL_DAY")) : null;
                        if (valueOf != null && championshipDay == valueOf.intValue()) {
                            break;
                        } else {
                            i2++;
                        }
                    }
                    Integer valueOf2 = Integer.valueOf(i2);
                    if (!(valueOf2.intValue() != -1)) {
                        valueOf2 = null;
                    }
                    if (valueOf2 != null) {
                        initialIndex = valueOf2.intValue();
                    }
                }
                // initialIndex stays 0 for an empty list or when no day matched.
                SelectorView.setup(selectorView, arrayList, initialIndex, new ClickCallback(5, goalsAllFragment), 8);
            }
            return unit;
        } else if (i == 1) {
            handleState((ViewState) obj);
            return unit;
        } else if (i == 2) {
            Pair tagProperty = (Pair) obj;
            v_2.h("<name for destructuring parameter 0>", tagProperty);
            // The pair carries the day's goals and a flag; when the flag is true, a runnable is
            // posted to the recycler after the rows are submitted.
            GoalsForDay goalsForDay = (GoalsForDay) tagProperty.getFirst();
            boolean booleanValue = ((Boolean) tagProperty.getSecond()).booleanValue();
            GoalsAdapter goalsAdapter = this.fragment.adapter;
            v_2.h("goalsForDay", goalsForDay);
            ArrayList arrayList2 = new ArrayList();
            // The adapter's loading flag is true exactly when the day has a header.
            goalsAdapter.loading = goalsForDay.getHeader() != null;
            Summary header = goalsForDay.getHeader();
            // Rows in order: the optional header, the goals_all string resource id boxed as an
            // Integer, then every goal. E.g. a header and 3 goals give 5 rows; no header and no
            // goals give 1 row.
            if (header != null) {
                arrayList2.add(header);
            }
            arrayList2.add(Integer.valueOf(R.string.goals_all));
            arrayList2.addAll(goalsForDay.getGoals());
            goalsAdapter.submitList(arrayList2);
            // Posted to the recycler's message queue, so it runs after this callback returns, not
            // immediately.
            if (booleanValue) {
                ((RecyclerView) this.binding.recycler).post(new androidx.activity.b_2(26, this.binding));
            }
            this.fragment.X(goalsForDay);
            return unit;
        } else {
            handleState((ViewState) obj);
            return unit;
        }
    }

    /**
     * Same fields as the constructor above with the arguments swapped; both build the same kind of
     * object.
     */
    public GoalsAllFragmentLambda(GoalsAllBinding goalsAllBinding, GoalsAllFragment goalsAllFragment, int i) {
        super(1);
        this.id = i;
        this.binding = goalsAllBinding;
        this.fragment = goalsAllFragment;
    }
}
