// Row of a picker list (layout item_settings_team): image, label and a check mark whose enabled state marks the current choice.
package app.ui.callback;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import fr.ixrotor.ligue1.R;
import kotlin.jvm.functions.Function1;
import layouts.LayoutInflation;
import ui.binding.ImageTextViews;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE = 1;
    public final ImageTextViews binding;
    public final Function1 onItemClicked;

    public ItemViewHolder(RecyclerView parent, Function1 onItemClicked) {
        super(LayoutInflation.inflate(parent, R.layout.item_settings_team));
        this.onItemClicked = onItemClicked;
        View root = this.itemView;
        this.binding = new ImageTextViews((ImageView) root.findViewById(R.id.item_setting_image), (ImageView) root.findViewById(R.id.item_setting_button), (TextView) root.findViewById(R.id.item_setting_title));
    }
}
