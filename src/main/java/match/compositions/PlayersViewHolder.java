/*
 * Builds one list row that shows a local player and a visitor player side by side. The constructor
 * inflates the row layout and looks up seven child views, failing with the missing view's resource
 * name if one is absent. It also reads the icon padding and the primary color once. bind fills
 * each side's name, rebuilds its highlight icons with addPlayerIcons and attaches a
 * PlayerClickListener. That listener carries the side's player, this holder and 0 for local or 1
 * for visitor. Clicks reach the callback given to the constructor.
 */
package match.compositions;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.play_billing.v_2;

import fr.ixrotor.ligue1.R;
import fr.ixrotor.ligue1.core.model.MatchCompositionPlayer;
import fr.ixrotor.ligue1.core.model.Player;

import androidx.core.content.ContextCompat;

import kotlin.jvm.functions.Function1;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import inflation.ViewInflater;

import views.ViewFinder;

public final class PlayersViewHolder extends ViewHolder {

    /**
     * The row's looked-up views; bind reads the names, highlight containers and click containers
     * from it.
     */
    public final android.support.v4.media.d_2 binding;
    public final Function1 callback;

    /**
     * Pixel padding put on the sides of each highlight icon and timing label.
     */
    public final int highlightPadding;

    /**
     * Text color for the goal count label.
     */
    public final int primaryColor;

    public PlayersViewHolder(RecyclerView parent, Function1 callback) {
        // The row layout is inflated into parent before super runs, so itemView below is that
        // inflated row.
        super(ViewInflater.checkAndInflate("parent", parent, "onPlayerClicked", callback, parent, R.layout.item_match_compositions_players));
        this.callback = callback;
        View inflate = this.itemView;
        // i follows the id being looked up, so the exception below names the first view that is
        // absent.
        int i = R.id.item_match_compositions_players_center_separator;
        View view = ViewFinder.findView(inflate, R.id.item_match_compositions_players_center_separator);
        if (view != null) {
            i = R.id.item_match_compositions_players_local_container;
            LinearLayout linearLayout = (LinearLayout) ViewFinder.findView(inflate, R.id.item_match_compositions_players_local_container);
            if (linearLayout != null) {
                i = R.id.item_match_compositions_players_local_highlights;
                LinearLayout linearLayout2 = (LinearLayout) ViewFinder.findView(inflate, R.id.item_match_compositions_players_local_highlights);
                if (linearLayout2 != null) {
                    i = R.id.item_match_compositions_players_local_name;
                    TextView textView = (TextView) ViewFinder.findView(inflate, R.id.item_match_compositions_players_local_name);
                    if (textView != null) {
                        i = R.id.item_match_compositions_players_visitor_container;
                        LinearLayout linearLayout3 = (LinearLayout) ViewFinder.findView(inflate, R.id.item_match_compositions_players_visitor_container);
                        if (linearLayout3 != null) {
                            i = R.id.item_match_compositions_players_visitor_highlights;
                            LinearLayout linearLayout4 = (LinearLayout) ViewFinder.findView(inflate, R.id.item_match_compositions_players_visitor_highlights);
                            if (linearLayout4 != null) {
                                i = R.id.item_match_compositions_players_visitor_name;
                                TextView textView2 = (TextView) ViewFinder.findView(inflate, R.id.item_match_compositions_players_visitor_name);
                                if (textView2 != null) {
                                    // Reached only when all seven views were found; any null skips
                                    // to the exception.
                                    this.binding = new android.support.v4.media.d_2((LinearLayout) inflate, view, linearLayout, linearLayout2, textView, linearLayout3, linearLayout4, textView2, 5);
                                    this.highlightPadding = inflate.getResources().getDimensionPixelSize(R.dimen.xxxtra_small);
                                    Context context = inflate.getContext();
                                    this.primaryColor = ContextCompat.getColor(context, R.color.color_primary);
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Rebuilds one side's highlight strip in a fixed order: captain, entry icon and time, exit
     * icon and time, one icon per yellow card, one per red card, then goals. For example, a
     * captain with 2 yellow cards and 1 goal gets 4 children: captain, yellow, yellow, ball. A
     * null player adds nothing.
     */
    public final void addPlayerIcons(MatchCompositionPlayer player, LinearLayout icons) {
        boolean isCaptain;
        int yellowCards;
        // Rows are recycled, so icons left from the previously bound player must be cleared first.
        icons.removeAllViews();
        if (player != null) {
            isCaptain = v_2.c(player.isCaptain(), Boolean.TRUE);
        } else {
            isCaptain = false;
        }
        int padding = this.highlightPadding;
        if (isCaptain) {
            ImageView imageView = new ImageView(icons.getContext());
            imageView.setImageResource(R.drawable.ic_player_captain);
            imageView.setPaddingRelative(padding, 0, padding, 0);
            icons.addView(imageView);
        }
        // The entry icon is followed by its timing text, dimmed to 0.6 alpha.
        if (player != null && player.getEntryTiming() != null) {
            ImageView imageView2 = new ImageView(icons.getContext());
            imageView2.setImageResource(R.drawable.ic_player_entry);
            imageView2.setPaddingRelative(padding, 0, padding, 0);
            icons.addView(imageView2);
            TextView textView = new TextView(icons.getContext());
            textView.setText(player.getEntryTiming());
            textView.setAlpha(0.6f);
            textView.setPaddingRelative(0, 0, padding, 0);
            // The timing text stays left to right even in a right-to-left layout.
            textView.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
            icons.addView(textView);
        }
        // The exit timing is shown the same way as the entry timing.
        if (player != null && player.getExitTiming() != null) {
            ImageView imageView3 = new ImageView(icons.getContext());
            imageView3.setImageResource(R.drawable.ic_player_exit);
            imageView3.setPaddingRelative(padding, 0, padding, 0);
            icons.addView(imageView3);
            TextView textView2 = new TextView(icons.getContext());
            textView2.setText(player.getExitTiming());
            textView2.setAlpha(0.6f);
            textView2.setPaddingRelative(0, 0, padding, 0);
            textView2.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
            icons.addView(textView2);
        }
        if (player != null) {
            Integer yellowCards2 = player.getYellowCards();
            // A null count adds no icons, and a zero or negative count leaves the loop without
            // adding any.
            if (yellowCards2 != null) {
                yellowCards = yellowCards2.intValue();
                int i = 0;
                while (i < yellowCards) {
                    ImageView imageView4 = new ImageView(icons.getContext());
                    imageView4.setImageResource(R.drawable.ic_player_yellow_card);
                    imageView4.setPaddingRelative(padding, 0, padding, 0);
                    icons.addView(imageView4);
                    i++;
                }
            }
        }
        if (player != null) {
            Integer redCards = player.getRedCards();
            if (redCards != null) {
                // The same local now holds the red card count.
                yellowCards = redCards.intValue();
                int i2 = 0;
                while (i2 < yellowCards) {
                    ImageView imageView5 = new ImageView(icons.getContext());
                    imageView5.setImageResource(R.drawable.ic_player_red_card);
                    imageView5.setPaddingRelative(padding, 0, padding, 0);
                    icons.addView(imageView5);
                    i2++;
                }
            }
        }
        if (player != null) {
            Number goals = player.getGoals();
            if (goals != null && goals.intValue() > 0) {
                int intValue = goals.intValue();
                // The number label appears only for two or more goals. For example, 3 goals give
                // the text "3" followed by one ball icon. A count of 1 still adds the single ball
                // icon; null, 0 or a negative count skips it.
                if (intValue > 1) {
                    TextView textView3 = new TextView(icons.getContext());
                    textView3.setText(String.valueOf(intValue));
                    textView3.setTextColor(this.primaryColor);
                    textView3.setPaddingRelative(padding, 0, 0, 0);
                    icons.addView(textView3);
                }
                ImageView imageView6 = new ImageView(icons.getContext());
                imageView6.setImageResource(R.drawable.ic_player_goal);
                imageView6.setPaddingRelative(padding, 0, padding, 0);
                icons.addView(imageView6);
            }
        }
        // An entry with no highlights takes up no space.
        icons.setVisibility(icons.getChildCount() <= 0 ? View.GONE : View.VISIBLE);
    }

    /**
     * Either side may be null. Its name is then cleared, its highlight strip is emptied and
     * hidden, and its listener is built with a null player.
     */
    public final void bind(MatchCompositionPlayer localMatchCompositionPlayer, MatchCompositionPlayer visitorMatchCompositionPlayer) {
        Player localPlayer;
        Player visitorPlayer;
        TextView localNameTextView = (TextView) this.binding.e;
        String str = null;
        // The name is null when the side or its nested player is missing, which clears the text.
        if (localMatchCompositionPlayer == null || (localPlayer = localMatchCompositionPlayer.getPlayer()) == null) {
            localPlayer = null;
        }
        localNameTextView.setText(localPlayer != null ? localPlayer.getName() : null);
        LinearLayout itemMatchCompositionsPlayersLocalHighlights = (LinearLayout) this.binding.d;
        v_2.g("itemMatchCompositionsPlayersLocalHighlights", itemMatchCompositionsPlayersLocalHighlights);
        addPlayerIcons(localMatchCompositionPlayer, itemMatchCompositionsPlayersLocalHighlights);
        ((LinearLayout) this.binding.c).setOnClickListener(new PlayerClickListener(localMatchCompositionPlayer, this, 0));
        TextView visitorNameTextView = (TextView) this.binding.h;
        if (visitorMatchCompositionPlayer == null || (visitorPlayer = visitorMatchCompositionPlayer.getPlayer()) == null) {
            visitorPlayer = null;
        }
        if (visitorPlayer != null) {
            str = visitorPlayer.getName();
        }
        visitorNameTextView.setText(str);
        LinearLayout itemMatchCompositionsPlayersVisitorHighlights = (LinearLayout) this.binding.g;
        v_2.g("itemMatchCompositionsPlayersVisitorHighlights", itemMatchCompositionsPlayersVisitorHighlights);
        addPlayerIcons(visitorMatchCompositionPlayer, itemMatchCompositionsPlayersVisitorHighlights);
        ((LinearLayout) this.binding.f).setOnClickListener(new PlayerClickListener(visitorMatchCompositionPlayer, this, 1));
    }
}
