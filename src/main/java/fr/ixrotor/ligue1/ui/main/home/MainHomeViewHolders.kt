// The home rows of MainHomeAdapter: the app.home view holders, built from the list's parent, with the bind calls the adapter makes.
package fr.ixrotor.ligue1.ui.main.home

import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.RecyclerView
import fr.ixrotor.ligue1.core.model.Episode
import fr.ixrotor.ligue1.core.model.HomeFrontPage
import fr.ixrotor.ligue1.core.model.HomeNews
import fr.ixrotor.ligue1.core.model.Summary

/** The row of goal summaries, a nested horizontal list. */
typealias GoalsViewHolder = app.home.GoalsViewHolder

fun GoalsViewHolder(parent: ViewGroup, onSummaryClicked: (Summary) -> Unit): GoalsViewHolder =
    app.home.GoalsViewHolder(parent as RecyclerView, onSummaryClicked)

fun GoalsViewHolder.bind(goals: List<Summary>) = adapter.submitList(goals)

/** The "see all matches" button; the item is the button's string resource id. */
typealias AllMatchButtonViewHolder = app.home.HomeButtonViewHolder

fun AllMatchButtonViewHolder(parent: ViewGroup, onAllMatchClicked: () -> Unit): AllMatchButtonViewHolder =
    app.home.HomeButtonViewHolder(parent as RecyclerView, onAllMatchClicked)

fun AllMatchButtonViewHolder.bind(textRes: Int) {
    itemView.setOnClickListener { clickListener.invoke() }
    (binding.button as AppCompatButton).setText(textRes)
}

typealias FrontPageViewHolder = app.home.FrontPageViewHolder

fun FrontPageViewHolder(parent: ViewGroup, onFrontPageClicked: (HomeFrontPage) -> Unit): FrontPageViewHolder =
    app.home.FrontPageViewHolder(parent as RecyclerView, onFrontPageClicked)

typealias NewsViewHolder = app.home.NewsViewHolder

fun NewsViewHolder(parent: ViewGroup, onNewsClicked: (HomeNews) -> Unit): NewsViewHolder =
    app.home.NewsViewHolder(parent as RecyclerView, onNewsClicked)

typealias EpisodeViewHolder = app.home.EpisodeViewHolder

fun EpisodeViewHolder(parent: ViewGroup, onEpisodeClicked: (Episode) -> Unit): EpisodeViewHolder =
    app.home.EpisodeViewHolder(parent as RecyclerView, onEpisodeClicked)
