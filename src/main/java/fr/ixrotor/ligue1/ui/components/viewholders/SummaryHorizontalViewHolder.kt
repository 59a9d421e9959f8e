/*
 * Row holder for a summary in a horizontal list. It inflates item_summary_horizontal and binds it
 * to ItemSummaryHorizontalBinding. At construction it sets the image width from the chosen Size,
 * so every holder built with the same Size gets the same fixed image width.
 */
package fr.ixrotor.ligue1.ui.components.viewholders

import android.view.ViewGroup
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.RecyclerView
import app.main.core.databinding.ItemSummaryHorizontalBinding
import layouts.LayoutInflation
import fr.ixrotor.ligue1.R
import fr.ixrotor.ligue1.core.model.Summary

class SummaryHorizontalViewHolder(
    parent: ViewGroup,
    size: Size,
    private val onSummaryClicked: (Summary) -> Unit
) : RecyclerView.ViewHolder(LayoutInflation.inflate(parent, R.layout.item_summary_horizontal)) {

    private val binding = ItemSummaryHorizontalBinding.bind(itemView)
    private val cornerRadius = itemView.resources
        .getDimensionPixelSize(R.dimen.radius_large)

    init {
        // The params are changed and then assigned back, which makes the view request a new layout
        // with the new width.
        val imageLayoutParams = binding.itemSummaryHorizontalImage.layoutParams
        imageLayoutParams.width =
            itemView.context.resources.getDimensionPixelSize(size.widthDimenRes)
        binding.itemSummaryHorizontalImage.layoutParams = imageLayoutParams
    }

    /**
     * Each constant names a dimension resource, which is resolved to pixels when a holder is
     * created.
     */
    enum class Size(
        @DimenRes val widthDimenRes: Int
    ) {
        MEDIUM(R.dimen.summary_horizontal_medium),
        LARGE(R.dimen.summary_horizontal_large)
    }
}
