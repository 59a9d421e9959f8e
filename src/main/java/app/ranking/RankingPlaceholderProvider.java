package app.ranking;

import functions.ButtonClickHandler;

import lambdas.LambdaBase;

import lists.EmptyList;

import base.Unit;

import tracking.EventNames;

// Kind 0 clears the list, the other kind builds the tracking list.
public final class RankingPlaceholderProvider extends LambdaBase implements ButtonClickHandler {
 public final int kind;
 public final RankingFragment fragment;

 public RankingPlaceholderProvider(RankingFragment rankingFragment, int kind) {
  super(0);
  this.kind = kind;
  this.fragment = rankingFragment;
 }

 /**
  * Kind 0 empties the adapter and returns Unit. Other kinds return the tracking list for
  * getRankingType(), which is null when B holds no bundle.
  */
 @Override
 public final Object invoke() {
  int kind = this.kind;
  RankingFragment rankingFragment = this.fragment;
  switch (kind) {
   case 0:
    rankingFragment.adapter.p(EmptyList.INSTANCE);
    return Unit.INSTANCE;
   default:
    int index = RankingFragment.defaultIndex;
    return EventNames.rankingTrackables(rankingFragment.getRankingType());
  }
 }
}
