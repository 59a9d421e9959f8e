/*
 * Shows one team tab's matches as a list grouped by championship day, or an empty-data error when
 * there are none. The tab is read from the fragment arguments whenever getCurrentTab is called.
 * onViewCreated binds the views, fills the adapter and dispatches a diff, while the screen name
 * and tracking values come from two TabTitleProvider instances. onResume asks the visible
 * planned-match rows to refresh their subscription state, and onDestroyView drops the binding so
 * later calls see no view.
 */
package team.tabs;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.i1_2;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import app.core.state.BaseTrackedFragment;
import app.home.ItemDiffCallback;
import app.login.CreationExtrasProvider;
import app.login.DefaultViewModelFactoryLambda;
import app.login.ViewModelStoreProvider;
import app.ui.holders.PlannedMatchViewHolder;

import kotlin.Lazy;
import lazy.LazyValue;
import kotlin.Unit;

import bindings.ResultListBinding;

import listeners.ClickFunction;

import androidx.core.view.ViewGroupKt;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;


import fr.ixrotor.ligue1.R;
import fr.ixrotor.ligue1.core.model.ErrorType;
import fr.ixrotor.ligue1.core.model.Match;
import fr.ixrotor.ligue1.core.model.RepositoryException;
import fr.ixrotor.ligue1.ui.components.views.LoadErrorView;

import views.ViewFinder;
import kotlin.jvm.internal.Reflection;
import matchlist.MatchListAdapter;
import producers.ArgsLambda;
import androidx.recyclerview.widget.DiffUtil.DiffResult;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import androidx.core.content.ContextCompat;
import app.match.MatchSubscriptionChangeHandler;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class TeamResultAndCalendarFragment extends BaseTrackedFragment {

    public static final int DEFAULT_TAB_INDEX;
    /**
     * Created once per fragment and kept across view re-creation; its items list is replaced in
     * place on each onViewCreated.
     */
    public final MatchListAdapter adapter;
    public final ViewModelLazy viewModel;
    /**
     * Set in onViewCreated and cleared in onDestroyView, so it is null whenever no view exists.
     */
    public ResultListBinding binding;
    public final LazyValue title;
    public final LazyValue matches;

    public TeamResultAndCalendarFragment() {
        super(R.layout.fragment_team_result_and_calendar);
        // Both providers read the arguments when they are evaluated, so they reflect the tab
        // passed in by createFragment.
        this.title = new LazyValue(new TabTitleProvider(this, 0));
        this.matches = new LazyValue(new TabTitleProvider(this, 1));
        i1_2 ownerProducer = new i1_2(25, this);
        // NONE mode resolves the owner without locking. The three providers below share this one
        // lazy instance.
        final Lazy lazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ArgsLambda(ownerProducer, 19));
        // The view-model store, creation extras and default factory all come from the same lazily
        // resolved owner.
        this.viewModel = ViewFinder.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(TeamResultAndCalendarViewModel.class), new ViewModelStoreProvider(lazy, 18), new CreationExtrasProvider(lazy, 18), new DefaultViewModelFactoryLambda(this, lazy, 18));
        // The two click handlers and the subscription-change handler each receive this fragment.
        this.adapter = new MatchListAdapter(new ClickFunction(12, this), new ClickFunction(13, this), new MatchSubscriptionChangeHandler(4, this));
    }

    @Override
    public final List getTrackables() {
        return (List) this.matches.getValue();
    }

    @Override
    public final String getScreenName() {
        return (String) this.title.getValue();
    }

    @Override
    public final void onViewCreated(final View view, android.os.Bundle savedInstanceState) {
        // missingId tracks which required view is being looked up, so the exception at the end
        // names the first one not found. For example, if the error view is found but the recycler
        // is missing, the message names the recycler id.
        int missingId = R.id.fragment_team_result_and_calendar_error;
        final LoadErrorView errorView = (LoadErrorView) ViewFinder.findChildViewById(view, R.id.fragment_team_result_and_calendar_error);
        if (errorView != null) {
            missingId = R.id.fragment_team_result_and_calendar_recycler;
            final RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(view, R.id.fragment_team_result_and_calendar_recycler);
            if (recyclerView != null) {
                final ResultListBinding binding = new ResultListBinding((FrameLayout) view, errorView, recyclerView);
                this.binding = binding;
                final MatchListAdapter adapter = this.adapter;
                recyclerView.setAdapter(adapter);
                // The divider uses the match divider drawable when it resolves; otherwise
                // DividerItemDecoration keeps its default divider.
                final DividerItemDecoration decoration = new DividerItemDecoration(this.requireContext(), DividerItemDecoration.VERTICAL);
                final Context context = view.getContext();
                final Drawable drawable = ContextCompat.getDrawable(context, R.drawable.divider_match);
                if (drawable != null) {
                    decoration.setDrawable(drawable);
                }
                recyclerView.addItemDecoration(decoration);
                final TeamTab currentTab = this.getCurrentTab();
                Unit unit;
                if (currentTab != null) {
                    List matches = currentTab.matches;
                    if (matches != null) {
                        // An empty list is treated like null, so both absent and empty lists fall
                        // through to the empty-data error below.
                        if (matches.isEmpty()) {
                            matches = null;
                        }
                        if (matches != null) {
                            errorView.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.VISIBLE);
                            // Flattens the matches into each championship day followed by that day's matches.
                            final ArrayList list = new ArrayList();
                            // The LinkedHashMap keeps days in the order they first appear in the
                            // match list, and each day keeps its matches in list order. Example:
                            // matches a, b, c, d on days 3, 3, 5, 3 give the rows 3, a, b, d, 5,
                            // c.
                            final LinkedHashMap linkedHashMap = new LinkedHashMap();
                            for (final Object next : matches) {
                                final Integer championshipDay = ((Match) next).getChampionshipDay();
                                Object value = linkedHashMap.get(championshipDay);
                                if (value == null) {
                                    value = new ArrayList();
                                    linkedHashMap.put(championshipDay, value);
                                }
                                ((List) value).add(next);
                            }
                            final ArrayList list2 = new ArrayList(linkedHashMap.size());
                            for (final Map.Entry entry : (Set<Map.Entry>) linkedHashMap.entrySet()) {
                                // The day key becomes an Integer row ahead of its matches, so the
                                // adapter list mixes Integer headers with Match items.
                                final int intValue = ((Number) entry.getKey()).intValue();
                                final List list3 = (List) entry.getValue();
                                list.add(Integer.valueOf(intValue));
                                list2.add(Boolean.valueOf(list.addAll(list3)));
                            }
                            final List items = (List) adapter.items;
                            // The diff is computed while items still holds the old rows; then
                            // items is refilled in place and the changes are dispatched to the
                            // adapter.
                            final DiffResult diff = ViewFinder.calculateDiff(new ItemDiffCallback(items, list, 7));
                            items.clear();
                            items.addAll(list);
                            diff.dispatchUpdatesTo(adapter);
                            unit = Unit.INSTANCE;
                        } else {
                            unit = null;
                        }
                    } else {
                        unit = null;
                    }
                } else {
                    unit = null;
                }
                // Reached for a missing tab, a null list or an empty list: the list is hidden and
                // the error view shows an empty-data error.
                if (unit == null) {
                    ((RecyclerView) binding.recycler).setVisibility(View.GONE);
                    final LoadErrorView loadErrorView = (LoadErrorView) binding.errorView;
                    loadErrorView.setVisibility(View.VISIBLE);
                    loadErrorView.setErrorText(new RepositoryException(ErrorType.EMPTY_ERROR, null, 2, null));
                }
                return;
            }
        }
        // Reached only when one of the two required child views is absent from the inflated
        // layout.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // binding is null before the view exists or after onDestroyView, and in that case nothing
        // is refreshed.
        final ResultListBinding binding = this.binding;
        if (binding != null) {
            final RecyclerView recyclerView = (RecyclerView) binding.recycler;
            if (recyclerView != null) {
                // Only rows attached as children of the list are visited, and of those only
                // planned-match holders are refreshed.
                final Iterator iterator = ViewGroupKt.getChildren(recyclerView).iterator();
                while (iterator.hasNext()) {
                    final View child = (View) iterator.next();
                    final ViewHolder holder = recyclerView.getChildViewHolder(child);
                    final PlannedMatchViewHolder plannedMatchViewHolder;
                    if (holder instanceof PlannedMatchViewHolder) {
                        plannedMatchViewHolder = (PlannedMatchViewHolder) holder;
                    }
                    else {
                        plannedMatchViewHolder = null;
                    }
                    if (plannedMatchViewHolder != null) {
                        plannedMatchViewHolder.refreshSubscriptionState();
                    }
                }
            }
        }
    }

    @Override
    public final void onDestroyView() {
        // Cleared before the superclass call so the fragment holds no view references once its
        // view is gone.
        this.binding = null;
        super.onDestroyView();
    }

    public final TeamTab getCurrentTab() {
        final Bundle b = this.getArguments();
        TeamTab teamTab;
        if (b != null) {
            // This is the tab that CalendarTab or ResultsTab stored in createFragment; a fragment
            // without arguments has no current tab.
            teamTab = (TeamTab) b.getParcelable("ARG_TAB_DATA");
        }
        else {
            teamTab = null;
        }
        return teamTab;
    }

    static {
        DEFAULT_TAB_INDEX = 0;
    }
}
