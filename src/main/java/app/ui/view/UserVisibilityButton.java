/*
 * An image button using the floating action button style attribute that remembers the visibility
 * last set from outside. It keeps this separate from visibility changed internally.
 */
package app.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;

import fr.ixrotor.ligue1.R;

public abstract class UserVisibilityButton extends ImageButton {
    public int userVisibility;

    public UserVisibilityButton(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, R.attr.floatingActionButtonStyle);
        // The initial value comes from the view's visibility after construction, including any
        // value set from XML.
        this.userVisibility = getVisibility();
    }

    /**
     * Visibility changes always apply, but the remembered value changes only when z is true;
     * internal calls can pass false to keep it.
     */
    public final void setVisibilityInternal(int i, boolean z) {
        super.setVisibility(i);
        if (z) {
            this.userVisibility = i;
        }
    }

    public final int getUserSetVisibility() {
        return this.userVisibility;
    }

    @Override
    public void setVisibility(int i) {
        setVisibilityInternal(i, true);
    }
}
