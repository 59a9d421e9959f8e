/*
 * Builds the row that holds the multiplex button. It inflates item_match_multipex_button, requires
 * the button child and wraps it in a ButtonHolder, throwing a NullPointerException when the button
 * is missing.
 */
package app.ui.holders;

import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import fr.ixrotor.ligue1.R;

import ui.binding.ButtonHolder;
import kotlin.jvm.functions.Function1;
import inflation.ViewInflater;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import views.ViewFinder;

public final class MultiplexButtonViewHolder extends ViewHolder {
    // Class marker that other files read (its value is never used).
    public static final int DEFAULT_VALUE = 0;
    public final ButtonHolder binding;
    public final Function1 onMultiplexClicked;

    public MultiplexButtonViewHolder(RecyclerView parent, Function1 onMultiplexClicked) {
        super(ViewInflater.inflate("parent", parent, "onMultiplexClicked", onMultiplexClicked, parent,
                R.layout.item_match_multipex_button));

        this.onMultiplexClicked = onMultiplexClicked;

        AppCompatButton button = (AppCompatButton) ViewFinder.findChildViewById(itemView, R.id.item_match_multiplex_button);
        // A missing button is reported by its resource name, so the failure identifies the layout
        // entry rather than a bare id.
        if (button == null) {
            String message = "Missing required view with ID: "
                    .concat(itemView.getResources().getResourceName(R.id.item_match_multiplex_button));
            throw new NullPointerException(message);
        }
        FrameLayout root = (FrameLayout) itemView;
        binding = new ButtonHolder(button);
    }
}
