// Views of databinding.RankingTeamBinding as ResourceStateHandler reads them (activity_news, fragment_ranking_team).
package layouts;

import android.view.View;

/**
 * Holds four views exactly as passed, with no lookup and no null check; the constructor's caller
 * alone decides which view fills each slot.
 */
public class SharedBinding {
    public final View primaryView, secondaryView, tertiaryView, extraView;

    public SharedBinding(View primaryView, View secondaryView, View tertiaryView, View extraView) {
        this.primaryView = primaryView;
        this.secondaryView = secondaryView;
        this.tertiaryView = tertiaryView;
        this.extraView = extraView;
    }
}
