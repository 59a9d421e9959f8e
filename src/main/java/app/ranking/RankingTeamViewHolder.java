/*
 * Row holder for one team in the ranking list. The public constructor inflates item_ranking_team
 * into the parent through ViewInflater and delegates to the private one. The private constructor
 * looks up seven child views in a fixed order and builds a binding from them. If any view is
 * missing, it throws a NullPointerException naming the first absent id.
 */
package app.ranking;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import fr.ixrotor.ligue1.R;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import inflation.ViewInflater;
import views.ViewFinder;
import kotlin.jvm.functions.Function1;

public final class RankingTeamViewHolder extends ViewHolder {
    // Class marker that other files read (its value is never used).
    public static final int DEFAULT_FLAG = 0;
    /**
     * Keeps the click function passed at construction, stored before any lookup so it is set even
     * if binding fails.
     */
    public final Function1 clickListener;
    public final android.support.v4.media.d_2 binding;

    public RankingTeamViewHolder(RecyclerView viewGroup, Function1 onTeamClicked) {
        // The same function is passed to ViewInflater and to the private constructor, so both
        // receive it.
        this(ViewInflater.inflate("parent", viewGroup, "onTeamClicked", onTeamClicked, viewGroup,
                R.layout.item_ranking_team), onTeamClicked);
    }

    private RankingTeamViewHolder(View itemView, Function1 onTeamClicked) {
        super(itemView);
        this.clickListener = onTeamClicked;
        // id is updated before each lookup, so if the live-diff view is missing, the error names
        // item_ranking_team_live_diff.
        int id = R.id.item_ranking_team_goal_diff;
        TextView goalDiff = (TextView) ViewFinder.findView(itemView, R.id.item_ranking_team_goal_diff);

        if (goalDiff != null) {
            id = R.id.item_ranking_team_image;
            ImageView teamImage = (ImageView) ViewFinder.findView(itemView, R.id.item_ranking_team_image);

            if (teamImage != null) {
                id = R.id.item_ranking_team_live_diff;
                TextView liveDiff = (TextView) ViewFinder.findView(itemView, R.id.item_ranking_team_live_diff);

                if (liveDiff != null) {
                    id = R.id.item_ranking_team_name;
                    TextView teamName = (TextView) ViewFinder.findView(itemView, R.id.item_ranking_team_name);

                    if (teamName != null) {
                        id = R.id.item_ranking_team_played;
                        TextView played = (TextView) ViewFinder.findView(itemView, R.id.item_ranking_team_played);

                        if (played != null) {
                            id = R.id.item_ranking_team_points;
                            TextView points = (TextView) ViewFinder.findView(itemView, R.id.item_ranking_team_points);

                            if (points != null) {
                                id = R.id.item_ranking_team_rank;
                                TextView rank = (TextView) ViewFinder.findView(itemView, R.id.item_ranking_team_rank);

                                if (rank != null) {
                                    // Built only after all seven views were found, in the order
                                    // goal diff, image, live diff, name, played, points, rank.
                                    this.binding = new android.support.v4.media.d_2(
                                            (LinearLayout) itemView,
                                            (View) goalDiff,
                                            (View) teamImage,
                                            (View) liveDiff,
                                            (View) teamName,
                                            (View) played,
                                            (View) points,
                                            (View) rank,
                                            7
                                    );
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when a lookup returned null; the binding field stays unset because the
        // constructor throws.
        String detailString = itemView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(detailString));
    }

}
