/*
 * Two one-argument callbacks for the home fragment, chosen by kind: kind 0 ignores its argument
 * and reloads with the current filters, while any other kind unpacks a Triple of three lists into
 * the adapter.
 */
package app.home;

import fr.ixrotor.ligue1.ui.main.home.MainHomeFragment;

import kotlin.jvm.functions.Function1;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class HomeDataLambda extends Lambda implements Function1 {
  public final int kind;

  public final MainHomeFragment fragment;

  public HomeDataLambda(MainHomeFragment fragment, int kind) {
    super(1);
    this.kind = kind;
    this.fragment = fragment;
  }

  @Override
  public final Object invoke(Object p0) {
    switch (kind) {
      case 0: {
        // p0 is the RepositoryException of the failed fetch; reload with the current filters
        fragment.getViewModel().refreshWithFilters(fragment.sectionItems, false);
        return Unit.INSTANCE;
      }

      default: {
        // The argument must be a Triple whose parts are Lists, or the casts throw
        // ClassCastException; the parts go to updateItems in first, second, third order.
        Triple state = (Triple) p0;
        List first = (List) state.getFirst();
        List second = (List) state.getSecond();
        List third = (List) state.getThird();
        fragment.adapter.updateItems(first, second, third);
        return Unit.INSTANCE;
      }
    }
  }
}
