package app.ui.view;

import android.view.View;

import app.ui.insets.WindowInsetsSnapshot;

import app.ui.list.PaddingSnapshot;

public interface InsetsListener {
    /**
     * Receives the view's padding snapshot along with the insets and returns the insets that
     * result.
     */
    WindowInsetsSnapshot onApplyWindowInsets(View view, WindowInsetsSnapshot insets, PaddingSnapshot padding);
}
