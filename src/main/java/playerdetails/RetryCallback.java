// Callback pair of PlayerActivity (R8-merged lambdas): kind 0 reloads the player after an error, any other kind shows the loaded player.
package playerdetails;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import java.util.List;

import app.ui.click.ClickHandler;
import fr.ixrotor.ligue1.core.model.FormatedImgUrlKt;
import fr.ixrotor.ligue1.core.model.FormattedImgUrl;
import fr.ixrotor.ligue1.core.model.ImageSize;
import fr.ixrotor.ligue1.core.model.Player;
import fr.ixrotor.ligue1.core.model.PlayerStats;
import fr.ixrotor.ligue1.core.model.Team;
import fr.ixrotor.ligue1.ui.player.PlayerActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import matchbinding.MatchActivityBinding;
import ui.binding.CardGridViews;
import ui.binding.PlayerBinding;

/**
 * Kotlin function of one argument whose action depends on kind. With 0 it reloads the screen's
 * data, and with any other kind it treats the argument as the Player to show.
 */
public final class RetryCallback extends Lambda implements Function1 {
    public final PlayerActivity activity;
    public final int kind;

    public RetryCallback(PlayerActivity activity, int kind) {
        super(1);
        this.activity = activity;
        this.kind = kind;
    }

    /**
     * Every branch returns Unit.INSTANCE, as a Kotlin Unit-returning function must.
     */
    @Override
    public final Object invoke(Object value) {
        PlayerActivity activity = this.activity;
        switch (this.kind) {
            case 0:
                // The argument is the RepositoryException shown by the error view; the reload skips the cache.
                activity.getViewModel().loadPlayer(activity.getPlayerId(), false);
                // The follow state is reloaded as well, through refreshPlayer with silent false,
                // so both parts of the screen start over.
                activity.getViewModel().loadPlayerDetails(activity.getPlayerId());
                break;
            default:
                // The argument is cast to Player. Any other value type throws a ClassCastException
                // here.
                showPlayer((Player) value);
                break;
        }
        return Unit.INSTANCE;
    }

    private void showPlayer(Player player) {
        PlayerBinding binding = this.activity.binding;
        // Without a binding there are no views to fill, so the player is dropped without error.
        if (binding == null) {
            return;
        }
        binding.firstName.setText(player.getFirstName());
        binding.lastName.setText(player.getLastName());
        binding.headerName.setText(player.getLastName());
        Integer jerseyNumber = player.getJerseyNumber();
        // A null jersey number shows as empty text, whereas the info and stats fields show "-".
        binding.jerseyNumber.setText(jerseyNumber != null ? String.valueOf(jerseyNumber) : "");
        // The position supplies a string resource id, which setText(int) resolves.
        binding.position.setText(player.getPosition().getTextResId());
        RequestManager requests = Glide.with(this.activity);
        // The header image and its background both load at size H375.
        FormatedImgUrlKt.loadFormattedImgUrl(requests, new FormattedImgUrl(player.getHeaderPlayerImage(), ImageSize.H375, null, 4, null)).into(binding.headerImage);
        FormatedImgUrlKt.loadFormattedImgUrl(requests, new FormattedImgUrl(player.getHeaderBackgroundImage(), ImageSize.H375, null, 4, null)).into(binding.headerBackground);
        // The team logo loads at H64 only when the player has a team. Otherwise teamImage keeps
        // whatever it showed before.
        Team team = player.getTeam();
        if (team != null) {
            FormatedImgUrlKt.loadFormattedImgUrl(requests, new FormattedImgUrl(team.getImageUrl(), ImageSize.H64, null, 4, null)).into(binding.teamImage);
        }
        // Player info: the value views of the info block are its 2nd, 4th, 6th, 8th and 10th views.
        MatchActivityBinding info = binding.infoBinding;
        ((TextView) info.v2).setText(player.getAge() != null ? String.valueOf(player.getAge()) : "-");
        ((TextView) info.v4).setText(player.getDateOfBirth() != null ? player.getDateOfBirth() : "-");
        ((TextView) info.v6).setText(player.getHeight() != null ? player.getHeight() + " cm" : "-");
        ((TextView) info.v8).setText(player.getNationality() != null ? player.getNationality() : "-");
        ((TextView) info.v10).setText(player.getWeight() != null ? player.getWeight() + " kg" : "-");
        // Stats: the cards' values in the order PlayerActivity builds them (assists, goals, played, red, minutes, yellow).
        PlayerStats stats = player.getStatistics();
        // With no statistics, every card shows "-". Otherwise each shows its count, for example 3
        // goals gives "3" in the second card.
        CardGridViews grid = binding.statsBinding;
        grid.firstText.setText(stats != null ? String.valueOf(stats.getAssists()) : "-");
        grid.secondText.setText(stats != null ? String.valueOf(stats.getGoals()) : "-");
        grid.thirdText.setText(stats != null ? String.valueOf(stats.getMatchPlayed()) : "-");
        grid.fourthText.setText(stats != null ? String.valueOf(stats.getRedCards()) : "-");
        grid.fifthText.setText(stats != null ? String.valueOf(stats.getMinutesPlayed()) : "-");
        grid.sixthText.setText(stats != null ? String.valueOf(stats.getYellowCards()) : "-");
        List goals = player.getGoals();
        // The goals section is hidden when the list is null or empty. The list is still submitted
        // to the adapter in either case.
        binding.group.setVisibility(goals == null || goals.isEmpty() ? View.GONE : View.VISIBLE);
        this.activity.goalsAdapter.submitList(goals);
        // "See all" opens the player's goals (ClickHandler's default kind: PlayerGoalsActivity with KEY_PLAYER).
        binding.goalsSeeAllButton.setOnClickListener(new ClickHandler(this.activity, 29, player));
    }
}
