/*
 * Parcelable base for ranking tabs, holding each tab's title string resource and making each
 * subclass build its tab's fragment.
 */
package app.ranking;

import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import fr.ixrotor.ligue1.core.model.Trackable;

public abstract class RankingTabType implements Parcelable, Trackable {

    public final int titleRes;

    public RankingTabType(int titleRes) {
        this.titleRes = titleRes;
    }

    public abstract Fragment createFragment();
}
