/*
 * Text view that switches between a favorite and a not-favorite look. updateFavorite swaps the top
 * drawable, the text and the color, and records the state in favorite. Clicks go to a ClickAction
 * built with this view. onStateUpdate is only stored here and read through its getter and setter.
 */
package fr.ixrotor.ligue1.ui.components.views;

import actions.ClickAction;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.TextViewCompat;

import kotlin.jvm.functions.Function1;

import androidx.core.content.res.ResourcesCompat;

import com.google.android.gms.internal.play_billing.v_2;

import fr.ixrotor.ligue1.R;

public final class FavTextView extends AppCompatTextView {
    public final String TAG;
    /**
     * Null until updateFavorite is first called. Outside edit mode the constructor never calls it,
     * so the owner must set the first state.
     */
    public Boolean favorite;
    public Function1 onStateUpdate;

    public FavTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        TextViewCompat.setTextAppearance(this, R.style.video_player_header_summary_rating_text);
        this.TAG = "FavTextView";
        v_2.h("context", context);
        TypedValue typedValue = new TypedValue();
        // Resolves the theme's selectableItemBackground to a resource id, so the view gets the
        // theme's press feedback as its background.
        context.getTheme().resolveAttribute(android.R.attr.selectableItemBackground, typedValue, true);
        setBackgroundResource(typedValue.resourceId);
        setOnClickListener(new ClickAction(7, this));
        // Edit mode is the layout preview, where no owner sets a state, so the preview shows the
        // not-favorite look.
        if (isInEditMode()) {
            updateFavorite(false);
        }
    }

    public final void updateFavorite(boolean isFavorite) {
        this.favorite = isFavorite;
        // true gives the filled icon, the added-to-favorites text and red. false gives the empty
        // icon, the plain text and white.
        if (isFavorite) {
            Resources resources = getResources();
            setCompoundDrawablesWithIntrinsicBounds(null, ResourcesCompat.getDrawable(resources, R.drawable.ic_fav_full, null), null, null);
            setText(getResources().getString(R.string.item_goals_fav_added));
            Context context = getContext();
            setTextColor(ContextCompat.getColor(context, R.color.red));
        } else {
            Resources resources = getResources();
            setCompoundDrawablesWithIntrinsicBounds(null, ResourcesCompat.getDrawable(resources, R.drawable.ic_fav_empty, null), null, null);
            setText(getResources().getString(R.string.item_goals_fav));
            Context context2 = getContext();
            setTextColor(ContextCompat.getColor(context2, R.color.text_white));

        }
    }

    public final Function1 getOnStateUpdate() {
        return this.onStateUpdate;
    }

    public final void setOnStateUpdate(Function1 callback) {
        this.onStateUpdate = callback;
    }
}
