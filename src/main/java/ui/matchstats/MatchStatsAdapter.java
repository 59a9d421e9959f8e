/*
 * Binds MatchStat items to StatsViewHolder rows for a RecyclerView list, with
 * EqualityPredicate(13) comparing items when a new list is submitted. Each row shows the stat
 * label, both display values and two bars on one shared scale, and it highlights the side with the
 * larger value.
 */
package ui.matchstats;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.x3_2;
import androidx.recyclerview.widget.RecyclerView;

import app.core.state.EqualityPredicate;

import com.google.android.gms.internal.play_billing.v_2;

import fr.ixrotor.ligue1.core.model.MatchStat;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class MatchStatsAdapter extends ListAdapter {
    public MatchStatsAdapter() {
        super(new EqualityPredicate(13));
    }

    @Override
    public final void onBindViewHolder(ViewHolder holder, int i) {
        StatsViewHolder statsViewHolder = (StatsViewHolder) holder;
        Object item = getItem(i);
        v_2.g("getItem(...)", item);
        MatchStat matchStat = (MatchStat) item;
        x3_2 statsBinding = statsViewHolder.binding;
        ((TextView) statsBinding.d).setText(matchStat.getLabel());
        ((TextView) statsBinding.c).setText(matchStat.getLocalDisplay());
        ((TextView) statsBinding.g).setText(matchStat.getVisitorDisplay());
        // Despite its name, localValue is the sum of both values, and it becomes the max of both
        // bars. Floats are truncated to int, so a local 6 and a visitor 4 give a max of 10.
        float localValue = matchStat.getLocalValue() + matchStat.getVisitorValue();
        ((AppCompatSeekBar) statsBinding.e).setMax((int) localValue);
        // Only a strictly larger local value gets primary progress and the primary color; an equal
        // or smaller one goes to secondary progress with white text. With 6 against 4, this bar
        // shows progress 6 and the other shows secondary progress 4.
        if (matchStat.getLocalValue() > matchStat.getVisitorValue()) {
            ((AppCompatSeekBar) statsBinding.e).setProgress((int) matchStat.getLocalValue());
            ((AppCompatSeekBar) statsBinding.e).setSecondaryProgress(0);
            ((TextView) statsBinding.c).setTextColor(statsViewHolder.primaryColor);
        } else {
            ((AppCompatSeekBar) statsBinding.e).setSecondaryProgress((int) matchStat.getLocalValue());
            ((AppCompatSeekBar) statsBinding.e).setProgress(0);
            ((TextView) statsBinding.c).setTextColor(statsViewHolder.whiteColor);
        }
        ((AppCompatSeekBar) statsBinding.h).setMax((int) localValue);
        // This mirrors the check for the visitor value. On a tie both sides take their else
        // branch, so neither is highlighted.
        if (matchStat.getVisitorValue() > matchStat.getLocalValue()) {
            ((AppCompatSeekBar) statsBinding.h).setProgress((int) matchStat.getVisitorValue());
            ((AppCompatSeekBar) statsBinding.h).setSecondaryProgress(0);
            ((TextView) statsBinding.g).setTextColor(statsViewHolder.primaryColor);
        } else {
            ((AppCompatSeekBar) statsBinding.h).setSecondaryProgress((int) matchStat.getVisitorValue());
            ((AppCompatSeekBar) statsBinding.h).setProgress(0);
            ((TextView) statsBinding.g).setTextColor(statsViewHolder.whiteColor);
        }
        ((AppCompatSeekBar) statsBinding.e).setOnTouchListener(new TouchBlocker(0));
        ((AppCompatSeekBar) statsBinding.h).setOnTouchListener(new TouchBlocker(1));
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup recyclerView, int i) {
        v_2.h("parent", recyclerView);
        // The parent is cast to RecyclerView, so this adapter only works when attached to a
        // RecyclerView.
        return new StatsViewHolder((RecyclerView) recyclerView);
    }
}
