// View binding of fragment_main_home: the shared x3_2 holder (kind 9) with its views by name.
package androidx.appcompat.widget;

import android.view.View;

public final class HomeBinding extends x3_2 {
    /**
     * Each named field holds the same View as the x3_2 letter in the same position, so both names
     * read one view.
     */
    public final View root, errorView, filtersView, progressBar, recyclerView, swipeRefresh, toolbar;

    public HomeBinding(View root, View errorView, View filtersView, View progressBar, View recyclerView, View swipeRefresh, View toolbar, int kind) {
        // Passing the views in order keeps x3_2's b through h equal to root, errorView,
        // filtersView, progressBar, recyclerView, swipeRefresh and toolbar, and stores the layout
        // kind in a.
        super(root, errorView, filtersView, progressBar, recyclerView, swipeRefresh, toolbar, kind);
        this.root = root;
        this.errorView = errorView;
        this.filtersView = filtersView;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
        this.toolbar = toolbar;
    }
}
