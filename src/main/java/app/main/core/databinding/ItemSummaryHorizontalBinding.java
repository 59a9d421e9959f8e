// View binding of item_summary_horizontal.
package app.main.core.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import fr.ixrotor.ligue1.R;
import fr.ixrotor.ligue1.databinding.Views;

public final class ItemSummaryHorizontalBinding {
    /**
     * The constructor casts the root to ConstraintLayout, so binding a root of any other type
     * throws ClassCastException.
     */
    private final ConstraintLayout root;
    public final ImageView itemSummaryHorizontalImage;

    private ItemSummaryHorizontalBinding(View root) {
        this.root = (ConstraintLayout) root;
        // The image is looked up once under the given root through Views.require.
        itemSummaryHorizontalImage = Views.require(root, R.id.item_summary_horizontal_image);
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Nothing is inflated here: the view passed in must already be the root of
     * item_summary_horizontal.
     */
    public static ItemSummaryHorizontalBinding bind(View view) {
        return new ItemSummaryHorizontalBinding(view);
    }
}
