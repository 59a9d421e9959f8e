package match.compositions;

import android.view.View;

import com.google.android.gms.internal.play_billing.v_2;

import fr.ixrotor.ligue1.core.model.MatchCompositionPlayer;
import fr.ixrotor.ligue1.core.model.PlayerPosition;

/**
 * Click handler for one side of a player row: index 0 for local, 1 for visitor. Both branches
 * behave the same.
 */
public final class PlayerClickListener implements View.OnClickListener {

    public final int index;
    public final MatchCompositionPlayer player;
    public final PlayersViewHolder holder;

    public PlayerClickListener(MatchCompositionPlayer player, PlayersViewHolder holder, int index) {
        this.index = index;
        this.player = player;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        switch (index) {
            case 0:
                v_2.h("this$0", holder);
                if (player != null) {
                    // Staff and unknown positions are not clickable, and a null entry does
                    // nothing.
                    if (!((player.getPlayer().getPosition() == PlayerPosition.STAFF) || (player.getPlayer().getPosition() == PlayerPosition.UNKNOWN))) {
                        MatchCompositionPlayer matchCompositionPlayer = player;
                        if (matchCompositionPlayer != null) {
                            holder.callback.invoke(matchCompositionPlayer.getPlayer());
                        }
                    }
                }
                break;
            default:
                v_2.h("this$0", holder);
                if (player != null) {
                    if (!((player.getPlayer().getPosition() == PlayerPosition.STAFF) || (player.getPlayer().getPosition() == PlayerPosition.UNKNOWN))) {
                        MatchCompositionPlayer matchCompositionPlayer = player;
                        if (matchCompositionPlayer != null) {
                            holder.callback.invoke(matchCompositionPlayer.getPlayer());
                        }
                    }
                }
                break;
        }
    }
}
