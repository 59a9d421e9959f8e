/*
 * Maps each MainHomeAdapter.ViewType ordinal to a small case number, 1 to 5 for MATCH, FRONT_PAGE,
 * NEWS, SUMMARY and EPISODE, so a switch can branch on it.
 */
package app.home;

import fr.ixrotor.ligue1.ui.main.home.MainHomeAdapter;

public abstract class HomeViewTypeSubsetSwitchMap {
  public static final int[] $SwitchMap$fr$free$ligue1$ui$main$home$MainHomeAdapter$ViewType;

  // View types missing at runtime are skipped
  static {
    // Sized to all view types; unlisted ones such as GOALS or ALL_MATCH_BUTTON keep 0, which
    // matches none of the numbered cases.
    final int[] iArr = new int[MainHomeAdapter.ViewType.values().length];
    try {
      iArr[MainHomeAdapter.ViewType.MATCH.ordinal()] = 1;
    } catch (NoSuchFieldError e) {
    }
    try {
      iArr[MainHomeAdapter.ViewType.FRONT_PAGE.ordinal()] = 2;
    } catch (NoSuchFieldError e) {
    }
    try {
      iArr[MainHomeAdapter.ViewType.NEWS.ordinal()] = 3;
    } catch (NoSuchFieldError e) {
    }
    try {
      iArr[MainHomeAdapter.ViewType.SUMMARY.ordinal()] = 4;
    } catch (NoSuchFieldError e) {
    }
    try {
      iArr[MainHomeAdapter.ViewType.EPISODE.ordinal()] = 5;
    } catch (NoSuchFieldError e) {
    }
    $SwitchMap$fr$free$ligue1$ui$main$home$MainHomeAdapter$ViewType = iArr;
  }
}
