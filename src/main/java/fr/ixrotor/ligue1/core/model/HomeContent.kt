/*
 * Turns a page of API home entries into typed news, summary or episode items, keeping the paging
 * link and total count unchanged.
 */
package fr.ixrotor.ligue1.core.model

import android.os.Parcelable
import fr.ixrotor.ligue1.core.repository.apimodel.ApiHomeContent
import kotlinx.parcelize.Parcelize

@Parcelize
data class HomeContent(
    val entries: List<HomeContentEntry>,
    val nextUrl: String?,
    val totalCount: Int
): Parcelable {

    constructor(apiHomeContent: ApiHomeContent, teamsReferential: List<Team>, playersReferential: List<Player>): this(
        entries = apiHomeContent.entries.mapNotNull { entry ->
            when {
                // Checked in order, so an entry with both news and summary becomes HomeNews;
                // entries with none of the three are dropped.
                entry.news != null -> HomeNews(entry.news)
                entry.summary != null -> Summary(entry.summary, teamsReferential, playersReferential)
                entry.episode != null -> Episode(entry.episode)
                else -> null
            }
        },
        nextUrl = apiHomeContent.nextUrl,
        totalCount = apiHomeContent.totalCount
    )
}
