// Row types of the players ranking list; the ordinals are the view types (the leader's header row, a player row).
package app.ranking;

public enum RankingMode {
    HEADER,
    ITEM
}
