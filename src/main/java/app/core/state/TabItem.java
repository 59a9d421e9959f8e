/*
 * Pairs a tab's title string resource with a subclass-supplied factory for that tab's fragment.
 */
package app.core.state;

import androidx.fragment.app.Fragment;

/**
 * Describes a tab.
 */
public abstract class TabItem {
    public final int titleRes;

    public TabItem(int titleRes) {
        this.titleRes = titleRes;
    }

    public abstract Fragment createFragment();
}
