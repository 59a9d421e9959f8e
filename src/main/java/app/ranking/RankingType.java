/*
 * Base for the player ranking types, goals and assists: each opens a RankingFragment that reads
 * the type back from ARG_TYPE, and tags itself with its ranking kind.
 */
package app.ranking;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.NoWhenBranchMatchedException;

public abstract class RankingType extends RankingTabType {

    @Override
    public final Fragment createFragment() {
        Fragment fragment = new RankingFragment();
        Bundle args = new Bundle();
        // Stored as a Parcelable, so the fragment gets the type back through that type's CREATOR.
        args.putParcelable("ARG_TYPE", this);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public final List getTagProperties() {
        String key;
        if (com.google.android.gms.internal.play_billing.v_2.c(this, GoalsRankingType.x)) {
            key = "Buteurs";
        } else {
            if (!com.google.android.gms.internal.play_billing.v_2.c(this, AssistsRankingType.x)) {
                // Any RankingType other than goals and assists ends here, so a new subtype needs
                // its own branch above.
                throw new NoWhenBranchMatchedException();
            }
            key = "Passeurs";
        }
        Pair property = new Pair("type_classement", key);
        return CollectionsKt.listOf(property);
    }

    protected RankingType(int titleRes) {
        super(titleRes);
    }
}
