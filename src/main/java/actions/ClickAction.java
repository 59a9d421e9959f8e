// One View.OnClickListener shared by many views (R8-merged lambdas); id selects the action, target is what it captured.
package actions;

import android.os.Bundle;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;

import app.player.RatingBottomSheetFragment;
import app.matchevents.MatchEventViewHolder;
import app.ui.holders.ExpandButtonViewHolder;
import fr.ixrotor.ligue1.ui.components.views.FavTextView;
import fr.ixrotor.ligue1.ui.components.views.LockedContentView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ClickAction implements View.OnClickListener {
    public final int id;
    public final Object target;

    public ClickAction(int id, Object target) {
        this.id = id;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.id) {
            case 6:
                // Expand/collapse button of the multiplex match list.
                ((ExpandButtonViewHolder) this.target).action.invoke();
                return;
            case 7: {
                // Favourite toggle: nothing happens while the state is not known yet.
                FavTextView favTextView = (FavTextView) this.target;
                Boolean favorite = favTextView.favorite;
                if (favorite != null) {
                    boolean newValue = !favorite;
                    favTextView.updateFavorite(newValue);
                    Object onStateUpdate = favTextView.onStateUpdate;
                    if (onStateUpdate != null) {
                        ((Function1) onStateUpdate).invoke(newValue);
                    }
                }
                return;
            }
            case 8: {
                // Subscribe button of the locked content.
                Function0 doOnSubscribe = ((LockedContentView) this.target).doOnSubscribe;
                if (doOnSubscribe != null) {
                    doOnSubscribe.invoke();
                }
                return;
            }
            case 9:
            case 10:
                // Toolbar back of the login fragments.
                ((Fragment) this.target).requireActivity().getOnBackPressedDispatcher().onBackPressed();
                return;
            case 15: {
                // Image of a match event with a video: plays it in the row's player view.
                MatchEventViewHolder holder = (MatchEventViewHolder) this.target;
                holder.playVideo();
                return;
            }
            case 26: {
                // Validate button of the rating sheet: hands the media id and the rating on, then closes.
                RatingBottomSheetFragment fragment = (RatingBottomSheetFragment) this.target;
                Bundle arguments = fragment.getArguments();
                Integer rating = fragment.currentRating;
                if (rating != null) {
                    fragment.callback.invoke(arguments != null ? arguments.getString("KEY_MEDIA_ID") : null, rating);
                }
                fragment.dismiss();
                return;
            }
            default:
                // 14, 16-25: toolbar back of an activity.
                ((ComponentActivity) this.target).getOnBackPressedDispatcher().onBackPressed();
                return;
        }
    }
}
