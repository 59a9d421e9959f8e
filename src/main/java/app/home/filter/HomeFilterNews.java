/*
 * Home filter for news items: FilterItem receives HomeFilter.NEWS with its text and icon
 * resources, and this subclass contributes a single selected flag that drives equality, hashing,
 * the debug string and parcelling.
 */
package app.home.filter;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.android.gms.internal.play_billing.v_2;

import fr.ixrotor.ligue1.R;
import fr.ixrotor.ligue1.core.model.HomeFilter;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.ranking.RankingTypeCreator;

public final class HomeFilterNews
        extends FilterItem {

    @NotNull
    public static final Parcelable.Creator<HomeFilterNews> CREATOR =
            new RankingTypeCreator(21);

    public boolean selected;

    public HomeFilterNews(final boolean selected) {
        super(
                HomeFilter.NEWS,
                R.string.home_news_type,
                R.drawable.ic_home_news
        );
        this.selected = selected;
    }

    @Override
    public boolean isSelected() {
        return this.selected;
    }

    @Override
    public void setSelected(final boolean selected) {
        this.selected = selected;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(@Nullable final Object o) {
        if (this == o) {
            return true;
        }
        // instanceof also rejects null, and because the class is final no other filter kind can
        // match.
        if (!(o instanceof HomeFilterNews)) {
            return false;
        }

        final HomeFilterNews that = (HomeFilterNews) o;
        return this.selected == that.selected;
    }

    @Override
    public int hashCode() {
        // true hashes to 1 and false to 0, so only two hash values exist, in line with equals.
        return this.selected ? 1 : 0;
    }

    @NonNull
    @Override
    public String toString() {
        return "HomeFilterNews(selected=" + this.selected + ")";
    }

    @Override
    public void writeToParcel(
            @NonNull final Parcel out,
            final int i
    ) {
        v_2.h("out", out);
        // The parcel carries just this flag as 1 or 0; nothing from FilterItem is written here.
        out.writeInt(this.selected ? 1 : 0);
    }

}
