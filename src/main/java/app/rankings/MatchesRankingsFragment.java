/*
 * Shows the rankings screen, a tab selector above a fragment container. onCreateView inflates the
 * layout and keeps its binding, and onDestroyView drops it. onResume fills the selector once, with
 * one item per ranking type in list order, and picks the starting tab from the ARG_INITIAL_TYPE
 * argument.
 */
package app.rankings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.Fragment;

import com.google.android.gms.internal.play_billing.v_2;

import app.binding.EventHolder;

import fr.ixrotor.ligue1.R;
import fr.ixrotor.ligue1.ui.components.views.SelectorView;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;


import app.ui.callback.ClickCallback;
import app.ui.callback.TeamPickerItem;

import views.ViewFinder;

import app.ranking.AssistsRankingType;
import app.ranking.GoalsRankingType;
import app.ranking.ClubRankingType;
import app.ranking.RankingTabType;

public final class MatchesRankingsFragment extends Fragment {

    public EventHolder binding;
    /**
     * The list order is the tab order: selector item n is built from rankingTypes.get(n), and
     * indexOf on this list gives the initial tab.
     */
    public final List<RankingTabType> rankingTypes = CollectionsKt.listOf(new RankingTabType[]{ClubRankingType.INSTANCE, GoalsRankingType.INSTANCE, AssistsRankingType.INSTANCE});

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        v_2.h("inflater", layoutInflater);
        // Inflated with no parent, so no container layout params are applied to the root.
        View viewInflate = layoutInflater.inflate(R.layout.fragment_main_matches_rankings, null, false);
        int i = R.id.fragment_matches_rankings_container;
        // i holds the id being looked up, so the exception below names whichever of the two views
        // is missing.
        FragmentContainerView fragmentContainerView = (FragmentContainerView) ViewFinder.findChildViewById(viewInflate, R.id.fragment_matches_rankings_container);
        if (fragmentContainerView != null) {
            i = R.id.fragment_matches_rankings_selector;
            SelectorView selectorView = (SelectorView) ViewFinder.findChildViewById(viewInflate, R.id.fragment_matches_rankings_selector);
            if (selectorView != null) {
                EventHolder eventHolder = new EventHolder((ConstraintLayout) viewInflate, fragmentContainerView, selectorView, 29);
                this.binding = eventHolder;
                ConstraintLayout root;
                // Both branches read eventHolder.root, so the returned root is the inflated layout
                // either way.
                switch (29) {
                    case 28:
                        root = (ConstraintLayout) eventHolder.root;
                        break;
                    default:
                        root = (ConstraintLayout) eventHolder.root;
                        break;
                }
                v_2.g("getRoot(...)", root);
                return root;
            }
        }
        String resourceName = viewInflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override 
    public final void onDestroyView() {
        // Cleared so the fragment holds no reference to views that are being destroyed; onResume
        // does nothing while this is null.
        this.binding = null;
        super.onDestroyView();
    }

    @Override 
    public final void onResume() {
        ArrayList arrayList;
        super.onResume();
        EventHolder eventHolder = this.binding;
        if (eventHolder != null) {
            SelectorView selectorView = (SelectorView) eventHolder.selector;
            // Returns early once the selector reports it is initialized, so later resumes skip
            // building and setting up the items again.
            if (selectorView.initialized) {
                return;
            }
            v_2.g("fragmentMatchesRankingsSelector", selectorView);
            List<RankingTabType> rankingTypes = this.rankingTypes;
            int capacity = CollectionsKt.collectionSizeOrDefault(rankingTypes, 10);
            arrayList = new ArrayList(capacity);
            for (RankingTabType rankingTabType : rankingTypes) {
                // Each tab title comes from the type's titleRes string; the second item field is
                // left null.
                String title = getString(rankingTabType.titleRes);
                v_2.g("getString(...)", title);
                ((ArrayList) arrayList).add(new TeamPickerItem(title, null));
            }
            // indexOf gives -1 when there are no arguments, no parcelable or a type not in the
            // list, and -1 maps to tab 0. Example: an ARG_INITIAL_TYPE of GoalsRankingType gives
            // index 1, so the second tab starts selected.
            Integer initialIndex = rankingTypes.indexOf(getArguments() != null ? (RankingTabType) getArguments().getParcelable("ARG_INITIAL_TYPE") : null);
            int index = initialIndex.intValue();
            int selectedIndex = 0;
            initialIndex = (index == -1 ? 0 : 1) != 0 ? initialIndex : null;
            if (initialIndex != null) {
                selectedIndex = initialIndex.intValue();
            }
            SelectorView.setup(selectorView, arrayList, selectedIndex, new ClickCallback(19, this), 24);
        }
    }
}
