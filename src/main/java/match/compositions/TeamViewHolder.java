// Two-teams row of the match compositions list, drawn in the players row's layout: each side shows its team's name; a tap hands the team on.
package match.compositions;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import fr.ixrotor.ligue1.R;
import fr.ixrotor.ligue1.core.model.Team;
import kotlin.jvm.functions.Function1;
import layouts.LayoutInflation;

/**
 * Row with the two team names side by side. It reuses the players row layout, with that layout's
 * highlight views hidden.
 */
public final class TeamViewHolder extends RecyclerView.ViewHolder {
    public final Function1 callback;
    public final View localContainer;
    public final TextView localName;
    public final View visitorContainer;
    public final TextView visitorName;

    /**
     * The views are looked up once here, so bind only sets text and listeners each time a recycled
     * holder is reused.
     */
    public TeamViewHolder(ViewGroup parent, Function1 callback) {
        super(LayoutInflation.inflate(parent, R.layout.item_match_compositions_players));
        this.callback = callback;
        View root = this.itemView;
        this.localContainer = root.findViewById(R.id.item_match_compositions_players_local_container);
        this.localName = root.findViewById(R.id.item_match_compositions_players_local_name);
        this.visitorContainer = root.findViewById(R.id.item_match_compositions_players_visitor_container);
        this.visitorName = root.findViewById(R.id.item_match_compositions_players_visitor_name);
        // The highlight views of the shared layout belong to player rows. Both are hidden, so this
        // row shows only the two names.
        root.findViewById(R.id.item_match_compositions_players_local_highlights).setVisibility(View.GONE);
        root.findViewById(R.id.item_match_compositions_players_visitor_highlights).setVisibility(View.GONE);
    }

    public final void bind(Team localTeam, Team visitorTeam) {
        this.localName.setText(localTeam.getName());
        this.visitorName.setText(visitorTeam.getName());
        // The callback is fixed for each holder. When it is null, the containers never get click
        // listeners. Otherwise each bind replaces the listeners, so a recycled holder reports the
        // teams it currently shows.
        if (this.callback != null) {
            // Each listener carries this holder, its team and a side flag: 0 for local, 1 for
            // visitor.
            this.localContainer.setOnClickListener(new TeamClickListener(this, localTeam, 0));
            this.visitorContainer.setOnClickListener(new TeamClickListener(this, visitorTeam, 1));
        }
    }
}
