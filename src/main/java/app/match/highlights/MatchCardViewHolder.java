/*
 * Builds the row view for one card highlight by inflating its layout into the given RecyclerView.
 * It then looks up the row's text and image children and wraps them, with the root LinearLayout,
 * in the binding that the adapter fills on bind. The int argument becomes the row's layout
 * direction.
 */
package app.match.highlights;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.play_billing.v_2;

import fr.ixrotor.ligue1.R;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import ui.binding.ExecutorCallAdapter;

import views.ViewFinder;

import layouts.LayoutInflation;

public final class MatchCardViewHolder extends ViewHolder {
    public final ExecutorCallAdapter binding;

    public MatchCardViewHolder(RecyclerView recyclerView, int i) {
        super(LayoutInflation.inflate(recyclerView, R.layout.item_match_highlights_card));
        v_2.h("parent", recyclerView);
        View view = this.itemView;
        int i2 = R.id.item_match_highlights_card;
        TextView textView = (TextView) ViewFinder.findChildView(view, i2);
        if (textView != null) {
            // i2 is reassigned before each lookup, so the exception below names whichever ID
            // failed first.
            i2 = R.id.item_match_highlights_card_image;
            ImageView imageView = (ImageView) ViewFinder.findChildView(view, i2);
            if (imageView != null) {
                this.binding = new ExecutorCallAdapter((LinearLayout) view, textView, imageView);
                view.setLayoutDirection(i);
                return;
            }
        }
        // Reached when either child is absent, and its message carries that ID's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i2)));
    }
}
