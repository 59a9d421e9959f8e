/*
 * Inflates a row with previous and next arrows around a clickable label and steps through a list
 * of TeamPickerItem. setup stores the list, the listener and the loop flag, applies the starting
 * index through updateSelection, and then marks the view initialized. updateSelection shows the
 * item's label, can notify the listener with the index, records currentIndex and sets arrow
 * visibility. The arrow click listeners and the label's ClickHandler all receive this view, so
 * selection changes caused by clicks go through its state.
 */
package fr.ixrotor.ligue1.ui.components.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import ui.binding.RowViews;

import app.ui.click.ClickHandler;

import collections.CollectionUtils;
import kotlin.collections.EmptyList;

import com.google.android.gms.internal.play_billing.v_2;

import androidx.core.content.ContextCompat;

import components.SelectorClickListener;

import fr.ixrotor.ligue1.R;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.List;

import views.ViewFinder;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.ui.callback.ClickCallback;
import app.ui.callback.TeamPickerItem;

public final class SelectorView extends FrameLayout {

    public static final int DEFAULT_INDEX;

    static {
        DEFAULT_INDEX = 0;
    }

    /**
     * Assigned only when all three child lookups succeed; otherwise the constructor throws before
     * returning.
     */
    public final RowViews views;

    /**
     * Set by setup after the first updateSelection; this class never reads it.
     */
    public boolean initialized;
    /**
     * True until setup overwrites it from the flags, so setup without bit 16 turns looping off.
     */
    public boolean loop = true;

    /**
     * Elements are cast to TeamPickerItem in updateSelection, so an element of another type fails
     * there with ClassCastException.
     */
    public @Nullable List items;
    public int currentIndex;

    public @Nullable Function1 selectionListener;

    public SelectorView(@NotNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0, 0);

        final Context ctx = context;
        v_2.h("context", ctx);

        final View root = LayoutInflater.from(ctx)
                .inflate(R.layout.view_selector, this, true);

        // missingId tracks the lookup in progress, so a failure names the right id. For example,
        // if the label is found but the next button is not, the message names selector_next_btn.
        int missingId = R.id.selector_current_item_btn;
        final TextView textView = (TextView) ViewFinder.findChildViewById(root, R.id.selector_current_item_btn);
        if (textView != null) {
            missingId = R.id.selector_next_btn;
            final ImageView imageView = (ImageView) ViewFinder.findChildViewById(root, R.id.selector_next_btn);
            if (imageView != null) {
                missingId = R.id.selector_prev_btn;
                final ImageView imageView2 = (ImageView) ViewFinder.findChildViewById(root, R.id.selector_prev_btn);
                if (imageView2 != null) {
                    views = new RowViews(
                            root,
                            textView,
                            imageView,
                            imageView2);

                    setBackgroundColor(ContextCompat.getColor(ctx, R.color.grey));

                    // The previous arrow gets variant 0 and the next arrow variant 1.
                    final SelectorClickListener selectorClickListener = new SelectorClickListener(this, 0);
                    imageView2.setOnClickListener(selectorClickListener);

                    final SelectorClickListener selectorClickListener2 = new SelectorClickListener(this, 1);
                    imageView.setOnClickListener(selectorClickListener2);

                    final ClickHandler clickHandler = new ClickHandler(this, 16, ctx);
                    textView.setOnClickListener(clickHandler);
                    return;
                }
            }
        }
        // Reached only when one of the lookups returned null.
        final String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final int getCurrentIndex() {
        return currentIndex;
    }

    public final boolean getLoop() {
        return loop;
    }

    /**
     * The index is applied before initialized is set. A null list or a missing item leaves the
     * label and currentIndex unchanged, but initialized is still set to true.
     */
    public static void setup(
            SelectorView view,
            final ArrayList arrayList,
            int index,
            final ClickCallback callback,
            int flags) {
        // Flag 8 notifies the listener of the initial selection, flag 16 enables looping.
        final boolean notify = (flags & 8) != 0;
        final boolean loop = (flags & 16) != 0;

        view.items = arrayList;
        view.selectionListener = callback;
        view.loop = loop;
        view.updateSelection(index, notify);
        view.initialized = true;
    }

    /**
     * Does nothing at all when items is null or getOrNull returns null for the index; currentIndex
     * and the arrows keep their old state.
     */
    public final void updateSelection(int index, boolean forceCallback) {
        final List list = items;
        if (list != null) {

            final TeamPickerItem teamPickerItem = (TeamPickerItem) CollectionUtils.getOrNull(index, list);
            if (teamPickerItem != null) {

                final RowViews rowViews = views;
                ((TextView) rowViews.textView).setText(teamPickerItem.label);
                // The listener runs before currentIndex is updated, so a listener that calls
                // getCurrentIndex still sees the previous index.
                if (forceCallback) {

                    final Function1 checkCallback = selectionListener;
                    if (checkCallback != null) {
                        checkCallback.invoke(index);
                    }
                }
                // Recorded only after an item was found at the index.
                currentIndex = index;

                final ImageView imageView = (ImageView) rowViews.thumbnailView;
                final boolean looping = loop;
                // A hidden arrow still keeps its layout space. Without looping, thumbnailView hides
                // at index 0 and iconView hides at the last index. With 3 items, index 2 hides
                // iconView because 2 < 2 is false. With looping, both stay visible.
                int nextVisibility = View.INVISIBLE;
                imageView.setVisibility(!looping && index == 0 ? View.INVISIBLE : View.VISIBLE);

                final ImageView imageView2 = (ImageView) rowViews.iconView;
                // items is read again here instead of using the earlier local. A null list falls
                // back to empty, where 0 < -1 is false and the next arrow is hidden.
                if (!loop) {
                    final int current = currentIndex;
                    List allItems = items;
                    if (allItems == null) {
                        allItems = EmptyList.INSTANCE;
                    }
                    if (current < allItems.size() - 1) {
                        nextVisibility = View.VISIBLE;
                    }
                } else {
                    nextVisibility = View.VISIBLE;
                }
                imageView2.setVisibility(nextVisibility);
            }
        }
    }
}
