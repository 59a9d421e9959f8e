// View binding shared by activity_news, fragment_ranking_team, fragment_login_home and item_match_event (root + eight
// views); each caller's names for the views.
package databinding;

import android.view.View;

import fr.ixrotor.ligue1.R;
import layouts.SharedBinding;

public final class RankingTeamBinding extends SharedBinding {
    public final View root, v1, v2, v3, v4, v5, v6, v7, v8;
    public final View body, container, errorView, image, intro, progressBar, titleView, toolbar;
    public final View legend, recyclerView, swipeRefreshLayout, refreshLayout;
    public final View freebox, freecaraibe, freemobile, phoneNumber;
    public final View column, icon, name, playButton, playerContainer, timing, title;

    public RankingTeamBinding(View root, View v1, View v2, View v3, View v4, View v5, View v6, View v7, View v8) {
        super(v2, v3, v1, v6);
        this.root = root;
        this.v1 = v1; this.v2 = v2; this.v3 = v3; this.v4 = v4;
        this.v5 = v5; this.v6 = v6; this.v7 = v7; this.v8 = v8;
        boolean news = v1.getId() == R.id.activity_news_body;
        boolean event = v1.getId() == R.id.item_match_event_column;
        // activity_news
        body = v1;
        container = v2;
        errorView = news ? v3 : v1;
        image = event ? v3 : v4;
        intro = v5;
        progressBar = news ? v6 : v3;
        titleView = v7;
        toolbar = v8;
        // fragment_ranking_team
        legend = v2;
        recyclerView = v4;
        swipeRefreshLayout = refreshLayout = v5;
        // fragment_login_home
        freebox = v4;
        freecaraibe = v5;
        freemobile = v6;
        phoneNumber = v7;
        // item_match_event
        column = v1;
        icon = v2;
        name = v4;
        playButton = v5;
        playerContainer = v6;
        timing = v7;
        title = v8;
    }
}
