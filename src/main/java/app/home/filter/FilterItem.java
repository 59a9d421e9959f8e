// Home filter choice (news, summaries, goals, episodes): label, icon, the API tag of its content kind and a selected flag kept by each subclass.
package app.home.filter;

import android.os.Parcelable;

import java.util.Locale;

import fr.ixrotor.ligue1.core.model.HomeFilter;

public abstract class FilterItem implements Parcelable {
    public final HomeFilter filter;
    public final int textResId;
    public final int iconResId;
    /** Value of the home content request's "type" parameter for this filter. */
    public final String tag;

    public FilterItem(HomeFilter filter, int textResId, int iconResId) {
        this.filter = filter;
        this.textResId = textResId;
        this.iconResId = iconResId;
        this.tag = filter.name().toLowerCase(Locale.ROOT);
    }

    public abstract boolean isSelected();

    public abstract void setSelected(boolean selected);
}
