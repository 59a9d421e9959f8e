/*
 * Routes view clicks from several screens through one listener class. The int kind picks a branch,
 * and that branch casts owner, item and extra to the types it expects, so a listener built with a
 * kind that does not match its three objects fails with ClassCastException on click. Kind 0 asks a
 * planned-match row to flip its subscription, and kind 1 toggles a home filter icon, letting the
 * filter callback veto the change. Kind 2 opens an event video fullscreen at the player's
 * position, and every other kind starts the billing purchase flow.
 */
package app.ui.holders;

import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.gms.internal.play_billing.v_2;

import fr.ixrotor.ligue1.core.model.Match;
import fr.ixrotor.ligue1.core.model.MatchEvent;
import fr.ixrotor.ligue1.ui.components.views.SubscriptionImageView;
import fr.ixrotor.ligue1.ui.purchase.SubscriptionActivity;

import app.repository.BillingRepository;
import app.repository.LaunchBillingFlow;
import ui.binding.ImageTextViews;
import ui.binding.PlayerControlsBinding;
import coroutines.CoroutineUtils;
import com.google.android.exoplayer2.Player;
import app.home.filter.FilterItem;
import app.home.filter.HomeFilterViewHolder;
import matchbinding.MatchActivityBinding;
import app.matchevents.MatchEventsFragment;
import app.ui.callback.ClickCallback;
import app.fetch.SubscriptionViewModel;

public final class ActionClickListener implements View.OnClickListener {
    // selects which click handler runs
    public final int kind;
    /**
     * Owner, item and extra are untyped so that one class can serve every branch, and each branch
     * reads them in its own order, as the casts below show.
     */
    public final Object owner;
    public final Object item;
    public final Object extra;

    public ActionClickListener(Object owner, Object item, Object extra, int kind) {
        super();
        this.kind = kind;
        this.owner = owner;
        this.item = item;
        this.extra = extra;
    }

    @Override
    public final void onClick(View it) {
        switch (kind) {
            case 0:
                PlannedMatchViewHolder owner = (PlannedMatchViewHolder) this.owner;
                Match item = (Match) this.item;
                MatchActivityBinding extra = (MatchActivityBinding) this.extra;
                v_2.h("this$0", owner);
                v_2.h("$match", item);
                v_2.h("$this_with", extra);
                String id = item.getId();
                // The requested state is the opposite of what the icon shows: a subscribed icon
                // sends false and an unsubscribed one sends true. PlannedMatchViewHolder passes
                // null in this slot instead.
                Boolean subscribe = !((SubscriptionImageView) extra.subscription).getSubscriptionState().isSubscribe();
                owner.onSubscriptionChange.invoke(id, subscribe, new ClickCallback(2, owner));
                break;
            case 1:
                ImageTextViews owner1 = (ImageTextViews) this.owner;
                FilterItem item1 = (FilterItem) this.item;
                HomeFilterViewHolder extra1 = (HomeFilterViewHolder) this.extra;
                v_2.h("$this_with", owner1);
                v_2.h("$item", item1);
                v_2.h("this$0", extra1);
                // Flipping enabled first and copying it into the item keeps the icon and the
                // FilterItem selection in step, and the revert below flips both a second time.
                owner1.rightIcon.setEnabled(!owner1.rightIcon.isEnabled());
                item1.setSelected(owner1.rightIcon.isEnabled());
                // revert the toggle when the change is refused
                if (!(Boolean) extra1.onFilterChange.invoke()) {
                    owner1.rightIcon.setEnabled(!owner1.rightIcon.isEnabled());
                    item1.setSelected(owner1.rightIcon.isEnabled());
                }
                break;
            case 2:
                MatchEventsFragment owner2 = (MatchEventsFragment) this.owner;
                MatchEvent item2 = (MatchEvent) this.item;
                StyledPlayerView extra2 = (StyledPlayerView) this.extra;
                v_2.h("this$0", owner2);
                v_2.h("$matchEvent", item2);
                v_2.h("$this_apply", extra2);
                Player player = extra2.getPlayer();
                // When no player is attached, the fullscreen view starts from position 0.
                owner2.openFullscreenVideo(item2, player != null ? player.getCurrentPosition() : 0L);
                break;
            default:
                PlayerControlsBinding owner3 = (PlayerControlsBinding) this.owner;
                SubscriptionActivity item3 = (SubscriptionActivity) this.item;
                SubscriptionActivity extra3 = (SubscriptionActivity) this.extra;
                v_2.h("$this_with", owner3);
                v_2.h("this$0", item3);
                v_2.h("$activity", extra3);
                ((AppCompatButton) owner3.zoomInView).setEnabled(false);
                ((LottieAnimationView) owner3.progressBar).setVisibility(View.VISIBLE);
                // The purchase button was disabled and the progress animation shown above, before
                // the flow is launched, and nothing in this branch turns them back.
                SubscriptionViewModel viewModel = (SubscriptionViewModel) item3.viewModel.getValue();
                BillingRepository billingRepository = viewModel.billingManager;
                Log.d("BillingRepository", "subscribe");
                // The flow is built with the activity taken from extra and run through
                // CoroutineUtils.launch on the billing repository's scope.
                LaunchBillingFlow launchBillingFlow = new LaunchBillingFlow(billingRepository, extra3, null);
                CoroutineUtils.launch(billingRepository.scope, null, launchBillingFlow, 3);
                break;
        }
    }
}
