/*
 * A no-argument function that reads the fragment's current tab each time it is called and yields
 * either the screen name or the tracking values. The fragment holds two instances, one of each
 * kind, behind its title and matches values.
 */
package team.tabs;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import tracking.EventNames;

public final class TabTitleProvider extends Lambda implements Function0 {
    public final int kind;
    public final TeamResultAndCalendarFragment fragment;

    public TabTitleProvider(TeamResultAndCalendarFragment fragment, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = fragment;
    }

    // Kind 0 yields the screen name, any other kind the tracking values of the tab's team.
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                TeamResultAndCalendarFragment fragment = this.fragment;
                int defaultTabIndex = TeamResultAndCalendarFragment.DEFAULT_TAB_INDEX;
                String s;
                // Anything that is not a ResultsTab, including a missing tab, gets the calendar
                // screen name.
                if (fragment.getCurrentTab() instanceof ResultsTab) {
                    s = "Equipe / Résultats";
                }
                else {
                    s = "Equipe / Calendrier";
                }
                return s;
            }
            default: {
                TeamResultAndCalendarFragment fragment = this.fragment;
                int defaultTabIndex = TeamResultAndCalendarFragment.DEFAULT_TAB_INDEX;
                TeamTab currentTab = fragment.getCurrentTab();
                // With no tab in the arguments, the tracking values are built for a null team.
                return EventNames.trackablesFor((currentTab != null) ? currentTab.getTeam() : null);
            }
        }
    }
}
