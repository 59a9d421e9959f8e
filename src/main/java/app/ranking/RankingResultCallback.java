/*
 * Handles the two outcomes of loading a ranking. Kind 0 takes the error and requests a fresh load
 * for the fragment's ranking type. Any other kind gives the loaded list to the fragment's adapter.
 */
package app.ranking;

import com.google.android.gms.internal.play_billing.v_2;

import fr.ixrotor.ligue1.core.model.RepositoryException;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import java.util.List;

import kotlin.Unit;

// Kind 0 reloads the ranking after an error, the other kind shows the loaded content.
public final class RankingResultCallback extends Lambda implements Function1 {
 public final int kind;
 public final RankingFragment fragment;

 public RankingResultCallback(RankingFragment rankingFragment, int kind) {
  super(1);
  this.kind = kind;
  this.fragment = rankingFragment;
 }

 @Override
 public final Object invoke(Object value) {
  Unit unit = Unit.INSTANCE;
  int kind = this.kind;
  RankingFragment rankingFragment = this.fragment;
  switch (kind) {
   case 0:
    v_2.h("it", (RepositoryException) value);
    int index = RankingFragment.defaultIndex;
    ((RankingViewModel) rankingFragment.viewModel.getValue()).loadRanking(rankingFragment.getRankingType(), false);
    break;
   default:
    List list = (List) value;
    v_2.h("contentList", list);
    // The list replaces the adapter's content. RankingPlaceholderProvider kind 0 clears it the
    // same way, with an empty list.
    rankingFragment.adapter.submitList(list);
    break;
  }
  return unit;
 }
}
