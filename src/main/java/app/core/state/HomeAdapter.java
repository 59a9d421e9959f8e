/*
 * Drives four RecyclerView lists from one ListAdapter: each constructor fixes viewType, a diff
 * predicate, the click callback and a mode-specific extra object, and onCreateViewHolder and
 * onBindViewHolder then switch on viewType to build and fill the matching holder. Items and extra
 * are cast to the types that mode expects (Summary with a Size, TeamPickerItem with an Integer,
 * RankingTeam with a list of team ids, Match with a Function3), so submitted lists and any later
 * change to extra must match the constructor used. Because holders are recycled, each bind path
 * sets visibility and state in both branches.
 */
package app.core.state;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.match.MatchSubscriptionChangeHandler;
import app.ranking.RankingClickListener;
import app.ranking.RankingTeamViewHolder;
import ui.binding.ImageTextViews;
import ui.binding.MixedViews;
import app.ui.callback.ClickCallback;
import app.ui.callback.ItemViewHolder;
import app.ui.callback.TeamPickerItem;
import app.ui.click.ClickHandler;
import app.ui.holders.PlannedMatchViewHolder;
import app.ui.holders.SummaryHorizontalViewHolder;

import android.support.v4.media.d_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function1;
import collections.CollectionUtils;
import kotlin.collections.CollectionsKt;
import androidx.core.content.ContextCompat;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.google.android.gms.internal.play_billing.v_2;
import app.championship.ChampionshipDayFormatter;
import fr.ixrotor.ligue1.R;
import fr.ixrotor.ligue1.core.model.FormatedImgUrlKt;
import fr.ixrotor.ligue1.core.model.FormattedImgUrl;
import fr.ixrotor.ligue1.core.model.ImageSize;
import fr.ixrotor.ligue1.core.model.Match;
import fr.ixrotor.ligue1.core.model.RankingTeam;
import fr.ixrotor.ligue1.core.model.Summary;
import fr.ixrotor.ligue1.core.model.SummaryType;
import fr.ixrotor.ligue1.core.model.Team;
import fr.ixrotor.ligue1.ui.components.viewholders.SummaryHorizontalViewHolder.Size;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import listeners.ClickFunction;
import com.bumptech.glide.request.target.ViewTarget;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import java.util.List;

/**
 * RecyclerView adapter shared by several lists; {@link #viewType} selects the kind of item shown.
 */
public final class HomeAdapter extends ListAdapter {

    // <editor-fold desc="Summary Section">

    public HomeAdapter(Function1 onSummaryClicked, Size size) {
        // Summary mode: the size is kept in extra and handed to each SummaryHorizontalViewHolder
        // when it is created.
        super(new EqualityPredicate(0));
        v_2.h("onSummaryClicked", onSummaryClicked);
        v_2.h("size", size);
        this.onItemClick = onSummaryClicked;
        this.extra = size;
        this.viewType = 0;
    }

    public HomeAdapter(Function1 onSummaryClicked) {
        // Defaults the card size to MEDIUM.
        this(onSummaryClicked, Size.MEDIUM);
    }
    // </editor-fold>

    // <editor-fold desc="Team Picker Section">

    public HomeAdapter(Integer position, ClickCallback callback) {
        // Team picker mode; a null position leaves every row unchecked, since binding compares it
        // against the row position. Unlike the summary constructor, neither argument is
        // null-checked here.
        super(new EqualityPredicate(1));
        this.viewType = 1;
        this.onItemClick = callback;
        this.extra = position;
    }
    // </editor-fold>

    // Shared field: the click callback of whichever view type is used
    public final Function1 onItemClick;

    // Keeps variation-specific state (size for vt=0, checked position for vt=1,
    // team ids to highlight for vt=2, match handler for vt=3)
    public Object extra;

    /** 0 = summary, 1 = team picker, 2 = ranking, 3 = planned matches (at most 3 shown) */
    public int viewType;

    public HomeAdapter(ClickFunction callback) {
        super(new EqualityPredicate(16));
        this.viewType = 2;
        this.onItemClick = callback;
        // No team is highlighted until extra is replaced with a list of team ids, which binding
        // compares with each row's rt.getTeam().getId().
        this.extra = CollectionsKt.emptyList();
    }

    public HomeAdapter(ClickFunction callback, MatchSubscriptionChangeHandler matchClickListener) {
        super(new EqualityPredicate(19));
        this.viewType = 3;
        this.onItemClick = callback;
        // Stored as Object and cast to Function3 when holders are created, so the handler passed
        // here must implement Function3 or that cast throws a ClassCastException.
        this.extra = matchClickListener;
    }

    @Override
    public final int getItemCount() {
        switch (this.viewType) {
            case 3:
                // Planned-match mode shows at most three rows even when more matches are
                // submitted: with 7 matches, min(7, 3) gives 3 and positions 3 to 6 are never
                // bound.
                return Math.min(super.getItemCount(), 3);
            default:
                return super.getItemCount();
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup group, int parent) { RecyclerView recyclerView = (RecyclerView) group;
        Function1 callback = onItemClick;
        switch (this.viewType) {
            case 1:
                v_2.h("parent", recyclerView);
                return new ItemViewHolder(recyclerView, callback);
            case 2:
                v_2.h("parent", recyclerView);
                return new RankingTeamViewHolder(recyclerView, callback);
            case 3:
                v_2.h("parent", recyclerView);
                // In this mode extra must be a Function3; it reaches the holder alongside the
                // click callback.
                return new PlannedMatchViewHolder(recyclerView, callback, (Function3) extra);
            default:
                v_2.h("parent", recyclerView);
                // The default covers viewType 0 and any other unlisted value, so extra must then
                // be a Size.
                Size size = (Size) extra;
                return new SummaryHorizontalViewHolder(recyclerView, size, callback);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Values 0 to 3 pick matching holders in both switches, but the defaults differ (summary
        // when creating, ranking when binding), so viewType must stay within 0 to 3.
        switch (this.viewType) {
            case 0: {
                SummaryHorizontalViewHolder sumHolder = (SummaryHorizontalViewHolder) holder;
                Object item1 = getItem(position);
                v_2.g("getItem(...)", item1);
                Summary summary = (Summary) item1;
                MixedViews summaryBinding = sumHolder.binding;
                summaryBinding.title.setText(summary.getTitle());
                TextView subtitleView = summaryBinding.subtitle;
                v_2.g("itemSummaryHorizontalSubtitle", subtitleView);
                SummaryType summaryType = summary.getSummaryType();
                View sumView = sumHolder.itemView;
                String subtitle;
                // Picks the subtitle by enum ordinal: the first two declared SummaryType constants
                // get the championship-day label and all others get none, so reordering the enum
                // changes which summaries show a day.
                switch (summaryType.ordinal()) {
                    case 1:
                    case 0: {
                        int championshipDay = summary.getChampionshipDay();
                        Context context = sumView.getContext();
                        v_2.g("getContext(...)", context);
                        subtitle = ChampionshipDayFormatter.format(context, championshipDay);
                        break;
                    }
                    default:
                        subtitle = null;
                        break;
                }
                // A null subtitle becomes an empty string so a recycled row does not keep the
                // previous item's day.
                subtitleView.setText(subtitle == null ? "" : subtitle);
                sumView.setOnClickListener(new ClickHandler(sumHolder, 9, summary));
                RequestManager rm0 = Glide.with(sumView.getContext());
                v_2.g("with(...)", rm0);
                String imageLandscapeUrl = summary.getImageLandscapeUrl();
                // The landscape image loads at H160 with placeholder and error drawables, then is
                // center-cropped before its corners are rounded by the holder's imageRadius, in
                // the order the transforms are given.
                ImageSize landscapeSize = ImageSize.H160;
                ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) FormatedImgUrlKt.loadFormattedImgUrl(rm0,
                        new FormattedImgUrl(imageLandscapeUrl, landscapeSize, null, 4, null))
                        .placeholder(R.drawable.image_placeholder_drawable)).error(R.drawable.image_error_drawable))
                        .transform(new CenterCrop(), new RoundedCorners(sumHolder.imageRadius)))
                        .into(summaryBinding.image);
                SummaryType currentType = summary.getSummaryType();
                SummaryType goalType = SummaryType.GAME_GOAL;
                ImageView visitorLogo = summaryBinding.visitorTeamImage;
                ImageView localLogo = summaryBinding.localTeamImage;
                // Only GAME_GOAL summaries show both team logos; every other type hides both with
                // GONE so they take no space.
                if (currentType == goalType) {
                    localLogo.setVisibility(View.VISIBLE);
                    visitorLogo.setVisibility(View.VISIBLE);
                    RequestManager localManager = Glide.with(sumView.getContext());
                    v_2.g("with(...)", localManager);
                    Team localTeam = summary.getLocalTeam();
                    // A missing team yields a null URL, which is still passed to FormattedImgUrl
                    // and loaded into the logo view.
                    String localUrl = localTeam != null ? localTeam.getImageUrl() : null;
                    ImageSize logoSize = ImageSize.H32;
                    FormatedImgUrlKt.loadFormattedImgUrl(localManager, new FormattedImgUrl(localUrl, logoSize, null, 4, null))
                            .into(localLogo);
                    RequestManager visitorManager = Glide.with(sumView.getContext());
                    v_2.g("with(...)", visitorManager);
                    Team visitorTeam = summary.getVisitorTeam();
                    String visitorUrl = visitorTeam != null ? visitorTeam.getImageUrl() : null;
                    FormatedImgUrlKt.loadFormattedImgUrl(visitorManager, new FormattedImgUrl(visitorUrl, logoSize, null, 4, null))
                            .into(visitorLogo);
                } else {
                    localLogo.setVisibility(View.GONE);
                    visitorLogo.setVisibility(View.GONE);
                }
                return;
            }
            case 1: {
                ItemViewHolder pickerHolder = (ItemViewHolder) holder;
                Object item2 = getItem(position);
                v_2.g("getItem(...)", item2);
                TeamPickerItem pickerItem = (TeamPickerItem) item2;
                Integer checkedPos = (Integer) extra;
                // The checked row is chosen by adapter position, not by item: with extra 2 only
                // the third row is checked, and it stays the third row even if the list order
                // changes.
                boolean isChecked = checkedPos != null && position == checkedPos.intValue();
                View pickerView = pickerHolder.itemView;
                ImageTextViews binding = pickerHolder.binding;
                String icon = pickerItem.imageUrl;
                // src stays null only when there is no icon URL, since into returns the target; a
                // null src below therefore means no icon.
                ViewTarget src;
                if (icon != null) {
                    binding.leftIcon.setVisibility(View.VISIBLE);
                    RequestManager rm1 = Glide.with(pickerView.getContext());
                    v_2.g("with(...)", rm1);
                    ImageSize iconSize = ImageSize.H24;
                    src = ((RequestBuilder) ((RequestBuilder) FormatedImgUrlKt.loadFormattedImgUrl(rm1,
                            new FormattedImgUrl(icon, iconSize, null, 4, null))
                            .placeholder(R.drawable.image_placeholder_drawable)).error(R.drawable.image_error_drawable))
                            .into(binding.leftIcon);
                } else {
                    src = null;
                }
                if (src == null) {
                    // Hiding on the null path keeps a recycled row from showing the previous
                    // item's icon.
                    binding.leftIcon.setVisibility(View.GONE);
                }
                binding.label.setText(pickerItem.label);
                // The right icon's enabled state serves as the check mark and is set on every
                // bind, so a recycled row is cleared.
                binding.rightIcon.setEnabled(isChecked);
                pickerView.setOnClickListener(new ClickHandler(pickerHolder, 1, pickerItem));
                return;
            }
            case 3: {
                PlannedMatchViewHolder plannedHolder = (PlannedMatchViewHolder) holder;
                Object item3 = getItem(position);
                v_2.g("getItem(...)", item3);
                // Match rows are filled by the holder itself.
                plannedHolder.bind((Match) item3);
                return;
            }
            default: {
                RankingTeamViewHolder rankingHolder = (RankingTeamViewHolder) holder;
                RankingTeam rt = (RankingTeam) getItem(position);
                v_2.f(rt);
                // A team is highlighted when its id is in extra; highlighting drives both the
                // background colour and whether the live position change appears.
                boolean isFav = ((List) extra).contains(rt.getTeam().getId());
                List currentList = getCurrentList();
                v_2.g("getCurrentList(...)", currentList);
                // Looks up the row before this one in the current list; for the first row the
                // index is -1, and a null result makes the position number visible.
                RankingTeam prevTeam = (RankingTeam) CollectionUtils.getOrNull(position - 1, currentList);
                Integer prevPos = prevTeam != null ? Integer.valueOf(prevTeam.getPosition()) : null;
                d_2 b2 = rankingHolder.binding;
                ((TextView) b2.h).setText(String.valueOf(rt.getPosition()));
                View posView2 = (TextView) b2.h;
                int pos2 = rt.getPosition();
                // Ties print the position once: rows at positions 3, 3, 4 show 3, blank, 4, and
                // INVISIBLE keeps the column width so names stay aligned.
                posView2.setVisibility(prevPos == null || pos2 != prevPos.intValue() ? View.VISIBLE : View.INVISIBLE);
                ((TextView) b2.e).setText(rt.getTeam().getName());
                ((TextView) b2.f).setText(String.valueOf(rt.getMatchesPlayed()));
                TextView gdView = (TextView) b2.b;
                int gd = rt.getGoalDifference();
                // Positive differences get an explicit plus, so 5 shows "+5"; negatives already
                // carry "-" and zero shows "0".
                gdView.setText(gd > 0 ? "+" + gd : String.valueOf(gd));
                ((TextView) b2.g).setText(String.valueOf(rt.getPoints()));
                RequestManager rm2 = Glide.with(rankingHolder.itemView.getContext());
                v_2.g("with(...)", rm2);
                String logoUrl = rt.getTeam().getImageUrl();
                ImageSize logoSize2 = ImageSize.H24;
                ((RequestBuilder) ((RequestBuilder) FormatedImgUrlKt.loadFormattedImgUrl(rm2,
                        new FormattedImgUrl(logoUrl, logoSize2, null, 4, null))
                        .placeholder(R.drawable.image_placeholder_drawable)).error(R.drawable.image_error_drawable))
                        .into((ImageView) b2.c);
                Context context4 = rankingHolder.itemView.getContext();
                // Both colours are set on every bind so recycled rows lose a previous highlight.
                int colorRes = isFav ? R.color.grey : R.color.background;
                rankingHolder.itemView.setBackgroundColor(ContextCompat.getColor(context4, colorRes));
                TextView diffView = (TextView) b2.d;
                Number n2 = rt.getLivePositionDiff();
                Unit shown;
                // shown stays null, and the view is hidden, when the team has no live diff, is not
                // highlighted, or the diff is 0.
                if (n2 != null) {
                    int diff = n2.intValue();
                    // the live position change is only shown for highlighted teams
                    if (!isFav || diff == 0) {
                        // Clearing n2 routes a zero or non-highlighted diff into the hidden
                        // branch.
                        n2 = null;
                    }
                    if (n2 != null) {
                        int diff2 = n2.intValue();
                        diffView.setVisibility(View.VISIBLE);
                        // A diff of 2 shows "+2" in green with an up arrow; -1 shows "-1" in red
                        // with a down arrow.
                        int color = ContextCompat.getColor(diffView.getContext(), diff2 > 0 ? R.color.green : R.color.red);
                        diffView.setText(diff2 > 0 ? "+" + diff2 : String.valueOf(diff2));
                        diffView.setTextColor(color);
                        diffView.setCompoundDrawablesWithIntrinsicBounds(diff2 > 0 ? R.drawable.ic_arrow_up : R.drawable.ic_arrow_down, 0, 0, 0);
                        // mutate gives this view its own drawable state, so the tint does not
                        // spread to other views using the same arrow resource.
                        diffView.getCompoundDrawables()[0].mutate().setTint(color);
                        shown = Unit.INSTANCE;
                    } else {
                        shown = null;
                    }
                } else {
                    shown = null;
                }
                if (shown == null) {
                    diffView.setVisibility(View.GONE);
                }
                rankingHolder.itemView.setOnClickListener(new RankingClickListener(rankingHolder, 2, rt));
                return;
            }
        }
    }
}
