// Home filter item (base of HomeFilterNews, HomeFilterSummary, HomeFilterEpisode, HomeFilterGoal): the filter it stands for,
// its label and icon, and the selected flag that each kind keeps.
package app.home.filter;

import android.os.Parcelable;

import fr.ixrotor.ligue1.core.model.HomeFilter;

public abstract class FilterItem implements Parcelable {
    public final HomeFilter tag;
    public final int textResId;
    public final int iconResId;

    public FilterItem(HomeFilter tag, int textResId, int iconResId) {
        this.tag = tag;
        this.textResId = textResId;
        this.iconResId = iconResId;
    }

    public abstract boolean isSelected();

    public abstract void setSelected(boolean selected);

    // The icon shows as enabled while the filter is selected
    public boolean isEnabled() {
        return isSelected();
    }
}
