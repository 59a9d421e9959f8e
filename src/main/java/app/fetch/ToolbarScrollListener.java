/*
 * Keeps the header background's opacity in step with the scroll position, once this is registered
 * as a scroll listener on the view tree.
 */
package app.fetch;

import android.view.ViewTreeObserver;
import android.widget.ScrollView;

import com.google.android.material.appbar.MaterialToolbar;

import ui.binding.PlayerControlsBinding;

public final class ToolbarScrollListener implements ViewTreeObserver.OnScrollChangedListener {
    public final PlayerControlsBinding binding;

    public ToolbarScrollListener(PlayerControlsBinding playerControlsBinding) {
        this.binding = playerControlsBinding;
    }

    // Fades the header in as the content scrolls under the toolbar.
    @Override // android.view.ViewTreeObserver.OnScrollChangedListener
    public final void onScrollChanged() {
        PlayerControlsBinding binding = this.binding;
        // Alpha is the scroll offset divided by the toolbar height. With a 200 px toolbar,
        // scrolling 100 px gives 0.5 and scrolling 200 px gives 1.
        float f = (float) ((ScrollView) binding.scrollView).getScrollY() / ((MaterialToolbar) binding.toolbar).getHeight();
        binding.headerBackground.setAlpha(f);
    }
}
