/*
 * Bottom sheet that lists home filters: onCreateView inflates fragment_home_filters, and
 * onViewCreated finds its RecyclerView, adds a divider, attaches a SectionAdapter and submits the
 * FilterItem array passed in the arguments under KEY_LIST. The callback given to the constructor
 * is kept in onFilterChange, while the adapter receives its own ClickCallbackReference built
 * around this fragment.
 */
package app.home.filter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.play_billing.v_2;

import fr.ixrotor.ligue1.R;

import app.goals2.SectionAdapter;

import app.home.ClickCallbackReference;

import kotlin.collections.ArraysKt;

import kotlin.jvm.functions.Function0;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import androidx.recyclerview.widget.DividerItemDecoration;

import views.ViewFinder;

import androidx.core.content.ContextCompat;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class HomeFiltersFragment
        extends BottomSheetDialogFragment {

    @NotNull
    public final Function0 onFilterChange;


    public HomeFiltersFragment(
            @NotNull final ClickCallbackReference onFilterChange
    ) {
        super();
        this.onFilterChange = onFilterChange;
    }

    @Override
    @NotNull
    public View onCreateView(
            @NotNull final LayoutInflater inflater,
            @Nullable final ViewGroup container,
            @Nullable final Bundle savedInstanceState
    ) {
        v_2.h("inflater", inflater);

        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        final View view = inflater.inflate(R.layout.fragment_home_filters, container, false);
        v_2.g("inflate(...)", view);
        return view;
    }

    @Override
    public void onViewCreated(
            @NotNull final View view, @Nullable final Bundle savedInstanceState
    ) {
        v_2.h("view", view);

        final RecyclerView recycler =
                (RecyclerView) ViewFinder.findChildViewById(view, R.id.fragment_home_filters_recycler);
        // The layout must contain the recycler; if it does not, the sheet fails here with a
        // NullPointerException naming the resource.
        if (recycler == null) {
            final String resourceName = view.getResources()
                    .getResourceName(R.id.fragment_home_filters_recycler);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        final LinearLayout layout = (LinearLayout) view;

        final DividerItemDecoration decoration = new DividerItemDecoration(this.getContext(), DividerItemDecoration.VERTICAL);
        final Context context = view.getContext();
        final Drawable drawable = ContextCompat.getDrawable(context, R.drawable.divider_split_line);
        // If the drawable cannot be resolved, the decoration keeps the default divider it read
        // from the fragment context's theme.
        if (drawable != null) {
            decoration.setDrawable(drawable);
        }
        recycler.addItemDecoration(decoration);
        final SectionAdapter adapter =
                new SectionAdapter(new ClickCallbackReference(2, this));
        recycler.setAdapter(adapter);

        final Bundle args = this.getArguments();
        final Parcelable[] parcelableArray = args != null ? args.getParcelableArray("KEY_LIST") : null;
        // The array is used only when its runtime type is FilterItem[]; missing arguments, an
        // absent key or any other array type all lead to a null list being submitted.
        final FilterItem[] items = parcelableArray instanceof FilterItem[] ?
                (FilterItem[]) parcelableArray
                : null;
        // asList wraps the array as a list backed by it, without copying the items.
        adapter.submitList(items != null ? ArraysKt.asList(items) : null);
    }

}
