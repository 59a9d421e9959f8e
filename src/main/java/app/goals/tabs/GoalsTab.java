/*
 * Common base for the goals tabs, passing a title string resource on to TabItem.
 */
package app.goals.tabs;

import app.core.state.TabItem;

public abstract class GoalsTab extends TabItem {
    protected GoalsTab(int titleRes) {
        super(titleRes);
    }
}
