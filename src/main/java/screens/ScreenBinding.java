// List-screen views as ResourceStateHandler reads them; app.ui.binding.BottomSheetRatingBinding fills them.
package screens;

import android.view.View;

/**
 * The four views are typed as plain View, so a reader has to cast each one to the widget it
 * expects; all four are set once, in the constructor.
 */
public class ScreenBinding {
    public final View errorView, progressBar, recyclerView, selectorView;

    public ScreenBinding(View errorView, View progressBar, View recyclerView, View selectorView) {
        this.errorView = errorView;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.selectorView = selectorView;
    }
}
