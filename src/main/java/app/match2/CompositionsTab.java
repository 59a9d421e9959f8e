/*
 * Match tab for the line-ups screen. createFragment builds a MatchCompositionsFragment that
 * carries the match under "ARG_MATCH". Equality, hash and string form depend on the match alone,
 * so two tabs for the same match compare equal.
 */
package app.match2;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import fr.ixrotor.ligue1.R;
import fr.ixrotor.ligue1.core.model.Match;

import java.util.Objects;

import match.compositions.MatchCompositionsFragment;

public final class CompositionsTab extends MatchTab {

    public final Match match;

    public CompositionsTab(Match match) {
        // Kind 0 is what every single-match tab passes; the multiplex tabs pass 1.
        super(R.string.match_tab_compositions, 0);
        this.match = match;
    }

    @Override
    public final Fragment createFragment() {
        int zeroIndex = MatchCompositionsFragment.ZERO_INDEX;
        Match match = this.match;
        Fragment fragment = new MatchCompositionsFragment();
        Bundle bundle = new Bundle();
        // "ARG_MATCH" is the same key RankingTab and StatsTab use for the match.
        bundle.putParcelable("ARG_MATCH", match);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CompositionsTab)) {
            return false;
        }
        CompositionsTab compositionsTab = (CompositionsTab) obj;
        if (Objects.equals(this.match, compositionsTab.match)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hash uses only the match, consistent with equals.
        return this.match.hashCode();
    }

    @Override
    public final String toString() {
        return "Compositions(match=" + this.match + ")";
    }
}
