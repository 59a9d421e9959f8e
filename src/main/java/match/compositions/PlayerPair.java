/*
 * An immutable pair of composition players for one row, one local and one visitor, either of which
 * may be null. Equality compares both sides, and the hash treats a null side as 0. For example,
 * local hash 2 and visitor hash 5 give 2 × 31 + 5 = 67.
 */
package match.compositions;

import com.google.android.gms.internal.play_billing.v_2;

import fr.ixrotor.ligue1.core.model.MatchCompositionPlayer;

public final class PlayerPair {

    public final MatchCompositionPlayer localPlayer;
    public final MatchCompositionPlayer visitorPlayer;

    public PlayerPair(MatchCompositionPlayer localPlayer, MatchCompositionPlayer visitorPlayer) {
        this.localPlayer = localPlayer;
        this.visitorPlayer = visitorPlayer;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PlayerPair)) {
            return false;
        }
        PlayerPair otherPlayers = (PlayerPair) other;
        if (!v_2.c(localPlayer, otherPlayers.localPlayer)) {
            return false;
        }
        if (!v_2.c(visitorPlayer, otherPlayers.visitorPlayer)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        MatchCompositionPlayer matchCompositionPlayer = localPlayer;
        // A null player contributes 0, so a pair of two nulls hashes to 0.
        int hashCode = (matchCompositionPlayer == null ? 0 : matchCompositionPlayer.hashCode()) * 31;
        MatchCompositionPlayer matchCompositionPlayer2 = visitorPlayer;
        return hashCode + (matchCompositionPlayer2 != null ? matchCompositionPlayer2.hashCode() : 0);
    }

    public String toString() {
        return "Players(localPlayer=" + localPlayer + ", visitorPlayer=" + visitorPlayer + ")";
    }
}
