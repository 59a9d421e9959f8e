// View binding shared by five layouts (root + five views + layout kind): 5 activity_multiplex, 6 activity_series,
// 7 activity_team_players, 8 fragment_bottomsheet_rating, 9 fragment_main_matches_days; each caller's names for the views.
package app.ui.binding;

import android.view.View;

import screens.ScreenBinding;

/**
 * Five layouts share this binding, so one view sits under several names: v1 is error and
 * ratingBar, v3 is recycler, playerRate and playerRateText, and v5 is toolbar, validateButton and
 * submitButton. Read only the names that fit the inflated layout's kind.
 */
public final class BottomSheetRatingBinding extends ScreenBinding {
    public final int kind;
    public final View root, firstView, secondView, thirdView, fourthView, fifthView;
    public final View error, recycler, swipeRefresh, refreshLayout, toolbar;
    public final View ratingBar, playerImage, playerRate, playerRateText, title, validateButton, submitButton;

    public BottomSheetRatingBinding(View root, View v1, View v2, View v3, View v4, View v5, int kind) {
        // Only kind 9 hands v4 on as the base's fourth view; every other kind passes null there.
        super(v1, v2, v3, kind == 9 ? v4 : null);
        this.kind = kind;
        this.root = root;
        this.firstView = v1;
        this.secondView = v2;
        this.thirdView = v3;
        this.fourthView = v4;
        this.fifthView = v5;
        this.error = v1;
        this.recycler = v3;
        // The refresh view moves with the layout. For example, kind 7 gives swipeRefresh = v4,
        // while kind 9 gives v5, the same view as toolbar.
        this.swipeRefresh = this.refreshLayout = kind == 9 ? v5 : v4;
        this.toolbar = v5;
        this.ratingBar = v1;
        this.playerImage = v2;
        this.playerRate = this.playerRateText = v3;
        this.title = v4;
        this.validateButton = this.submitButton = v5;
    }
}
