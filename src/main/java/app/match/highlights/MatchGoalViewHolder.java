/*
 * Builds the row view for one goal highlight by inflating its layout into the given RecyclerView.
 * It finds the single required text child and wraps it in a binding for the adapter. The int
 * argument becomes the row's layout direction.
 */
package app.match.highlights;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.play_billing.v_2;

import fr.ixrotor.ligue1.R;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import ui.binding.TextViewHolder;

import views.ViewFinder;

import layouts.LayoutInflation;

public final class MatchGoalViewHolder extends ViewHolder {
    public final TextViewHolder binding;

    public MatchGoalViewHolder(RecyclerView recyclerView, int i) {
        super(LayoutInflation.inflate(recyclerView, R.layout.item_match_highlights_goal));
        v_2.h("parent", recyclerView);
        View view = this.itemView;
        // The root must hold this TextView; otherwise construction fails below with the missing
        // ID's resource name.
        TextView textView = (TextView) ViewFinder.findChildView(view, R.id.item_match_highlights_goal);
        if (textView != null) {
            FrameLayout frameLayout = (FrameLayout) view;
            this.binding = new TextViewHolder(textView);
            view.setLayoutDirection(i);
            return;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.item_match_highlights_goal)));
    }
}
