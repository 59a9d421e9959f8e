// The shared list rows under the names MainHomeAdapter imports: the match row (app.ui.holders.MatchViewHolder,
// LiveMatchViewHolder) and the summary row (app.ui.holders.SummaryViewHolder), built from the list's parent.
package fr.ixrotor.ligue1.ui.common.viewholders

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.holders.LiveMatchViewHolder
import fr.ixrotor.ligue1.core.model.Match
import fr.ixrotor.ligue1.core.model.Summary

/** A row that shows one match (bind(Match)). */
typealias MatchDetailViewHolder = app.ui.holders.MatchViewHolder

/** The match row of a list; [parent] is the RecyclerView. */
fun MatchViewHolder(parent: ViewGroup, onMatchClicked: (Match) -> Unit): MatchDetailViewHolder =
    LiveMatchViewHolder(parent as RecyclerView, onMatchClicked)

typealias SummaryViewHolder = app.ui.holders.SummaryViewHolder

/** The summary row of a list; [parent] is the RecyclerView. */
fun SummaryViewHolder(parent: ViewGroup, onSummaryClicked: (Summary) -> Unit): SummaryViewHolder =
    app.ui.holders.SummaryViewHolder(parent as RecyclerView, onSummaryClicked)
