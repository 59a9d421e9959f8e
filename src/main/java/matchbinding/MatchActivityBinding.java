// View binding shared by item_match_finished, item_match_planned, activity_settings and activity_player's info
// block (root + ten views); each caller's names for the views.
package matchbinding;

import android.view.View;

import fr.ixrotor.ligue1.R;

/**
 * One binding serves several layouts. Ten views arrive in position order, and every
 * layout-specific name below is just an alias for one of v1 to v10.
 */
public final class MatchActivityBinding {
    public final View root, v1, v2, v3, v4, v5, v6, v7, v8, v9, v10;
    public final View localTeamImage, localTeamName, localTeamScore, summaryGroup, summaryImage, visitorTeamImage, visitorTeamName, visitorTeamScore;
    public final View date, matchClick, subscription, subscriptionGroup, time;
    public final View addTeam, appVersion, logout, notifications, privacyPolicy, subscriptionView, teamsList, toolbar, video, deleteAccount;

    public MatchActivityBinding(View root, View v1, View v2, View v3, View v4, View v5, View v6, View v7, View v8, View v9, View v10) {
        this.root = root;
        this.v1 = v1; this.v2 = v2; this.v3 = v3; this.v4 = v4; this.v5 = v5;
        this.v6 = v6; this.v7 = v7; this.v8 = v8; this.v9 = v9; this.v10 = v10;
        // The layout is recognised by v1's id. A finished-match row has the local team image
        // first, and the settings screen has the add-team view first. Any other v1 uses the
        // default mapping.
        boolean finished = v1.getId() == R.id.item_match_finished_local_team_image;
        boolean settings = v1.getId() == R.id.activity_settings_add_team;
        // item_match_finished
        localTeamImage = finished ? v1 : v2;
        // In the finished row, the local image and name are v1 and v2. In other layouts the same
        // names shift one slot to v2 and v3.
        localTeamName = finished ? v2 : v3;
        localTeamScore = v3;
        summaryGroup = v4;
        summaryImage = v5;
        // The visitor image and name follow the same rule: v8 and v9 when finished, otherwise v9
        // and v10.
        visitorTeamImage = finished ? v8 : v9;
        visitorTeamName = finished ? v9 : v10;
        visitorTeamScore = v10;
        // item_match_planned
        date = v1;
        matchClick = v4;
        // On the settings screen the subscription alias points at v6, in every other layout at v5.
        subscription = settings ? v6 : v5;
        subscriptionGroup = v6;
        time = v8;
        // activity_settings
        addTeam = v1;
        appVersion = v2;
        logout = v3;
        notifications = v4;
        privacyPolicy = v5;
        subscriptionView = v6;
        teamsList = v7;
        toolbar = v8;
        video = v9;
        deleteAccount = v10;
    }
}
