/*
 * Handles two click actions for the home fragment: action 0 opens settings, any other value opens
 * the filter dialog. The dialog gets a kind 1 ClickCallbackReference bound to the same fragment,
 * and its items travel under "KEY_LIST", the key ClickCallbackReference kind 2 reads back.
 */
package app.home;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.home.filter.FilterItem;
import app.home.filter.HomeFiltersFragment;
import fr.ixrotor.ligue1.ui.main.home.MainHomeFragment;
import fr.ixrotor.ligue1.ui.settings.SettingsActivity;

import java.util.Collection;

public final class FragmentClickListener implements View.OnClickListener {
  public final int action;

  public final MainHomeFragment fragment;

  public FragmentClickListener(MainHomeFragment fragment, int action) {
    this.action = action;
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View it) {
    switch (action) {
      case 0: {
        // Opens the settings screen
        fragment.startActivity(SettingsActivity.Companion.newIntent(fragment.getContext()));
        return;
      }

      default: {
        // Shows the filter dialog with the fragment's current filter items
        FragmentActivity activity = fragment.getActivity();
        // With no activity, as when the fragment is detached, the click is ignored.
        if (activity != null) {
          FragmentManager manager = activity.getSupportFragmentManager();
          if (manager != null) {
            HomeFiltersFragment filters = new HomeFiltersFragment(new ClickCallbackReference(1, fragment));
            Collection items = fragment.sectionItems;
            Bundle bundle = new Bundle();
            // A FilterItem[] seed makes toArray return an array whose runtime type is
            // FilterItem[], which the reading side's instanceof check needs; any element that is
            // not a FilterItem throws ArrayStoreException here.
            bundle.putParcelableArray("KEY_LIST", (Parcelable[]) items.toArray(new FilterItem[0]));
            filters.setArguments(bundle);
            filters.show(manager, "filters");
          }
        }
        return;
      }
    }
  }
}
