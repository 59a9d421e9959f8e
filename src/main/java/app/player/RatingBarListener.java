/*
 * Keeps the rating bottom sheet's text, submit button and stored rating in step with its rating
 * bar. A first non-zero rating reveals the rating text and enables submit. A rating of zero hides
 * the text, disables submit and clears the stored value. Every non-zero change stores and displays
 * the whole-number part of the rating.
 */
package app.player;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import app.ui.binding.BottomSheetRatingBinding;

import com.google.android.gms.internal.play_billing.v_2;

public final class RatingBarListener implements RatingBar.OnRatingBarChangeListener {
    public final RatingBottomSheetFragment fragment;
    public final BottomSheetRatingBinding binding;

    public RatingBarListener(RatingBottomSheetFragment ratingBottomSheetFragment, BottomSheetRatingBinding bottomSheetRatingBinding) {
        this.fragment = ratingBottomSheetFragment;
        this.binding = bottomSheetRatingBinding;
    }

    @Override // android.widget.RatingBar.OnRatingBarChangeListener
    public final void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        RatingBottomSheetFragment ratingBottomSheetFragment = this.fragment;
        v_2.h("this$0", ratingBottomSheetFragment);
        BottomSheetRatingBinding bottomSheetRatingBinding = this.binding;
        v_2.h("$binding", bottomSheetRatingBinding);
        // Visibility and the button change only on the first non-zero rating; later non-zero
        // ratings skip straight to storing the value.
        if (ratingBottomSheetFragment.currentRating == null && !(rating == 0.0f)) {
            View view = (TextView) bottomSheetRatingBinding.playerRateText;
            v_2.g("fragmentBottomsheetRatingPlayerRate", view);
            view.setVisibility(View.VISIBLE);
            ((AppCompatButton) bottomSheetRatingBinding.submitButton).setEnabled(true);
        } else if (rating == 0.0f) {
            View view2 = (TextView) bottomSheetRatingBinding.playerRateText;
            v_2.g("fragmentBottomsheetRatingPlayerRate", view2);
            view2.setVisibility(View.GONE);
            ((AppCompatButton) bottomSheetRatingBinding.submitButton).setEnabled(false);
            ratingBottomSheetFragment.currentRating = null;
            // Returns early so a zero rating is never stored as 0 but left as null.
            return;
        }
        // The cast truncates, so a half-step rating of 3.5 is stored and shown as 3.
        Integer num = (int) rating;
        ratingBottomSheetFragment.currentRating = num;
        ((TextView) bottomSheetRatingBinding.playerRateText).setText(String.valueOf(num));
    }
}
