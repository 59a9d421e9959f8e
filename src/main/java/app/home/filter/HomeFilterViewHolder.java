/*
 * Row holder for a home filter list: the constructor inflates item_home_filter into the parent,
 * keeps the filter-change callback and resolves the image, radio and text views into one
 * ImageTextViews binding. Construction fails with a NullPointerException if any of the three views
 * is absent, so an existing holder always has a complete binding.
 */
package app.home.filter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.play_billing.v_2;

import fr.ixrotor.ligue1.R;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

import ui.binding.ImageTextViews;

import views.ViewFinder;

import results.ResultKt;

public final class HomeFilterViewHolder
        extends RecyclerView.ViewHolder {

    @NotNull
    public final Function0 onFilterChange;

    @NotNull
    public final ImageTextViews binding;


    public HomeFilterViewHolder(
            @NotNull final RecyclerView parent,
            @NotNull final Function0 onFilterChange
    ) {

        super(ResultKt.inflate(parent, R.layout.item_home_filter));
        v_2.h("parent", parent);
        v_2.h("onFilterChange", onFilterChange);

        this.onFilterChange = onFilterChange;

        final View root = this.itemView;
        // id is reassigned before each lookup so that, when a view is missing, the exception names
        // the first one not found; for example, a present image but absent radio reports
        // item_home_filter_radio.
        int id = R.id.item_home_filter_image;
        final ImageView image = (ImageView) ViewFinder.findChildViewById(root, id);
        if (image != null) {
            id = R.id.item_home_filter_radio;
            final ImageView radio = (ImageView) ViewFinder.findChildViewById(root, id);
            if (radio != null) {
                id = R.id.item_home_filter_text;
                final TextView text = (TextView) ViewFinder.findChildViewById(root, id);
                if (text != null) {
                    final LinearLayout layout = (LinearLayout) root;
                    this.binding = new ImageTextViews(image, radio, text);
                    return;
                }
            }
        }
        throw new NullPointerException(
                "Missing required view with ID: ".concat(root.getResources().getResourceName(id))
        );
    }
}
