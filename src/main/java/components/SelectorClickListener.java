// Arrows of SelectorView (0 previous, 1 next): steps the selection, wrapping around when the selector loops.
package components;

import android.view.View;

import java.util.List;

import fr.ixrotor.ligue1.ui.components.views.SelectorView;

public final class SelectorClickListener implements View.OnClickListener {
    public final SelectorView selectorView;
    public final int id;

    public SelectorClickListener(SelectorView selectorView, int id) {
        this.selectorView = selectorView;
        this.id = id;
    }

    @Override
    public final void onClick(View view) {
        SelectorView selector = this.selectorView;
        List items = selector.items;
        int count = items != null ? items.size() : 0;
        if (count == 0) {
            return;
        }
        int index = selector.currentIndex + (this.id == 0 ? -1 : 1);
        if (selector.loop) {
            index = (index + count) % count;
        } else if (index < 0 || index >= count) {
            return;
        }
        selector.updateSelection(index, true);
    }
}
