/*
 * Shows a scheduled match as a RecyclerView row with a subscribe icon. The constructor inflates
 * item_match_planned, collects its ten required children into a MatchActivityBinding and tints the
 * subscription icon. bind fills the names, date, time and crests, hides the subscription group and
 * calls onSubscriptionChange with null as the desired state. The group reappears only when
 * applySubscriptionState receives a Content state, and refreshSubscriptionState repeats the
 * request later using the id stored by the last bind. Tapping the icon goes through
 * ActionClickListener kind 0, which passes the inverse of the shown state instead of null.
 */
package app.ui.holders;

import android.content.Context;
import android.icu.text.SimpleDateFormat;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.google.android.gms.internal.play_billing.v_2;

import fr.ixrotor.ligue1.R;
import fr.ixrotor.ligue1.core.model.FormatedImgUrlKt;
import fr.ixrotor.ligue1.core.model.FormattedImgUrl;
import fr.ixrotor.ligue1.core.model.ImageSize;
import fr.ixrotor.ligue1.core.model.Match;
import fr.ixrotor.ligue1.core.model.SubscriptionState;
import fr.ixrotor.ligue1.ui.components.views.SubscriptionImageView;

import java.util.Date;
import java.util.Locale;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function1;
import app.ui.click.ClickHandler;
import androidx.core.content.ContextCompat;
import dates.DateFormatter;
import results.ResultKt;
import matchbinding.MatchActivityBinding;
import app.core.state.Content;
import app.core.state.ViewState;
import app.ui.callback.ClickCallback;
import views.ViewFinder;

public final class PlannedMatchViewHolder extends MatchViewHolder {
    // Class marker that other files read (its value is never used).
    public static final int DEFAULT_VALUE = 0;
    /**
     * Set by bind and read by refreshSubscriptionState. It stays null until the first bind, and
     * while it is null a refresh does nothing.
     */
    public String matchId;
    public final Function1 onMatchClicked;
    /**
     * Called with a match id, a Boolean state slot and a callback. This class passes null in the
     * slot, while ActionClickListener passes the inverse of the icon's current state.
     */
    public final Function3 onSubscriptionChange;
    public final MatchActivityBinding binding;

    public PlannedMatchViewHolder(RecyclerView parent, Function1 onMatchClicked, Function3 onMatchSubscriptionChange) {
        // inflateItem is static because it has to run inside the super call, before any instance
        // field exists.
        super(PlannedMatchViewHolder.inflateItem(parent, onMatchClicked, onMatchSubscriptionChange));

        this.onMatchClicked = onMatchClicked;
        this.onSubscriptionChange = onMatchSubscriptionChange;

        // id holds the view reported when a required child is missing
        int id = R.id.item_match_planned_date;
        // As in the other holders, id is updated before each nested lookup so the thrown message
        // names the first missing view. For example, a missing subscription group leaves id at
        // item_match_planned_subscription_group.
        TextView date = (TextView) ViewFinder.findChildViewById(itemView, R.id.item_match_planned_date);
        if (date != null) {
            id = R.id.item_match_planned_local_team_image;
            ImageView localTeamImage = (ImageView) ViewFinder.findChildViewById(itemView,
                    R.id.item_match_planned_local_team_image);
            if (localTeamImage != null) {
                id = R.id.item_match_planned_local_team_name;
                TextView localTeamName = (TextView) ViewFinder.findChildViewById(itemView,
                        R.id.item_match_planned_local_team_name);
                if (localTeamName != null) {
                    id = R.id.item_match_planned_match_click;
                    View matchClick = ViewFinder.findChildViewById(itemView, R.id.item_match_planned_match_click);
                    if (matchClick != null) {
                        id = R.id.item_match_planned_subscription;
                        SubscriptionImageView subscription = (SubscriptionImageView) ViewFinder.findChildViewById(
                                itemView, R.id.item_match_planned_subscription);
                        if (subscription != null) {
                            id = R.id.item_match_planned_subscription_group;
                            Group subscriptionGroup = (Group) ViewFinder.findChildViewById(itemView,
                                    R.id.item_match_planned_subscription_group);
                            if (subscriptionGroup != null) {
                                id = R.id.item_match_planned_subscription_separator;
                                View subscriptionSeparator = ViewFinder.findChildViewById(itemView,
                                        R.id.item_match_planned_subscription_separator);
                                if (subscriptionSeparator != null) {
                                    id = R.id.item_match_planned_time;
                                    TextView time = (TextView) ViewFinder.findChildViewById(itemView,
                                            R.id.item_match_planned_time);
                                    if (time != null) {
                                        id = R.id.item_match_planned_visitor_team_image;
                                        ImageView visitorTeamImage = (ImageView) ViewFinder.findChildViewById(itemView,
                                                R.id.item_match_planned_visitor_team_image);
                                        if (visitorTeamImage != null) {
                                            id = R.id.item_match_planned_visitor_team_name;
                                            TextView visitorTeamName = (TextView) ViewFinder.findChildViewById(itemView,
                                                    R.id.item_match_planned_visitor_team_name);
                                            if (visitorTeamName != null) {
                                                binding = new MatchActivityBinding((ConstraintLayout) itemView, date,
                                                        localTeamImage, localTeamName, matchClick, subscription,
                                                        subscriptionGroup, subscriptionSeparator, time,
                                                        visitorTeamImage, visitorTeamName);
                                                // The tint is applied once here rather than in bind,
                                                // since it does not depend on the match.
                                                Context context = itemView.getContext();
                                                ((SubscriptionImageView) binding.subscription).setColorTint(
                                                        ContextCompat.getColor(context, R.color.color_primary));
                                                return;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = itemView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Only a Content state has any effect: the group becomes visible and the icon takes the
     * SubscriptionState carried in content, which must be of that type or the cast fails. Any
     * other ViewState leaves the row as it was, so after bind the group stays hidden.
     */
    public static final void applySubscriptionState(PlannedMatchViewHolder holder, ViewState state) {
        if (state instanceof Content) {
            MatchActivityBinding binding = holder.binding;
            ((Group) binding.subscriptionGroup).setVisibility(View.VISIBLE);
            ((SubscriptionImageView) binding.subscription).setSubscriptionState((SubscriptionState) ((Content) state).content);
        }
    }

    @Override
    public final void bind(Match match) {
        try {
            matchId = match.getId();
            ((TextView) binding.localTeamName).setText(match.getLocalTeam().getName());
            ((TextView) binding.visitorTeamName).setText(match.getVisitorTeam().getName());
            TextView dateView = (TextView) binding.date;
            String startDate = match.getStartDate();
            v_2.h("<this>", startDate);
            // The start date is parsed with the yyyy-MM-dd pattern in the default locale and
            // printed as dd/MM, so only day and month are shown. A string that does not parse
            // makes parse throw ParseException, which the catch below rethrows.
            Date date = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(startDate);
            String formattedDate = new SimpleDateFormat("dd/MM", Locale.getDefault()).format(date);
            v_2.g("format(...)", formattedDate);
            dateView.setText(formattedDate);
            // A null start date-time sets the time text to null, which clears whatever a recycled
            // row showed.
            Long dateTime = match.getStartDateTime();
            ((TextView) binding.time).setText(dateTime != null ? DateFormatter.format(dateTime.longValue(), ":") : null);

            // Crests load at H20 with the same placeholder and error drawables as the live row,
            // and into replaces any earlier request on each ImageView.
            RequestManager requestManager = Glide.with(itemView.getContext());
            v_2.g("with(...)", requestManager);
            ((RequestBuilder) ((RequestBuilder) FormatedImgUrlKt.loadFormattedImgUrl(requestManager,
                    new FormattedImgUrl(match.getLocalTeam().getImageUrl(), ImageSize.H20, null, 4, null))
                    .placeholder(R.drawable.image_placeholder_drawable))
                    .error(R.drawable.image_error_drawable)).into((ImageView) binding.localTeamImage);
            RequestManager visitorRequestManager = Glide.with(itemView.getContext());
            v_2.g("with(...)", visitorRequestManager);
            ((RequestBuilder) ((RequestBuilder) FormatedImgUrlKt.loadFormattedImgUrl(visitorRequestManager,
                    new FormattedImgUrl(match.getVisitorTeam().getImageUrl(), ImageSize.H20, null, 4, null))
                    .placeholder(R.drawable.image_placeholder_drawable))
                    .error(R.drawable.image_error_drawable)).into((ImageView) binding.visitorTeamImage);

            // The group is hidden before the state request so a recycled row does not show the
            // previous match's subscription. The request passes null as the desired state, and
            // ClickCallback(1, this) is the callback.
            Log.d("MatchPlannedViewHolder", "bind, init SubscriptionState for " + matchId);
            ((Group) binding.subscriptionGroup).setVisibility(View.GONE);
            onSubscriptionChange.invoke(match.getId(), null, new ClickCallback(1, this));

            ((SubscriptionImageView) binding.subscription).setOnClickListener(new ActionClickListener(this, match, binding, 0));
            ((View) binding.matchClick).setOnClickListener(new ClickHandler(this, 6, match));
        } catch (Throwable throwable) {
            // sneakyThrow never returns; the throw keyword only satisfies the compiler, and the
            // original exception, checked or not, reaches the caller unchanged.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Sends the state request again for the last bound match without rebinding, passing
     * ClickCallback(3, this) where bind passes ClickCallback(1, this).
     */
    public final void refreshSubscriptionState() {
        // Copied to a local so that the null check and the invoke use the same value.
        String matchId = this.matchId;
        if (matchId != null) {
            Log.d("MatchPlannedViewHolder", "onResume, update SubscriptionState for " + matchId);
            onSubscriptionChange.invoke(matchId, null, new ClickCallback(3, this));
        }
    }

    /**
     * Builds the row view from item_match_planned inside parent, for use by the super constructor.
     */
    private static View inflateItem(RecyclerView parent, Function1 onMatchClicked, Function3 onMatchSubscriptionChange) {
        v_2.h("parent", parent);
        v_2.h("onMatchClicked", onMatchClicked);
        v_2.h("onMatchSubscriptionChange", onMatchSubscriptionChange);

        return ResultKt.inflate(parent, R.layout.item_match_planned);
    }

    // rethrows checked exceptions (date parsing) without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because T is inferred as RuntimeException at the call site and the cast is erased, any
        // Throwable passes through without a throws clause.
        throw (T) thrown;
    }
}
