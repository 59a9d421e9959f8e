/*
 * One zero-argument function that does different work for a MatchEventsFragment depending on
 * caseId. Case 0 builds the event list adapter, 3 an orientation listener, 4 a screen label from
 * the fragment's multiplex and its ARG_MODE argument, and 5 a list holding the fragment's match or
 * nothing. Any other id returns one of two view models. Cases 1 and 2 return Unit after runAction,
 * which opens the subscription screen for id 1 and clears the adapter's list otherwise.
 */
package app.matchevents;

import a4.StringFormatter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.home.ClickCallbackReference;
import app.match2.MatchViewModel;
import app.match2.MatchViewModel2;

import kotlin.jvm.internal.Lambda;

import fr.ixrotor.ligue1.ui.match.MultiplexActivity;
import fr.ixrotor.ligue1.ui.match.events.MatchEventsFragment$Companion$EventMode;
import fr.ixrotor.ligue1.ui.purchase.SubscriptionActivity;

import kotlin.collections.CollectionsKt;

public final class FragmentActionLambda extends Lambda implements kotlin.jvm.functions.Function0 {
    public final int caseId;

    public final MatchEventsFragment fragment;

    /**
     * Only ids 1 and 2 reach this from invoke. Id 1 starts SubscriptionActivity with the
     * fragment's context; every other id, including 2, submits an empty list so the adapter shows
     * no rows.
     */
    public final void runAction() {
        switch (this.caseId) {
            case 1:
                int defaultValue = SubscriptionActivity.DEFAULT_VALUE;
                Context ctx = this.fragment.getContext();
                this.fragment.startActivity(new Intent(ctx, SubscriptionActivity.class));
                return;
            default:
                int zero = MatchEventsFragment.ZERO;
                this.fragment.getAdapter().submitList(kotlin.collections.EmptyList.INSTANCE);
                return;
        }
    }

    @Override
    public final Object invoke() {
        switch (this.caseId) {
          case 0:
            // The last argument turns on match names in rows only when the host activity is a
            // MultiplexActivity.
            return new MatchEventsAdapter(new VideoCallbackAdapter(0, this.fragment), new ClickCallbackReference(3, this.fragment), this.fragment.getActivity() instanceof MultiplexActivity);
        
          case 5:
            int zero = MatchEventsFragment.ZERO;
            return CollectionsKt.listOfNotNull(this.fragment.getMatch());
        
          case 3:
            return new VideoOrientationListener(this.fragment, this.fragment.getContext());
        
          case 2:
            runAction();
            kotlin.Unit unit = kotlin.Unit.INSTANCE;
            return unit;
        
          case 1:
            runAction();
            kotlin.Unit unit2 = kotlin.Unit.INSTANCE;
            return unit2;
        
          case 4:
            int i = MatchEventsFragment.ZERO;
            String str;
            MatchEventsFragment$Companion$EventMode mode;
            // The label is "Multiplex" when the fragment has a multiplex, otherwise "Match".
            boolean multiplex = this.fragment.getMultiplex() != null;
            if (multiplex) {
              str = "Multiplex";
            } else {
              str = "Match";
            }
            Bundle bundle = this.fragment.getArguments();
            if (bundle != null) {
              mode = (MatchEventsFragment$Companion$EventMode) bundle.getParcelable("ARG_MODE");
            } else {
              mode = null;
            }
        
            // -1 stands for no mode, when there are no arguments or no ARG_MODE parcelable. Like
            // any value other than 1 or 2, it leads to the "Direct" label.
            int i2 = -1;
            if (mode != null) {
              i2 = EventModeMapping.$SwitchMap$fr$free$ligue1$ui$match$events$MatchEventsFragment$Companion$EventMode[mode.ordinal()];
            }
        
            // Mapped value 1 picks "Temps forts" and 2 picks "Buts". For example, a fragment with
            // no multiplex and mapped value 2 formats "Matchs / ", "Match" and " / Buts".
            if (i2 == 1) {
              return StringFormatter.format("Matchs / ", str, " / Temps forts");
            } else if (i2 == 2) {
              return StringFormatter.format("Matchs / ", str, " / Buts");
            }
            return StringFormatter.format("Matchs / ", str, " / Direct");
        
          default:
            // Inside a MultiplexActivity the matchViewModel is used, elsewhere the
            // playerViewModel; each is read through its holder's getValue at call time.
            return this.fragment.getActivity() instanceof MultiplexActivity ? (MatchViewModel) this.fragment.matchViewModel.getValue() : (MatchViewModel2) this.fragment.playerViewModel.getValue();
        
        }
    }

    /**
     * caseId fixes, for the life of this object, which branch invoke runs.
     */
    public FragmentActionLambda(MatchEventsFragment fragment, int caseId) {
      super(0);
      this.caseId = caseId;
      this.fragment = fragment;
    }
}
