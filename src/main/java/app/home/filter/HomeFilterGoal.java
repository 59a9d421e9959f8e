/*
 * Selectable home filter for goals, built on FilterItem with HomeFilter.GOAL plus its label string
 * and icon drawable; the selected flag is the one value that varies between instances and the only
 * one compared, hashed, printed and parcelled.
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

public final class HomeFilterGoal
        extends FilterItem {

    @NotNull
    public static final Parcelable.Creator<HomeFilterGoal> CREATOR =
            new RankingTypeCreator(20);

    /**
     * Public and mutable; because equals and hashCode depend on it, changing it while the object
     * sits in a hash-based collection breaks lookups of that entry.
     */
    public boolean selected;

    public HomeFilterGoal(final boolean selected) {
        super(
                HomeFilter.GOAL,
                R.string.home_goal_type,
                R.drawable.ic_home_goal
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
        // Any object that is not a HomeFilterGoal, null included, is unequal.
        if (!(o instanceof HomeFilterGoal)) {
            return false;
        }

        final HomeFilterGoal that = (HomeFilterGoal) o;
        return this.selected == that.selected;
    }

    @Override
    public int hashCode() {
        return this.selected ? 1 : 0;
    }

    @NonNull
    @Override
    public String toString() {
        return "HomeFilterGoal(selected=" + this.selected + ")";
    }

    @Override
    public void writeToParcel(
            @NonNull final Parcel out,
            final int i
    ) {
        v_2.h("out", out);
        // Encoded as an int, 1 or 0, since the filter type and resources are fixed by the
        // constructor.
        out.writeInt(this.selected ? 1 : 0);
    }

}
