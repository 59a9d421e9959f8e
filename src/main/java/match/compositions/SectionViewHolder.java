/*
 * A RecyclerView holder for a section title row in the compositions list. A static helper inflates
 * the section layout before the superclass constructor runs. The root view is wrapped as a
 * TextViewHolder, and bind sets the title text from a string resource id.
 */
package match.compositions;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.play_billing.v_2;

import fr.ixrotor.ligue1.R;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import ui.binding.TextViewHolder;

import layouts.LayoutInflation;

public final class SectionViewHolder extends ViewHolder {

    public final TextViewHolder binding;

    public SectionViewHolder(RecyclerView parent) {
        // Inflation sits in a static helper because super must be the first call, so no instance
        // code can run before it.
        super(SectionViewHolder.inflateSection(parent));
        View itemView = this.itemView;
        // The layout's root must itself be a TextView; any other root fails this cast.
        this.binding = new TextViewHolder((TextView) itemView);
    }

    private static View inflateSection(RecyclerView parent) {
        v_2.h("parent", parent);
        return LayoutInflation.inflate(parent, R.layout.item_match_compositions_section);
    }

    /** Shows a section title (a string resource). */
    public final void bind(int titleRes) {
        this.binding.textView.setText(titleRes);
    }
}
