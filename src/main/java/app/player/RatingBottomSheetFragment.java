/*
 * Shows a bottom sheet for rating a player. It inflates its layout and binds five required child
 * views, shows the player's image and a title from the arguments, and restores an earlier rating
 * if one was passed in. It then wires the rating bar and the validate button. The arguments are
 * read under KEY_PLAYER_IMG_URL, KEY_PLAYER_NAME and KEY_CURRENT_RATING, and the chosen value is
 * kept in currentRating.
 */
package app.player;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding.BottomSheetRatingBinding;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import kotlin.jvm.functions.Function2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.google.android.gms.internal.play_billing.v_2;

import fr.ixrotor.ligue1.R;
import fr.ixrotor.ligue1.core.model.FormatedImgUrlKt;
import fr.ixrotor.ligue1.core.model.FormattedImgUrl;
import fr.ixrotor.ligue1.core.model.ImageSize;
import fr.ixrotor.ligue1.ui.components.views.RatingBarSvg;

import app.matchevents.VideoCallbackAdapter;

import actions.ClickAction;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;

import views.ViewFinder;

public final class RatingBottomSheetFragment extends BottomSheetDialogFragment {

    /**
     * A two-argument function; the no-argument constructor builds one that forwards both arguments
     * to a new VideoCallbackAdapter tied to the current host activity.
     */
    public final Function2 callback;
    /**
     * Stays null until a rating is restored from the arguments or set by the rating bar listener;
     * a restored value also enables the validate button.
     */
    public Integer currentRating;
    public static final int DEFAULT_VALUE = 0;

    public RatingBottomSheetFragment(VideoCallbackAdapter videoCallbackAdapter) {
        this.callback = videoCallbackAdapter;
    }

    /**
     * Used by the system when it builds the shown sheet again (a turn of the screen); the rating
     * then goes to the host VideoPlayerActivity of that time.
     */
    public RatingBottomSheetFragment() {
        // The adapter is created inside the lambda, so requireActivity() runs only when the
        // callback is invoked, after the fragment is attached, not during construction when there
        // is no activity yet.
        this.callback = (mediaId, rating) -> new VideoCallbackAdapter(1, requireActivity()).invoke(mediaId, rating);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        v_2.h("inflater", layoutInflater);
        // Inflated against the container without attaching, because the fragment machinery adds
        // the returned view itself.
        View viewInflate = layoutInflater.inflate(R.layout.fragment_bottomsheet_rating, viewGroup, false);
        v_2.g("inflate(...)", viewInflate);
        return viewInflate;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        v_2.h("view", view);
        // i always holds the id about to be looked up, so the exception at the end names the first
        // view that was not found.
        int i = R.id.fragment_bottomsheet_rating_bar;
        RatingBarSvg ratingBarSvg = (RatingBarSvg) ViewFinder.findChildViewById(view, R.id.fragment_bottomsheet_rating_bar);
        if (ratingBarSvg != null) {
            i = R.id.fragment_bottomsheet_rating_player_img;
            ImageView imageView = (ImageView) ViewFinder.findChildViewById(view, R.id.fragment_bottomsheet_rating_player_img);
            if (imageView != null) {
                i = R.id.fragment_bottomsheet_rating_player_rate;
                TextView textView = (TextView) ViewFinder.findChildViewById(view, R.id.fragment_bottomsheet_rating_player_rate);
                if (textView != null) {
                    i = R.id.fragment_bottomsheet_rating_title;
                    TextView textView2 = (TextView) ViewFinder.findChildViewById(view, R.id.fragment_bottomsheet_rating_title);
                    if (textView2 != null) {
                        i = R.id.fragment_bottomsheet_rating_validate;
                        AppCompatButton appCompatButton = (AppCompatButton) ViewFinder.findChildViewById(view, R.id.fragment_bottomsheet_rating_validate);
                        if (appCompatButton != null) {
                            // Reached only when all five children exist; the root view is cast to
                            // ConstraintLayout here.
                            BottomSheetRatingBinding bottomSheetRatingBinding = new BottomSheetRatingBinding((ConstraintLayout) view, ratingBarSvg, imageView, textView, textView2, appCompatButton, 8);
                            RequestManager requestManager = Glide.with(this);
                            v_2.g("with(...)", requestManager);
                            Bundle bundle2 = getArguments();
                            ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) FormatedImgUrlKt.loadFormattedImgUrl(requestManager, new FormattedImgUrl(bundle2 != null ? bundle2.getString("KEY_PLAYER_IMG_URL") : null, ImageSize.H120, null, 4, null)).placeholder(R.drawable.ic_player_place_holder_circle)).error(R.drawable.ic_player_place_holder_circle)).transform(new CircleCrop())).into((ImageView) bottomSheetRatingBinding.playerImage);
                            TextView textView3 = (TextView) bottomSheetRatingBinding.title;
                            Bundle bundle3 = getArguments();
                            String playerName = bundle3 != null ? bundle3.getString("KEY_PLAYER_NAME") : null;
                            String title;
                            // A player name fills the dialog_rate_title format; with no name, or
                            // if that lookup yields null, the default title is shown instead.
                            if (playerName != null) {
                                title = getResources().getString(R.string.dialog_rate_title, playerName);
                                if (title == null) {
                                    title = getString(R.string.dialog_rate_title_default);
                                }
                            } else {
                                title = getString(R.string.dialog_rate_title_default);
                            }
                            textView3.setText(title);
                            Bundle bundle4 = getArguments();
                            // -1 means no saved rating: it is the default when the key is absent,
                            // and a missing bundle gives null, so both cases skip the restore.
                            Integer savedRating = bundle4 != null ? Integer.valueOf(bundle4.getInt("KEY_CURRENT_RATING", -1)) : null;
                            // Example: with KEY_CURRENT_RATING 4, currentRating becomes 4, the
                            // rate label is made visible with text "4", the bar is set to 4 and
                            // validate is enabled.
                            if (savedRating != null && savedRating.intValue() != -1) {
                                int rating = savedRating.intValue();
                                this.currentRating = rating;
                                TextView textView4 = (TextView) bottomSheetRatingBinding.playerRate;
                                v_2.g("fragmentBottomsheetRatingPlayerRate", textView4);
                                textView4.setVisibility(View.VISIBLE);
                                ((AppCompatButton) bottomSheetRatingBinding.validateButton).setEnabled(true);
                                ((RatingBarSvg) bottomSheetRatingBinding.ratingBar).setRating(rating);
                                ((TextView) bottomSheetRatingBinding.playerRate).setText(String.valueOf(rating));
                            }
                            ((RatingBarSvg) bottomSheetRatingBinding.ratingBar).setOnRatingBarChangeListener(new RatingBarListener(this, bottomSheetRatingBinding));
                            ((AppCompatButton) bottomSheetRatingBinding.validateButton).setOnClickListener(new ClickAction(26, this));
                            return;
                        }
                    }
                }
            }
        }
        // Reached when any lookup above returned null; the message carries the resource name of
        // that view's id, for example fragment_bottomsheet_rating_validate if the button is
        // missing.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
