// Section-title row of a team's players list (layout item_section); the adapter sets binding.title.
package app.base.main.ui.team.players;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import fr.ixrotor.ligue1.R;
import layouts.LayoutInflation;

public final class PlayerSectionViewHolder extends RecyclerView.ViewHolder {
    public final Binding binding;

    public PlayerSectionViewHolder(ViewGroup parent) {
        super(LayoutInflation.inflate(parent, R.layout.item_section));
        this.binding = new Binding(this.itemView.findViewById(R.id.item_section_title));
    }

    /** The row's views. */
    public static final class Binding {
        public final TextView title;

        public Binding(TextView title) {
            this.title = title;
        }
    }
}
