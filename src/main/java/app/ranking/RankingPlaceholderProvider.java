/*
 * Supplies two actions with no arguments for the ranking fragment. Kind 0 empties the adapter and
 * returns Unit. Any other kind returns the trackable list built from the ranking type.
 */
package app.ranking;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.collections.EmptyList;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

// Kind 0 clears the list, the other kind builds the tracking list.
public final class RankingPlaceholderProvider extends Lambda implements Function0 {
 public final int kind;
 public final RankingFragment fragment;

 public RankingPlaceholderProvider(RankingFragment rankingFragment, int kind) {
  super(0);
  this.kind = kind;
  this.fragment = rankingFragment;
 }

 @Override
 public final Object invoke() {
  int kind = this.kind;
  RankingFragment rankingFragment = this.fragment;
  switch (kind) {
   case 0:
    rankingFragment.adapter.submitList(EmptyList.INSTANCE);
    return Unit.INSTANCE;
   default:
    int index = RankingFragment.defaultIndex;
    // listOfNotNull gives an empty list when no ranking type is set, and a one-item list
    // otherwise.
    return CollectionsKt.listOfNotNull(rankingFragment.getRankingType());
  }
 }
}
