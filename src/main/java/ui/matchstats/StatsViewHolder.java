/*
 * Holds one statistics row. The public constructor inflates item_match_stats into the parent; the
 * private one looks up six views, bundles them into binding and resolves two colors once per
 * holder. MatchStatsAdapter reads the binding and both colors on every bind, using primaryColor
 * for the side with the larger value and whiteColor otherwise.
 */
package ui.matchstats;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.x3_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.core.content.ContextCompat;

import com.google.android.gms.internal.play_billing.v_2;

import fr.ixrotor.ligue1.R;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import views.ViewFinder;

import results.ResultKt;

public final class StatsViewHolder extends ViewHolder {
    public static final int INIT_VALUE = 0;
    public final x3_2 binding;
    public final int primaryColor;
    public final int whiteColor;

    public StatsViewHolder(RecyclerView recyclerView) {
        // Inflation runs in a static helper because the this(...) call must come first, and no
        // other statement can precede it.
        this(inflateItem(recyclerView));
    }

    private StatsViewHolder(View view) {
        super(view);
        // i holds the ID being looked up, so the exception names the first missing view; every
        // lookup must succeed before any field is set.
        int i = R.id.item_match_stats_label;
        TextView textView = (TextView) ViewFinder.findView(view, R.id.item_match_stats_label);
        if (textView != null) {
            i = R.id.item_match_stats_local_display;
            TextView textView2 = (TextView) ViewFinder.findView(view, R.id.item_match_stats_local_display);
            if (textView2 != null) {
                i = R.id.item_match_stats_local_progress;
                AppCompatSeekBar appCompatSeekBar = (AppCompatSeekBar) ViewFinder.findView(view, R.id.item_match_stats_local_progress);
                if (appCompatSeekBar != null) {
                    i = R.id.item_match_stats_local_progress_container;
                    FrameLayout frameLayout = (FrameLayout) ViewFinder.findView(view, R.id.item_match_stats_local_progress_container);
                    if (frameLayout != null) {
                        i = R.id.item_match_stats_visitor_display;
                        TextView textView3 = (TextView) ViewFinder.findView(view, R.id.item_match_stats_visitor_display);
                        if (textView3 != null) {
                            i = R.id.item_match_stats_visitor_progress;
                            AppCompatSeekBar appCompatSeekBar2 = (AppCompatSeekBar) ViewFinder.findView(view, R.id.item_match_stats_visitor_progress);
                            if (appCompatSeekBar2 != null) {
                                // The root is cast to ConstraintLayout, so the item layout's root
                                // must be one; the progress container is kept along with the two
                                // bars and three texts.
                                this.binding = new x3_2((ConstraintLayout) view, textView, textView2, appCompatSeekBar, frameLayout, textView3, appCompatSeekBar2, 13);
                                Context context = view.getContext();
                                // Colors are resolved once here rather than on every bind.
                                this.primaryColor = ContextCompat.getColor(context, R.color.color_primary);
                                this.whiteColor = ContextCompat.getColor(view.getContext(), R.color.text_white);
                                return;
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    private static View inflateItem(RecyclerView recyclerView) {
        v_2.h("parent", recyclerView);
        return ResultKt.inflate(recyclerView, R.layout.item_match_stats);
    }
}
