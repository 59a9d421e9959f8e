// Picker dialog: lists the TeamPickerItems passed under KEY_LIST, marks KEY_CURRENT_INDEX, and hands the chosen index to selectionCallback.
package app.ui.callback;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;

import app.core.state.HomeAdapter;
import kotlin.jvm.functions.Function1;

public final class TeamPickerDialog extends DialogFragment {
    public final Function1 selectionCallback;

    public TeamPickerDialog(Function1 selectionCallback) {
        this.selectionCallback = selectionCallback;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With no arguments, the list is null and the index is -1, so the dialog shows an empty
        // list with nothing marked and no scroll.
        Bundle arguments = getArguments();
        Parcelable[] list = arguments != null ? arguments.getParcelableArray("KEY_LIST") : null;
        // -1 is the "no current choice" value. For example, KEY_CURRENT_INDEX 3 gives the adapter
        // Integer 3 and scrolls to position 3, while a missing key gives -1, so the adapter gets
        // null and nothing scrolls.
        int currentIndex = arguments != null ? arguments.getInt("KEY_CURRENT_INDEX", -1) : -1;
        RecyclerView recyclerView = new RecyclerView(inflater.getContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        // ClickCallback kind 0 finds the tapped item in KEY_LIST, calls selectionCallback and dismisses.
        HomeAdapter adapter = new HomeAdapter(currentIndex >= 0 ? Integer.valueOf(currentIndex) : null, new ClickCallback(0, this));
        recyclerView.setAdapter(adapter);
        // Arrays.asList gives a fixed-size list backed by the Parcelable array, with items in
        // KEY_LIST order, so adapter positions match the indices passed to the adapter. A null
        // array submits null.
        adapter.submitList(list != null ? Arrays.asList(list) : null);
        if (currentIndex >= 0) {
            // Runs only for a non-negative index, so the marked row starts in view.
            recyclerView.scrollToPosition(currentIndex);
        }
        return recyclerView;
    }
}
