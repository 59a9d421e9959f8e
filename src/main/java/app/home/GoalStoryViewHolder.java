package app.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import fr.ixrotor.ligue1.R;

import recycler.ItemHolder;

import callbacks.CheckCallback;

import inflation.ViewInflater;

import viewfinder.ViewFinder;

import ui.binding.RowViews;

/**
 * Goal story row: image, name and an opened indicator.
 */
public final class GoalStoryViewHolder extends ItemHolder {
    public static final int VIEW_TYPE = 0;
    public final RowViews binding;
    public final CheckCallback clickListener;

    public GoalStoryViewHolder(RecyclerView recyclerView, CheckCallback checkCallback) {
        super(ViewInflater.checkAndInflate("parent", recyclerView, "onSummaryClicked", checkCallback, recyclerView, R.layout.item_home_goal_story));
        View view = this.itemView;
        this.clickListener = checkCallback;
        // i tracks the id being looked up, so the exception below names the first child that is
        // missing.
        int i = R.id.item_home_goal_story_image;
        ImageView imageView = (ImageView) ViewFinder.findChildViewById(view, R.id.item_home_goal_story_image);
        if (imageView != null) {
            i = R.id.item_home_goal_story_name;
            TextView textView = (TextView) ViewFinder.findChildViewById(view, R.id.item_home_goal_story_name);
            if (textView != null) {
                i = R.id.item_home_goal_story_opened;
                ImageView imageView2 = (ImageView) ViewFinder.findChildViewById(view, R.id.item_home_goal_story_opened);
                if (imageView2 != null) {
                    this.binding = new RowViews((ConstraintLayout) view, imageView, textView, imageView2);
                    return;
                }
            }
        }
        // Reached only when the layout lacks one of the required children.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
