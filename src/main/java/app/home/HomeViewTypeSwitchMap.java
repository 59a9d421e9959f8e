/*
 * Maps MainHomeAdapter.ViewType ordinals to case numbers 1 to 7, covering GOALS, MATCH,
 * ALL_MATCH_BUTTON, FRONT_PAGE, NEWS, SUMMARY and EPISODE in that order, for a switch on view
 * type.
 */
package app.home;

import fr.ixrotor.ligue1.ui.main.home.MainHomeAdapter;

public abstract class HomeViewTypeSwitchMap {
  public static final int[] $SwitchMap$fr$free$ligue1$ui$main$home$MainHomeAdapter$ViewType;

  // View types missing at runtime are skipped
  static {
    // Any view type not assigned below keeps 0. Example: MATCH gets 2 here but 1 in
    // HomeViewTypeSubsetSwitchMap, so a switch must read the table it was written against.
    int[] iArr = new int[MainHomeAdapter.ViewType.values().length];
    try {
      iArr[MainHomeAdapter.ViewType.GOALS.ordinal()] = 1;
    } catch (NoSuchFieldError e) {
    }
    try {
      iArr[MainHomeAdapter.ViewType.MATCH.ordinal()] = 2;
    } catch (NoSuchFieldError e) {
    }
    try {
      iArr[MainHomeAdapter.ViewType.ALL_MATCH_BUTTON.ordinal()] = 3;
    } catch (NoSuchFieldError e) {
    }
    try {
      iArr[MainHomeAdapter.ViewType.FRONT_PAGE.ordinal()] = 4;
    } catch (NoSuchFieldError e) {
    }
    try {
      iArr[MainHomeAdapter.ViewType.NEWS.ordinal()] = 5;
    } catch (NoSuchFieldError e) {
    }
    try {
      iArr[MainHomeAdapter.ViewType.SUMMARY.ordinal()] = 6;
    } catch (NoSuchFieldError e) {
    }
    try {
      iArr[MainHomeAdapter.ViewType.EPISODE.ordinal()] = 7;
    } catch (NoSuchFieldError e) {
    }
    $SwitchMap$fr$free$ligue1$ui$main$home$MainHomeAdapter$ViewType = iArr;
  }
}
