/*
 * Section header row whose inflated item_section_big root is itself the TextView. setFormattedText
 * fills it from a string resource with format arguments.
 */
package app.ui.holders;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.play_billing.v_2;

import fr.ixrotor.ligue1.R;

import java.util.Arrays;

import ui.binding.TextViewHolder;
import results.ResultKt;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class SectionBigViewHolder extends ViewHolder {
    public final TextViewHolder binding;

    public SectionBigViewHolder(RecyclerView parent) {
        super(SectionBigViewHolder.inflateItem(parent));

        binding = new TextViewHolder((TextView) itemView);
    }

    public final void setFormattedText(int id, Object... parameters) {
        // The varargs array is copied and passed on as getString's format arguments, so a resource
        // containing %1$s and %2$d needs two parameters in that order.
        binding.textView.setText(itemView.getContext().getString(id, Arrays.copyOf(parameters, parameters.length)));
    }

    private static View inflateItem(RecyclerView parent) {
        v_2.h("parent", parent);

        return ResultKt.inflate(parent, R.layout.item_section_big);
    }
}
