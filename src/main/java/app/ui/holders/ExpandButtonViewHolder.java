/*
 * Holds one expand-button row for a list. The constructor inflates the layout into the parent,
 * keeps the supplied action and wraps the required button in a ButtonHolder, so a holder only
 * exists when its layout really contains that button.
 */
package app.ui.holders;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import ui.binding.ButtonHolder;

import kotlin.jvm.functions.Function0;

import com.google.android.gms.internal.play_billing.v_2;

import fr.ixrotor.ligue1.R;

import layouts.LayoutInflation;

import views.ViewFinder;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import app.support.DispatchLambda;

public final class ExpandButtonViewHolder extends ViewHolder {
    public static final int VIEW_TYPE = 0;

    public final ButtonHolder expandButton;
    public final Function0 action;

    public ExpandButtonViewHolder(RecyclerView parent, DispatchLambda action) {
        super((FrameLayout) LayoutInflation.inflate(parent, R.layout.item_expend_button));

        v_2.h("parent", parent);
        this.action = action;

        View view = this.itemView;
        AppCompatButton findOptionalView = (AppCompatButton) ViewFinder.findOptionalView(view, R.id.item_expend_button);
        // A layout without the button fails here with its resource name in the message, rather
        // than later with an anonymous null dereference.
        if (findOptionalView == null) {
            String resourceName = this.itemView.getResources().getResourceName(R.id.item_expend_button);
            throw new NullPointerException("Missing required view with ID: " + resourceName);
        }
        this.expandButton = new ButtonHolder(findOptionalView);
    }
}
