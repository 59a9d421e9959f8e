// The main screen's bottom-navigation destinations that other screens ask MainActivity.navigateTo for.
package navigation;

import fr.ixrotor.ligue1.R;

public enum MainDestination {
    ALL_MATCHES(R.id.main_menu_matches);

    public final int menuItemId;

    MainDestination(int menuItemId) {
        this.menuItemId = menuItemId;
    }
}
