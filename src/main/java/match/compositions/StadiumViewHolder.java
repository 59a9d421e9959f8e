/*
 * A RecyclerView holder for the stadium row of the compositions list. A static helper inflates the
 * stadium layout before the superclass constructor runs. The root view is wrapped as a
 * TextViewHolder, and bind writes a plain stadium name string into it.
 */
package match.compositions;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.play_billing.v_2;

import fr.ixrotor.ligue1.R;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import ui.binding.TextViewHolder;

import layouts.LayoutInflation;

public final class StadiumViewHolder extends ViewHolder {

    public final TextViewHolder binding;

    public StadiumViewHolder(RecyclerView parent) {
        // The view is built in a static helper so it exists before super, which must come first.
        super(StadiumViewHolder.inflateStadium(parent));
        View stadiumView = this.itemView;
        // The stadium layout's root must be a TextView; any other root fails this cast.
        this.binding = new TextViewHolder((TextView) stadiumView);
    }

    private static View inflateStadium(RecyclerView parent) {
        v_2.h("parent", parent);
        return LayoutInflation.inflate(parent, R.layout.item_match_compositions_stadium);
    }

    /** Shows the stadium's name. */
    public final void bind(String stadiumName) {
        this.binding.textView.setText(stadiumName);
    }
}
