/*
 * Shows one player's goals. onCreate inflates the layout and checks that each required view
 * exists, then keeps them in an EpisodeHolder binding. It wires the toolbar navigation, puts the
 * goal count in the title and loads the player photo with Glide. It then attaches the shared
 * adapter to the recycler and either hands it the goal list or shows the error view with an empty
 * error. The player is read from the launching intent by getPlayer each time it is needed. The
 * screen name is a fixed string, and the trackables come from a lazily computed value.
 */
package fr.ixrotor.ligue1.ui.player.goals;

import actions.ClickAction;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import bindings.EpisodeHolder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.google.android.gms.internal.play_billing.v_2;
import com.google.android.material.appbar.MaterialToolbar;

import androidx.recyclerview.widget.DividerItemDecoration;

import app.support.DispatchLambda;

import drawables.DrawableLoader;

import fr.ixrotor.ligue1.R;
import fr.ixrotor.ligue1.core.model.ErrorType;
import fr.ixrotor.ligue1.core.model.FormatedImgUrlKt;
import fr.ixrotor.ligue1.core.model.FormattedImgUrl;
import fr.ixrotor.ligue1.core.model.ImageSize;
import fr.ixrotor.ligue1.core.model.Player;
import fr.ixrotor.ligue1.core.model.RepositoryException;
import fr.ixrotor.ligue1.core.model.Summary;
import fr.ixrotor.ligue1.ui.components.views.LoadErrorView;

import app.goals2.SectionAdapter;

import java.util.List;

import lazy.LazyValue;
import kotlin.Unit;

import listeners.ClickFunction;

import app.core.state.BaseTrackedActivity;


import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import views.ViewFinder;

public final class PlayerGoalsActivity extends BaseTrackedActivity {

    public static final int FLAGS = 0;
    // The same class marker under the names other files read.
    public static final int DEFAULT_VALUE = PlayerGoalsActivity.FLAGS;
    /**
     * Returned unchanged by getScreenName as this screen's name.
     */
    public final String title = "Joueur / Buts";
    public EpisodeHolder binding;
    /**
     * Evaluated only on the first getValue call, made from getTrackables; later calls reuse the
     * result.
     */
    public final LazyValue goalsLazy = new LazyValue(new DispatchLambda(18, this));
    /**
     * Built once with the activity and reused; onCreate attaches it to the recycler and submits
     * the goals to it.
     */
    public final SectionAdapter adapter = new SectionAdapter(4, new ClickFunction(0, this));

    @Override
    public final String getScreenName() {
        return this.title;
    }

    @Override
    public final List getTrackables() {
        // The cast is unchecked, so it relies on the lazy value producing a List; a different type
        // fails here with a ClassCastException.
        return (List) this.goalsLazy.getValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent so the inflated view itself becomes the content view once every
        // required view is found.
        View view = getLayoutInflater().inflate(R.layout.activity_player_goals, null, false);
        // Each required view is looked up in turn; the id of the first missing one is reported
        int missingId = R.id.activity_player_goals_error;
        LoadErrorView loadErrorView = (LoadErrorView) ViewFinder.findView(view, R.id.activity_player_goals_error);
        if (loadErrorView != null) {
            missingId = R.id.activity_player_goals_player_image;
            ImageView playerImage = (ImageView) ViewFinder.findView(view, R.id.activity_player_goals_player_image);
            if (playerImage != null) {
                missingId = R.id.activity_player_goals_recycler;
                RecyclerView recycler = (RecyclerView) ViewFinder.findView(view, R.id.activity_player_goals_recycler);
                if (recycler != null) {
                    missingId = R.id.activity_player_goals_title;
                    TextView titleView = (TextView) ViewFinder.findView(view, R.id.activity_player_goals_title);
                    if (titleView != null) {
                        missingId = R.id.activity_player_goals_toolbar;
                        MaterialToolbar toolbar = (MaterialToolbar) ViewFinder.findView(view,
                                R.id.activity_player_goals_toolbar);
                        if (toolbar != null) {
                            // The root is cast to LinearLayout, so the layout's top element must
                            // be one, or this throws a ClassCastException.
                            setContentView((this.binding = new EpisodeHolder((LinearLayout) view, loadErrorView,
                                    playerImage, recycler, titleView, toolbar, 5)).getRoot());
                            EpisodeHolder holder = this.binding;
                            if (holder == null) {
                                v_2.G("binding");
                                throw null;
                            }
                            ((MaterialToolbar) holder.fifthView).setNavigationOnClickListener(new ClickAction(18, this));
                            TextView textView = (TextView) holder.fourthView;
                            Player player = getPlayer();
                            // A missing player or a null goal list both count as zero goals for
                            // the title.
                            List<Summary> goals = player != null ? player.getGoals() : null;

                            int size = goals != null ? goals.size() : 0;
                            // The plural rules of the current locale pick the string variant from
                            // size, and size is also passed as the format argument, so 3 goals
                            // selects the "other" form filled with 3.
                            textView.setText(getResources().getQuantityString(R.plurals.player_goals_title, size, Integer.valueOf(size)));

                            RequestManager glide = Glide.with(this);
                            v_2.g("with(...)", glide);
                            Player imagePlayer = getPlayer();
                            FormattedImgUrl imageUrl = new FormattedImgUrl(
                                    imagePlayer != null ? imagePlayer.getImageUrl() : null, ImageSize.H28, null, 4, null);
                            // The placeholder drawable shows while the image loads, and the error
                            // drawable replaces it if the load fails.
                            RequestBuilder error = (RequestBuilder) ((RequestBuilder) FormatedImgUrlKt
                                    .loadFormattedImgUrl(glide, imageUrl).placeholder(R.drawable.image_placeholder_drawable))
                                    .error(R.drawable.image_error_drawable);

                            ((RequestBuilder) error.transform(new CenterCrop())).into((ImageView) holder.secondView);

                            RecyclerView recyclerView = (RecyclerView) holder.thirdView;
                            recyclerView.setAdapter(this.adapter);

                            // Draws a divider between rows stacked vertically.
                            DividerItemDecoration dividerDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
                            // Touch the holder before the drawable is loaded
                            Drawable drawableB = DrawableLoader.getDrawable(this, R.drawable.divider_default);
                            // If the lookup returns null, the decoration keeps its default divider
                            // drawable.
                            if (drawableB != null) {
                                dividerDecoration.setDrawable(drawableB);
                            }

                            recyclerView.addItemDecoration(dividerDecoration);
                            Player player2 = getPlayer();
                            Object errorView = holder.firstView;

                            // Serves as a flag: it becomes non-null only once a non-empty list has
                            // been submitted.
                            Unit unit = null;
                            if (player2 != null) {
                                List<Summary> goals2 = player2.getGoals();
                                if (goals2 != null) {
                                    // An empty list is treated like a missing one, so it reaches
                                    // the empty-state branch below.
                                    if (goals2.isEmpty()) {
                                        goals2 = null;
                                    }
                                    if (goals2 != null) {
                                        ((LoadErrorView) errorView).setVisibility(View.GONE);
                                        recyclerView.setVisibility(View.VISIBLE);
                                        this.adapter.submitList(goals2);
                                        unit = Unit.INSTANCE;
                                    }
                                }
                            }

                            // Reached for no player, a null goal list or an empty one: the
                            // recycler is hidden and the error view shows an empty-data error.
                            if (unit == null) {
                                recyclerView.setVisibility(View.GONE);
                                LoadErrorView emptyView = (LoadErrorView) errorView;
                                emptyView.setVisibility(View.VISIBLE);
                                emptyView.setErrorText(new RepositoryException(ErrorType.EMPTY_ERROR, null, 2, null));
                            }
                            return;
                        }
                    }
                }
            }
        }
        // getResourceName returns the full "package:type/entry" name, so the message identifies
        // the first view that was missing.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Returns null when there is no intent or no "KEY_PLAYER" extra; the cast assumes the extra is
     * a Player.
     */
    public final Player getPlayer() {
        Intent intent = getIntent();
        if (intent != null) {
            return (Player) intent.getParcelableExtra("KEY_PLAYER");
        }
        return null;
    }
}
