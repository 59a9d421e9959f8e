// View binding of activity_match, with its header and highlights blocks.
package fr.ixrotor.ligue1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

import fr.ixrotor.ligue1.R;
import fr.ixrotor.ligue1.ui.components.views.SubscriptionImageView;

/**
 * Binding of the match screen: every field is looked up once in the constructor and then never
 * changes. The header and highlights blocks get their own nested binding classes.
 */
public final class ActivityMatchBinding {
    private final CoordinatorLayout root;
    public final MaterialToolbar matchToolbar;
    public final TextView matchTitle;
    public final SubscriptionImageView matchSubscription;
    public final Header matchHeader;
    public final Highlights matchHighlights;
    public final ImageView matchPromotedImage, matchPromotedPlayButton;
    public final TabLayout matchTabLayout;
    public final ViewPager2 matchViewPager;

    /**
     * Casts the root to CoordinatorLayout, then requires each view in turn, so a wrong root type
     * or any missing id stops construction with an exception.
     */
    private ActivityMatchBinding(View root) {
        this.root = (CoordinatorLayout) root;
        matchToolbar = Views.require(root, R.id.match_toolbar);
        matchTitle = Views.require(root, R.id.match_title);
        matchSubscription = Views.require(root, R.id.match_subscription);
        // Each block is found by its own id first, and its nested binding then searches only
        // inside that block's subtree for its children.
        matchHeader = new Header(Views.require(root, R.id.match_header));
        matchHighlights = new Highlights(Views.require(root, R.id.match_highlights));
        matchPromotedImage = Views.require(root, R.id.match_promoted_image);
        matchPromotedPlayButton = Views.require(root, R.id.match_promoted_play_button);
        matchTabLayout = Views.require(root, R.id.match_tab_layout);
        matchViewPager = Views.require(root, R.id.match_view_pager);
    }

    public CoordinatorLayout getRoot() {
        return root;
    }

    /**
     * Unlike the other bindings here, there is no bind(View): the private constructor is reached
     * only through this method, which always inflates a fresh layout without attaching it.
     */
    public static ActivityMatchBinding inflate(LayoutInflater inflater) {
        return new ActivityMatchBinding(inflater.inflate(R.layout.activity_match, null, false));
    }

    /** The match_header block. */
    public static final class Header {
        /**
         * Public, unlike the outer root, so callers can reach the header block's layout itself.
         */
        public final ConstraintLayout root;
        public final TextView matchHeaderDate, matchHeaderTiming, matchHeaderScoreSeparator;
        public final ImageView matchHeaderLigue1Logo, matchHeaderLocalTeamImage, matchHeaderVisitorTeamImage;
        public final LinearLayout matchHeaderLocalTeamContainer, matchHeaderVisitorTeamContainer;
        public final TextView matchHeaderLocalTeamName, matchHeaderLocalTeamScore, matchHeaderVisitorTeamName, matchHeaderVisitorTeamScore;

        /**
         * Package-private, so only ActivityMatchBinding creates it. Casting the block to
         * ConstraintLayout fails if the header's root has another type.
         */
        Header(View root) {
            this.root = (ConstraintLayout) root;
            matchHeaderDate = Views.require(root, R.id.match_header_date);
            matchHeaderTiming = Views.require(root, R.id.match_header_timing);
            matchHeaderScoreSeparator = Views.require(root, R.id.match_header_score_separator);
            matchHeaderLigue1Logo = Views.require(root, R.id.match_header_ligue1_logo);
            matchHeaderLocalTeamContainer = Views.require(root, R.id.match_header_local_team_container);
            matchHeaderLocalTeamImage = Views.require(root, R.id.match_header_local_team_image);
            matchHeaderLocalTeamName = Views.require(root, R.id.match_header_local_team_name);
            matchHeaderLocalTeamScore = Views.require(root, R.id.match_header_local_team_score);
            matchHeaderVisitorTeamContainer = Views.require(root, R.id.match_header_visitor_team_container);
            matchHeaderVisitorTeamImage = Views.require(root, R.id.match_header_visitor_team_image);
            matchHeaderVisitorTeamName = Views.require(root, R.id.match_header_visitor_team_name);
            matchHeaderVisitorTeamScore = Views.require(root, R.id.match_header_visitor_team_score);
        }
    }

    /** The match_highlights block. */
    public static final class Highlights {
        /**
         * The highlights block's own ConstraintLayout, exposed like the header's root.
         */
        public final ConstraintLayout root;
        /**
         * One list each for the local and the visitor goals and cards, so each side's goals and
         * cards are filled separately.
         */
        public final RecyclerView matchHighlightsLocalGoals, matchHighlightsVisitorGoals, matchHighlightsLocalCards, matchHighlightsVisitorCards;
        public final ImageView matchHighlightsGoalIcon;
        public final LinearLayout matchHighlightsCardsCountContainer;
        public final TextView matchHighlightsLocalYellowCardsCount, matchHighlightsLocalRedCardsCount, matchHighlightsVisitorYellowCardsCount, matchHighlightsVisitorRedCardsCount;

        /**
         * Looks up each of the block's children within the block view; any missing one throws a
         * NullPointerException naming its resource id.
         */
        Highlights(View root) {
            this.root = (ConstraintLayout) root;
            matchHighlightsLocalGoals = Views.require(root, R.id.match_highlights_local_goals);
            matchHighlightsVisitorGoals = Views.require(root, R.id.match_highlights_visitor_goals);
            matchHighlightsLocalCards = Views.require(root, R.id.match_highlights_local_cards);
            matchHighlightsVisitorCards = Views.require(root, R.id.match_highlights_visitor_cards);
            matchHighlightsGoalIcon = Views.require(root, R.id.match_highlights_goal_icon);
            matchHighlightsCardsCountContainer = Views.require(root, R.id.match_highlights_cards_count_container);
            matchHighlightsLocalYellowCardsCount = Views.require(root, R.id.match_highlights_local_yellow_cards_count);
            matchHighlightsLocalRedCardsCount = Views.require(root, R.id.match_highlights_local_red_cards_count);
            matchHighlightsVisitorYellowCardsCount = Views.require(root, R.id.match_highlights_visitor_yellow_cards_count);
            matchHighlightsVisitorRedCardsCount = Views.require(root, R.id.match_highlights_visitor_red_cards_count);
        }
    }
}
