// TabLayoutMediator strategy shared by the tabbed screens (R8-merged lambdas; id 1 matches, 3 multiplex, 4 team): each tab takes the title of its TabItem.
package tabconfig;

import androidx.annotation.NonNull;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.List;

import app.core.state.TabItem;

public final class TabTitleConfigurator implements TabLayoutMediator.TabConfigurationStrategy {
    public final int id;
    public final List tabs;

    public TabTitleConfigurator(int id, List tabs) {
        this.id = id;
        this.tabs = tabs;
    }

    @Override
    public final void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
        tab.setText(((TabItem) this.tabs.get(position)).titleRes);
    }
}
