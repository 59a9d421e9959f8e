// View binding shared by video_player_header_summary and item_match_live (root + eleven views); each caller's names.
package app.headers;

import android.view.View;

/**
 * One binding type serves two layouts: the constructor assigns each of the eleven positional views
 * to a name from both sets, so v7 is at once favText, favoriteView and startBarrier. A caller
 * should read only the names of the layout it inflated.
 */
public final class HeaderSummaryBinding {
    public final View root;
    /**
     * Names for video_player_header_summary.
     */
    public final View playerView, playerGroup, playerImage, playerName, separator, container, favText, favoriteView, rateText, ratingText, ratingView, subtitleText, titleText;
    /**
     * Names for item_match_live.
     */
    public final View arrow, countdown, horizontalCenter, localTeamImage, localTeamName, localTeamScore, startBarrier, timing, visitorTeamImage, visitorTeamName, visitorTeamScore;

    /**
     * The meaning of each argument depends only on its position, so callers of both layouts must
     * pass their views in the order of the assignments below.
     */
    public HeaderSummaryBinding(View root, View v1, View v2, View v3, View v4, View v5, View v6, View v7, View v8, View v9, View v10, View v11) {
        this.root = root;
        // video_player_header_summary
        playerView = v1; playerGroup = v2; playerImage = v3; playerName = v4; separator = v5; container = v6;
        // favText and favoriteView hold the same v7, and ratingText and ratingView hold the same
        // v9.
        favText = favoriteView = v7; rateText = v8; ratingText = ratingView = v9; subtitleText = v10; titleText = v11;
        // item_match_live
        arrow = v1; countdown = v2; horizontalCenter = v3; localTeamImage = v4; localTeamName = v5; localTeamScore = v6;
        startBarrier = v7; timing = v8; visitorTeamImage = v9; visitorTeamName = v10; visitorTeamScore = v11;
    }
}
