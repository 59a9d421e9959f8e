// TabLayoutMediator strategy of MainGoalsFragment: each tab takes the title of its TabItem.
package tabconfig;

import androidx.annotation.NonNull;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import app.core.state.TabItem;
import fr.ixrotor.ligue1.ui.main.goals.MainGoalsFragment;

public final class TabConfigStrategy implements TabLayoutMediator.TabConfigurationStrategy {
    public final MainGoalsFragment fragment;

    public TabConfigStrategy(MainGoalsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
        // Each call reads the fragment's tabs at the same index as the page position. The list
        // must hold a TabItem for every page, and an index past its end fails when the mediator
        // configures that tab.
        tab.setText(((TabItem) this.fragment.tabs.get(position)).titleRes);
    }
}
