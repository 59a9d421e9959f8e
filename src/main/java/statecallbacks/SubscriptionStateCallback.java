// Answer of a planned match's subscription request (1 on bind, 2 after a tap, 3 on resume): shows the state, or reports the error.
package statecallbacks;

import android.view.View;

import app.core.state.Content;
import app.core.state.ViewState;
import app.ui.holders.PlannedMatchViewHolder;
import fr.ixrotor.ligue1.core.model.SubscriptionState;
import fr.ixrotor.ligue1.ui.components.views.SubscriptionImageView;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SubscriptionStateCallback extends Lambda implements Function1 {
    public final int id;
    public final PlannedMatchViewHolder holder;

    public SubscriptionStateCallback(int id, PlannedMatchViewHolder holder) {
        super(1);
        this.id = id;
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object state) {
        if (state instanceof Content) {
            ((SubscriptionImageView) this.holder.binding.subscription).setSubscriptionState((SubscriptionState) ((Content) state).content);
            ((View) this.holder.binding.subscriptionGroup).setVisibility(View.VISIBLE);
        } else if (state instanceof ViewState) {
            // Errors are only reported (a toast for a toast error); the icon keeps its state.
            ((ViewState) state).render(this.holder.itemView.getContext(), EmptyList.INSTANCE, null, null, null, null);
        }
        return Unit.INSTANCE;
    }
}
