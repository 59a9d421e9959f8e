/*
 * Tells RecyclerView's DiffUtil how an old and a new item list differ, with kind choosing which
 * item types get an id-based content check. The constructor keeps both lists, the size methods
 * report their lengths, and DiffUtil then calls areItemsTheSame and areContentsTheSame with
 * positions inside those lengths. Every kind treats item identity alike; kinds differ only in
 * areContentsTheSame, where a pair of one listed model type is judged by v_2.c on their ids and
 * anything else by v_2.c on the two whole items.
 */
package app.home;

import com.google.android.gms.internal.play_billing.v_2;

import fr.ixrotor.ligue1.core.model.Episode;
import fr.ixrotor.ligue1.core.model.HomeFrontPage;
import fr.ixrotor.ligue1.core.model.HomeNews;
import fr.ixrotor.ligue1.core.model.Match;
import fr.ixrotor.ligue1.core.model.Multiplex;
import fr.ixrotor.ligue1.core.model.Player;
import fr.ixrotor.ligue1.core.model.Series;
import fr.ixrotor.ligue1.core.model.Summary;

import java.util.ArrayList;
import java.util.List;

import match.compositions.PlayerPair;
import match.compositions.TeamPair;
import androidx.recyclerview.widget.DiffUtil;

public final class ItemDiffCallback extends DiffUtil.Callback {
  /**
   * Kinds 0 to 6 have their own content rules; 7 and any other value take the Match-only default.
   */
  public final int kind;

  public final List<Object> oldItems;

  /**
   * Read only by position, so neither list may change while DiffUtil runs, or sizes and positions
   * disagree.
   */
  public final List<Object> newItems;

  public ItemDiffCallback(List<? extends Object> oldItems, ArrayList<? extends Object> newItems, int
      kind) {
    this.kind = kind;
    // All branches do the same work, so kind 0, which has no case here, is handled by default with
    // no change in behaviour; oldItems goes through v_2.h and newItems does not.
    switch (kind) {
      case 1: {
        v_2.h("oldItems", oldItems);
        // The unchecked casts keep the given list objects rather than copying them.
        this.oldItems = (List<Object>) oldItems;
        this.newItems = (List<Object>) newItems;
        return;
      }

      case 2: {
        v_2.h("oldItems", oldItems);
        this.oldItems = (List<Object>) oldItems;
        this.newItems = (List<Object>) newItems;
        return;
      }

      case 3: {
        v_2.h("oldItems", oldItems);
        this.oldItems = (List<Object>) oldItems;
        this.newItems = (List<Object>) newItems;
        return;
      }

      case 4: {
        v_2.h("oldItems", oldItems);
        this.oldItems = (List<Object>) oldItems;
        this.newItems = (List<Object>) newItems;
        return;
      }

      case 5: {
        v_2.h("oldItems", oldItems);
        this.oldItems = (List<Object>) oldItems;
        this.newItems = (List<Object>) newItems;
        return;
      }

      case 6: {
        v_2.h("oldItems", oldItems);
        this.oldItems = (List<Object>) oldItems;
        this.newItems = (List<Object>) newItems;
        return;
      }

      case 7: {
        v_2.h("oldItems", oldItems);
        this.oldItems = (List<Object>) oldItems;
        this.newItems = (List<Object>) newItems;
        return;
      }

      default: {
        v_2.h("oldItems", oldItems);
        this.oldItems = (List<Object>) oldItems;
        this.newItems = (List<Object>) newItems;
        return;
      }
    }
  }

  @Override
  public final boolean areItemsTheSame(int oldPosition, int newPosition) {
    // Each kind passes the two whole items to v_2.c, so identity depends only on that call and
    // never on kind.
    switch (kind) {
      case 0: {
        return v_2.c(oldItems.get(oldPosition), newItems.get(newPosition));
      }

      case 1: {
        return v_2.c(oldItems.get(oldPosition), newItems.get(newPosition));
      }

      case 2: {
        return v_2.c(oldItems.get(oldPosition), newItems.get(newPosition));
      }

      case 3: {
        return v_2.c(oldItems.get(oldPosition), newItems.get(newPosition));
      }

      case 4: {
        return v_2.c(oldItems.get(oldPosition), newItems.get(newPosition));
      }

      case 5: {
        return v_2.c(oldItems.get(oldPosition), newItems.get(newPosition));
      }

      case 6: {
        return v_2.c(oldItems.get(oldPosition), newItems.get(newPosition));
      }

      default: {
        return v_2.c(oldItems.get(oldPosition), newItems.get(newPosition));
      }
    }
  }

  /**
   * DiffUtil asks this only for pairs that areItemsTheSame accepted, so it refines identity rather
   * than replacing it.
   */
  @Override
  public final boolean areContentsTheSame(int oldPosition, int newPosition) {
    boolean result;
    switch (kind) {
      case 0: {
        final Object oldItem = oldItems.get(oldPosition);
        final Object newItem = newItems.get(newPosition);
        // Nested list rows count as unchanged whatever they hold, so changes inside such a row are
        // not reported through this check.
        if (oldItem instanceof List && newItem instanceof List) {
          result = true;
          return result;
        }

        // Only ids are compared for these five types. Example: two Match objects with the same id
        // give v_2.c on that id, even if every other field differs.
        if (oldItem instanceof Match && newItem instanceof Match) {
          result = v_2.c(((Match) oldItem).getId(), ((Match) newItem).getId());
        } else if (oldItem instanceof HomeFrontPage && newItem instanceof HomeFrontPage) {
          result = v_2.c(((HomeFrontPage) oldItem).getId(), ((HomeFrontPage) newItem).getId());
        } else if (oldItem instanceof HomeNews && newItem instanceof HomeNews) {
          result = v_2.c(((HomeNews) oldItem).getId(), ((HomeNews) newItem).getId());
        } else if (oldItem instanceof Summary && newItem instanceof Summary) {
          result = v_2.c(((Summary) oldItem).getId(), ((Summary) newItem).getId());
        } else if (oldItem instanceof fr.ixrotor.ligue1.core.model.Episode && newItem instanceof fr.ixrotor.ligue1.core.model.Episode) {
          result = v_2.c(((fr.ixrotor.ligue1.core.model.Episode) oldItem).getId(), ((fr.ixrotor.ligue1.core.model.Episode) newItem).getId());
        } else {
          // Pairs of different types, such as an old Match and a new Summary, fall through here
          // and compare the whole items.
          result = v_2.c(oldItem, newItem);
        }
        return result;
      }

      case 1: {
        final Object oldItem = oldItems.get(oldPosition);
        final Object newItem = newItems.get(newPosition);
        // Match and Summary pairs go by id; everything else goes by whole item.
        if (oldItem instanceof Match && newItem instanceof Match) {
          result = v_2.c(((Match) oldItem).getId(), ((Match) newItem).getId());
        } else if (oldItem instanceof Summary && newItem instanceof Summary) {
          result = v_2.c(((Summary) oldItem).getId(), ((Summary) newItem).getId());
        } else {
          result = v_2.c(oldItem, newItem);
        }
        return result;
      }

      case 2: {
        final Object oldItem = oldItems.get(oldPosition);
        final Object newItem = newItems.get(newPosition);
        // Here the id rule covers Match and Multiplex.
        if (oldItem instanceof Match && newItem instanceof Match) {
          result = v_2.c(((Match) oldItem).getId(), ((Match) newItem).getId());
        } else if (oldItem instanceof Multiplex && newItem instanceof Multiplex) {
          result = v_2.c(((Multiplex) oldItem).getId(), ((Multiplex) newItem).getId());
        } else {
          result = v_2.c(oldItem, newItem);
        }
        return result;
      }

      case 3: {
        final Object oldItem = oldItems.get(oldPosition);
        final Object newItem = newItems.get(newPosition);
        // Episode and Series pairs go by id; kind 5 uses the same rules.
        if (oldItem instanceof Episode && newItem instanceof Episode) {
          result = v_2.c(((Episode) oldItem).getId(), ((Episode) newItem).getId());
        } else if (oldItem instanceof Series && newItem instanceof Series) {
          result = v_2.c(((Series) oldItem).getId(), ((Series) newItem).getId());
        } else {
          result = v_2.c(oldItem, newItem);
        }
        return result;
      }

      case 4: {
        final Object oldItem = oldItems.get(oldPosition);
        final Object newItem = newItems.get(newPosition);
        // Team rows always match; player rows match when both sides hold the same players
        if (oldItem instanceof TeamPair && newItem instanceof TeamPair) {
          result = true;
          return result;
        }

        if (oldItem instanceof PlayerPair && newItem instanceof PlayerPair) {
          // A missing localPlayer or a player with no data both give a null id, so two such sides
          // pass null and null to v_2.c.
          final String oldLocalPlayerId = ((PlayerPair) oldItem).localPlayer != null
            ? ((PlayerPair) oldItem).localPlayer.getPlayer() != null
              ? ((PlayerPair) oldItem).localPlayer.getPlayer().getId()
              : null
            : null;
          final String newLocalPlayerId = ((PlayerPair) newItem).localPlayer != null
            ? ((PlayerPair) newItem).localPlayer.getPlayer() != null
              ? ((PlayerPair) newItem).localPlayer.getPlayer().getId()
              : null
            : null;
          // Visitor ids are computed only when the local ids pass. Example: old local id set and
          // new local side empty, so v_2.c gets an id and null, and when that fails the result is
          // false without reading the visitors.
          if (v_2.c(oldLocalPlayerId, newLocalPlayerId)) {
            final String oldVisitorPlayerId = ((PlayerPair) oldItem).visitorPlayer != null
              ? ((PlayerPair) oldItem).visitorPlayer.getPlayer() != null
                ? ((PlayerPair) oldItem).visitorPlayer.getPlayer().getId()
                : null
              : null;
            final String newVisitorPlayerId = ((PlayerPair) newItem).visitorPlayer != null
              ? ((PlayerPair) newItem).visitorPlayer.getPlayer() != null
                ? ((PlayerPair) newItem).visitorPlayer.getPlayer().getId()
                : null
              : null;
            result = v_2.c(oldVisitorPlayerId, newVisitorPlayerId);
          } else {
            result = false;
          }
          return result;
        }

        // Rows of other kinds, or a TeamPair against a PlayerPair, use the whole items.
        result = v_2.c(oldItem, newItem);
        return result;
      }

      case 5: {
        final Object oldItem = oldItems.get(oldPosition);
        final Object newItem = newItems.get(newPosition);
        // Same rules as kind 3.
        if (oldItem instanceof Episode && newItem instanceof Episode) {
          result = v_2.c(((Episode) oldItem).getId(), ((Episode) newItem).getId());
        } else if (oldItem instanceof Series && newItem instanceof Series) {
          result = v_2.c(((Series) oldItem).getId(), ((Series) newItem).getId());
        } else {
          result = v_2.c(oldItem, newItem);
        }
        return result;
      }

      case 6: {
        final Object oldItem = oldItems.get(oldPosition);
        final Object newItem = newItems.get(newPosition);
        // Only Player pairs go by id.
        if (oldItem instanceof Player && newItem instanceof Player) {
          result = v_2.c(((Player) oldItem).getId(), ((Player) newItem).getId());
        } else {
          result = v_2.c(oldItem, newItem);
        }
        return result;
      }

      default: {
        final Object oldItem = oldItems.get(oldPosition);
        final Object newItem = newItems.get(newPosition);
        // Reached for kind 7 and any unlisted value; only Match pairs go by id.
        if (oldItem instanceof Match && newItem instanceof Match) {
          result = v_2.c(((Match) oldItem).getId(), ((Match) newItem).getId());
        } else {
          result = v_2.c(oldItem, newItem);
        }
        return result;
      }
    }
  }

  @Override
  public final int getNewListSize() {
    // Every kind returns the same size, and DiffUtil takes it as the bound for newPosition.
    switch (kind) {
      case 0: {
        return newItems.size();
      }

      case 1: {
        return newItems.size();
      }

      case 2: {
        return newItems.size();
      }

      case 3: {
        return newItems.size();
      }

      case 4: {
        return newItems.size();
      }

      case 5: {
        return newItems.size();
      }

      case 6: {
        return newItems.size();
      }

      default: {
        return newItems.size();
      }
    }
  }

  @Override
  public final int getOldListSize() {
    // Same for every kind; DiffUtil takes this as the bound for oldPosition.
    switch (kind) {
      case 0: {
        return oldItems.size();
      }

      case 1: {
        return oldItems.size();
      }

      case 2: {
        return oldItems.size();
      }

      case 3: {
        return oldItems.size();
      }

      case 4: {
        return oldItems.size();
      }

      case 5: {
        return oldItems.size();
      }

      case 6: {
        return oldItems.size();
      }

      default: {
        return oldItems.size();
      }
    }
  }
}
