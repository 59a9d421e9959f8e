/*
 * Adapts four zero-argument fragment callbacks to Kotlin's Function0, with kind picking the
 * target. The super call records the declaring class, method name and JVM signature for that kind.
 * invoke sends every kind except 2 through invokeReceiver and returns Unit; kind 2 runs its
 * selection check inline and returns a Boolean.
 */
package app.home;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import app.home.filter.FilterItem;
import app.home.filter.HomeFiltersFragment;
import fr.ixrotor.ligue1.ui.main.MainActivity;
import fr.ixrotor.ligue1.ui.main.home.MainHomeFragment;
import kotlin.jvm.internal.FunctionReferenceImpl;
import app.matchevents.MatchEventsFragment;
import kotlin.collections.ArraysKt;

import java.util.Iterator;
import java.util.List;

public final class ClickCallbackReference extends FunctionReferenceImpl implements Function0
    {
  /**
   * 0 is the all-matches button, 1 the filter refresh, 2 the checked filter apply and 3 the video
   * stop; it is read again on every call.
   */
  public final int kind;

  public ClickCallbackReference(int kind, Object receiver) {
    super(0, receiver,
            kind == 1?fr.ixrotor.ligue1.ui.main.home.MainHomeFragment.class:kind == 2?HomeFiltersFragment.class:kind == 3?MatchEventsFragment.class:MainHomeFragment.class,kind == 1?"onFilterChange":kind == 2?"onFilterChangeWithCheck":kind == 3?"onStopPlayVideo":"onAllMatchClickListener",kind == 1?"onFilterChange()V":kind == 2?"onFilterChangeWithCheck()Z":kind == 3?"onStopPlayVideo()V":"onAllMatchClickListener()V", 0
);
    this.kind = kind;
  }

  @Override
  public final Object invoke() {
    Unit unit = Unit.INSTANCE;
    switch (kind) {
      case 0: {
        invokeReceiver();
        return unit;
      }

      case 1: {
        invokeReceiver();
        return unit;
      }

      case 2: {
        // Applies the filters only when at least one item is selected
        HomeFiltersFragment fragment = (HomeFiltersFragment) receiver;
        Bundle bundle = fragment.getArguments();
        // Absent arguments or an array of another type leave items null, so the method returns
        // false and invokes nothing.
        Parcelable[] parcelableArray = bundle != null ? bundle.getParcelableArray("KEY_LIST") : null;
        FilterItem[] items = parcelableArray instanceof FilterItem[] ? (FilterItem[]) parcelableArray : null;
        List list = items != null ? ArraysKt.toList(items) : null;
        boolean anySelected = false;
        // Example: items [unselected, selected] end the loop at the second entry and return true
        // after onFilterChange runs; an empty list returns false.
        if (list != null && !list.isEmpty()) {
          Iterator iterator = list.iterator();
          while (iterator.hasNext()) {
            if (((FilterItem) iterator.next()).isSelected()) {
              anySelected = true;
              break;
            }
          }
        }

        if (anySelected) {
          fragment.onFilterChange.invoke();
        }

        return anySelected;
      }

      default: {
        invokeReceiver();
        return unit;
      }
    }
  }

  /**
   * Kind 2 never reaches this from invoke.
   */
  public final void invokeReceiver() {
    switch (kind) {
      case 0: {
        MainHomeFragment fragment = (MainHomeFragment) receiver;
        FragmentActivity owner = fragment.getActivity();
        // Only a MainActivity host navigates; a detached fragment or any other host does nothing.
        MainActivity activity = owner instanceof MainActivity?(MainActivity) owner:(MainActivity) null;
        if (activity != null) {
          activity.navigateTo(navigation.MainDestination.ALL_MATCHES);
        }

        return;
      }

      case 1: {
        MainHomeFragment fragment = (MainHomeFragment) receiver;
        // Same reload call as HomeDataLambda kind 0, using the fragment's current section items.
        fragment.getViewModel().refreshWithFilters(fragment.sectionItems, false);
        return;
      }

      // Reached for kind 3 from invoke.
      default: {
        MatchEventsFragment fragment = (MatchEventsFragment) receiver;
        fragment.releasePlayer();
        return;
      }
    }
  }
}
