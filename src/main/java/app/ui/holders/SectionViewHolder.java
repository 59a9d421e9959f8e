/*
 * Plain section header row: it inflates item_section, requires the title TextView inside the root
 * and wraps it in a TextViewHolder, throwing with the resource name when the title is absent.
 */
package app.ui.holders;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.play_billing.v_2;

import fr.ixrotor.ligue1.R;

import ui.binding.TextViewHolder;
import results.ResultKt;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import views.ViewFinder;

public final class SectionViewHolder extends ViewHolder {
    public final TextViewHolder binding;

    public SectionViewHolder(RecyclerView parent) {
        // inflateItem is static since it runs inside the super call, before the holder's fields
        // exist.
        super(SectionViewHolder.inflateItem(parent));

        TextView title = (TextView) ViewFinder.findChildViewById(itemView, R.id.item_section_title);
        if (title == null) {
            String message = "Missing required view with ID: "
                    .concat(itemView.getResources().getResourceName(R.id.item_section_title));
            throw new NullPointerException(message);
        }
        FrameLayout root = (FrameLayout) itemView;
        binding = new TextViewHolder(title);
    }

    private static View inflateItem(RecyclerView parent) {
        v_2.h("parent", parent);

        return ResultKt.inflate(parent, R.layout.item_section);
    }
}
