/*
 * Common base for match screen tabs; it passes the title resource on to TabItem.
 */
package app.match2;

import app.core.state.TabItem;

public abstract class MatchTab extends TabItem {
    public MatchTab(int titleRes, int kind) {
        super(titleRes);
    }
}
