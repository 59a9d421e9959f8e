/*
 * Shows a rating label with an icon drawn above the text. It starts in an unrated state, with the
 * empty icon and item_goals_rating text. setRating switches it to the filled icon and formatted
 * rating text. Its background comes from the theme's selectableItemBackground, so it shows touch
 * feedback.
 */
package fr.ixrotor.ligue1.ui.components.views;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.gms.internal.play_billing.v_2;

import androidx.core.content.ContextCompat;
import androidx.core.widget.TextViewCompat;

import drawables.DrawableLoader;

import fr.ixrotor.ligue1.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RatingTextView extends AppCompatTextView {
    public RatingTextView(@NotNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        TextViewCompat.setTextAppearance(this, R.style.video_player_header_summary_rating_text);
        final Context ctx = context;
        v_2.h("context", ctx);

        // The theme attribute is resolved with reference resolution on, so resourceId holds a
        // usable drawable id for setBackgroundResource.
        final android.util.TypedValue tv = new TypedValue();
        ctx.getTheme().resolveAttribute(android.R.attr.selectableItemBackground, tv, true);
        setBackgroundResource(tv.resourceId);

        // Passing the drawable in the top slot puts the icon above the text, at the drawable's own
        // intrinsic size.
        setCompoundDrawablesWithIntrinsicBounds(
                null,
                DrawableLoader.getDrawable(getResources(), R.drawable.ic_hot_green_empty, null),
                null,
                null);

        setText(getResources().getString(R.string.item_goals_rating));

        setTextColor(ContextCompat.getColor(ctx, R.color.color_primary));
    }

    /**
     * Accepts any int and passes it as a string format argument to item_goals_rate. Nothing in
     * this class switches back to the empty icon once a rating is set.
     */
    public final void setRating(final int rating) {
        setCompoundDrawablesWithIntrinsicBounds(
                null,
                DrawableLoader.getDrawable(getResources(), R.drawable.ic_hot_green_full, null),
                null,
                null);

        setText(getResources().getString(R.string.item_goals_rate, String.valueOf(rating)));
    }
}
