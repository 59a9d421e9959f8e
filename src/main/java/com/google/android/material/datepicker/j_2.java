// Scroll listener of MatchEventsFragment's list (app lambda the shrinker merged with a Material one): back at the top, the
// "new videos" count is reset and its button hidden.
package com.google.android.material.datepicker;

import android.view.View;

import androidx.appcompat.widget.x3_2;
import androidx.recyclerview.widget.RecyclerView;

import app.matchevents.MatchEventsFragment;

public final class j_2 extends RecyclerView.OnScrollListener {
    public final x3_2 binding;
    public final MatchEventsFragment fragment;
    public final x3_2 viewBinding;

    public j_2(x3_2 binding, MatchEventsFragment fragment, x3_2 viewBinding) {
        this.binding = binding;
        this.fragment = fragment;
        this.viewBinding = viewBinding;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (!recyclerView.canScrollVertically(-1)) {
            this.fragment.newVideosCount = 0;
            ((View) this.binding.f).setVisibility(View.GONE);
        }
    }
}
