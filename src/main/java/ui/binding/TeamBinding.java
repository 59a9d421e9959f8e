// Views of fragment_team as the click and refresh handlers read them; bindings.FragmentTeamBinding fills them.
package ui.binding;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import fr.ixrotor.ligue1.ui.components.views.SubscriptionButton;

public class TeamBinding {
    public final SubscriptionButton subscriptionView;
    public final SwipeRefreshLayout refreshLayout;

    public TeamBinding(SubscriptionButton subscriptionView, SwipeRefreshLayout refreshLayout) {
        this.subscriptionView = subscriptionView;
        this.refreshLayout = refreshLayout;
    }
}
