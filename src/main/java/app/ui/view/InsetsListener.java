/*
 * A callback that gets a view, its window insets and its relative padding, and returns insets.
 */
package app.ui.view;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.internal.ViewUtils.RelativePadding;

public interface InsetsListener {
    WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets, RelativePadding padding);
}
