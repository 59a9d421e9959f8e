// Base of the pages of the matches screen; each subclass passes its title string resource.
package matchtabs;

import app.core.state.TabItem;

public abstract class MatchesTabItem extends TabItem {
    protected MatchesTabItem(int titleRes) {
        super(titleRes);
    }
}
