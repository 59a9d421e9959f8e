// Favourite-team screen: a selector of the teams (sorted by name) above the chosen team's page; picking a team saves it
// (ClickCallback kind 20) and shows its TeamFragment. The views are built in code (no layout of its own).
package app.sync;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.ViewModelProvider;

import java.util.ArrayList;
import java.util.List;

import app.core.state.Content;
import app.core.state.Error;
import app.repository.AuthTokenStore;
import app.ui.callback.ClickCallback;
import app.ui.callback.TeamPickerItem;
import fr.ixrotor.ligue1.core.model.Team;
import fr.ixrotor.ligue1.ui.components.views.LoadErrorView;
import fr.ixrotor.ligue1.ui.components.views.SelectorView;

public final class TeamSelectFragment extends Fragment {
    /** The teams in the selector's order, once loaded. */
    public List teams;
    /** a: root, b: the team page's container, c: the selector, d: the error view. */
    public com.facebook.e_2 binding;
    /**
     * getViewModel creates it lazily through ViewModelProvider(this), so it is scoped to this
     * fragment, survives configuration changes and is the same instance on every call.
     */
    private TeamSelectViewModel viewModel;

    public final TeamSelectViewModel getViewModel() {
        if (this.viewModel == null) {
            this.viewModel = new ViewModelProvider(this).get(TeamSelectViewModel.class);
        }
        return this.viewModel;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Built in code: the selector and the error view wrap their height, and the team container
        // gets height 0 with weight 1 so it fills the rest.
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        SelectorView selector = new SelectorView(inflater.getContext(), null);
        root.addView(selector, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        LoadErrorView errorView = new LoadErrorView(inflater.getContext(), null);
        errorView.setVisibility(View.GONE);
        root.addView(errorView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        FragmentContainerView teamContainer = new FragmentContainerView(inflater.getContext());
        // A FragmentManager can only place a child fragment in a container that has an id; a fresh
        // id is generated for each view creation.
        teamContainer.setId(View.generateViewId());
        root.addView(teamContainer, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        this.binding = new com.facebook.e_2(root, teamContainer, selector, errorView, null, 0);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Observed with the view lifecycle owner, so updates stop after onDestroyView; states
        // other than Content and Error leave the views unchanged.
        getViewModel().teams.observe(getViewLifecycleOwner(), state -> {
            com.facebook.e_2 binding = this.binding;
            // Guards against a state that arrives after the binding has been released.
            if (binding == null) {
                return;
            }
            LoadErrorView errorView = (LoadErrorView) binding.d;
            if (state instanceof Content) {
                errorView.setVisibility(View.GONE);
                showTeams((SelectorView) binding.c, (List) ((Content) state).content);
            } else if (state instanceof Error) {
                // On an error the selector keeps any teams it showed before; only the error view
                // changes.
                errorView.setErrorText(((Error) state).error);
                errorView.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding lets the destroyed views be released; the observer's null check
        // relies on it.
        this.binding = null;
    }

    private void showTeams(SelectorView selector, List teams) {
        // Items are added in the list's order, so selector index i is teams.get(i).
        this.teams = teams;
        String selectedTeamId = AuthTokenStore.sharedPrefs.getString("SELECTED_TEAM_ID", null);
        ArrayList items = new ArrayList();
        // Falls back to index 0, the first team, when no id is stored or none matches; the loop
        // does not stop at a match, so with duplicate ids the last one wins. Example: teams A, B,
        // C with C's id stored gives index 2.
        int selectedIndex = 0;
        for (int i = 0; i < teams.size(); i++) {
            Team team = (Team) teams.get(i);
            items.add(new TeamPickerItem(team.getName(), team.getImageUrl()));
            // getId() is the receiver, so a null stored id simply never matches.
            if (team.getId().equals(selectedTeamId)) {
                selectedIndex = i;
            }
        }
        // Flag 8 reports the first selection too, so the chosen team's page is shown at once.
        SelectorView.setup(selector, items, selectedIndex, new ClickCallback(20, this), 8);
    }
}
