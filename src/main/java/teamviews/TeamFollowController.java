// Team chip of the team selection screen (logo and short name); a followed team is drawn fully opaque, the others faded.
package teamviews;

import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import fr.ixrotor.ligue1.R;
import fr.ixrotor.ligue1.core.model.Team;
import kotlin.jvm.functions.Function2;
import viewbinding.TeamItemViews;

public final class TeamFollowController extends LinearLayout {
    public static final int DEFAULT_VALUE = 0;
    public final TeamItemViews views;
    /** Told (team, following) each time the state is set. */
    public Function2 onToggle;
    public boolean following;

    public TeamFollowController(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int padding = getResources().getDimensionPixelSize(R.dimen.xxtra_small);
        setPadding(padding * 2, padding, padding * 2, padding);
        setBackgroundResource(R.drawable.background_setting_item);
        ImageView logo = new ImageView(context);
        int logoSize = (int) (20 * getResources().getDisplayMetrics().density);
        LayoutParams logoParams = new LayoutParams(logoSize, logoSize);
        logoParams.setMarginEnd(padding);
        addView(logo, logoParams);
        TextView name = new TextView(context);
        addView(name, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        this.views = new TeamItemViews(this, logo, name);
        setClickable(true);
        setTeam(null, false);
    }

    /** Shows the state and tells onToggle, so the screen's chosen teams start from the ones shown checked. */
    public final void setTeam(Team team, boolean following) {
        this.following = following;
        setSelected(following);
        setAlpha(following ? 1f : 0.5f);
        ((TextView) this.views.nameView).setTypeface(null, following ? Typeface.BOLD : Typeface.NORMAL);
        if (this.onToggle != null && team != null) {
            this.onToggle.invoke(team, following);
        }
    }

    /** setTeam, under the name a tap calls. */
    public final void setFollowing(Team team, boolean following) {
        setTeam(team, following);
    }
}
