/*
 * RecyclerView row for a goal story on the home screen. The constructor inflates
 * item_home_goal_story, finds its image, name and "opened" image views and stores them in a
 * RowViews binding with the root layout. It also keeps the click callback it is given; this class
 * has no bind method.
 */
package app.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import fr.ixrotor.ligue1.R;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import kotlin.jvm.functions.Function1;

import inflation.ViewInflater;

import views.ViewFinder;

import ui.binding.RowViews;

public final class GoalStoryViewHolder extends ViewHolder {
    public static final int VIEW_TYPE = 0;
    public final RowViews binding;
    public final Function1 clickListener;

    public GoalStoryViewHolder(RecyclerView recyclerView, Function1 checkCallback) {
        super(ViewInflater.checkAndInflate("parent", recyclerView, "onSummaryClicked", checkCallback, recyclerView, R.layout.item_home_goal_story));
        View view = this.itemView;
        this.clickListener = checkCallback;
        // i tracks the ID being looked up; if, say, only the opened image is missing, the
        // exception names item_home_goal_story_opened.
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
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
