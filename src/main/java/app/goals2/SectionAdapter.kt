/*
 * Shows one of several kinds of list in a RecyclerView, fixed by the viewType given at
 * construction. That value picks the diff callback, the holder class built in onCreateViewHolder
 * and the binding branch in onBindViewHolder, so the three switches must agree for each value. The
 * click listener is kept untyped and cast in each branch to the function type that holder takes.
 * Only viewType 9 mixes rows: submitList prepends a string-resource header, getItemViewType tells
 * rows apart by item class, and that row type then chooses the holder; every other viewType
 * reports row type 0.
 */
package app.goals2

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.click.ClickHandler
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import dates.formatDate
import app.ui.episodes.EpisodeViewHolder
import app.home.filter.FilterItem
import app.home.filter.HomeFilterViewHolder
import fr.ixrotor.ligue1.R
import fr.ixrotor.ligue1.core.model.Episode
import fr.ixrotor.ligue1.core.model.FormattedImgUrl
import fr.ixrotor.ligue1.core.model.GoalType
import fr.ixrotor.ligue1.core.model.ImageSize
import fr.ixrotor.ligue1.core.model.Player
import fr.ixrotor.ligue1.core.model.Summary
import fr.ixrotor.ligue1.core.model.Team
import fr.ixrotor.ligue1.core.model.loadFormattedImgUrl
import app.ui.holders.ActionClickListener
import app.ui.holders.SectionBigViewHolder
import app.ui.holders.SeriesEpisodeViewHolder
import app.ui.holders.SummarySmallViewHolder
import app.ui.holders.SummaryViewHolder
import app.home.ClickCallbackReference
import app.home.GoalStoryViewHolder
import player.PlayerMode
import app.ranking.RankingClickListener
import app.settings.SettingsTeamViewHolder
import app.core.state.EqualityPredicate
import app.subscription.TeamPlayerViewHolder

/**
 * The primary constructor is private, so callers go through the two secondary ones: one fixes
 * viewType 10 and diff callback 6, the other derives the callback from viewType through
 * diffCallback. A listener whose arity differs from what the chosen holder expects fails at the
 * cast when a holder is created.
 */
class SectionAdapter private constructor(
    val viewType: Int,
    val clickListener: Function<*>,
    diffCallbackType: Int
) : ListAdapter<Any, RecyclerView.ViewHolder>(EqualityPredicate(diffCallbackType)) {

    /**
     * @param clickListener a ClickCallbackReference
     */
    constructor(clickListener: ClickCallbackReference) : this(
        10,
        clickListener,
        6
    )

    /**
     * @param viewType kind of list shown, also selects the diff callback
     * @param clickListener called with the clicked item
     */
    constructor(
        viewType: Int,
        clickListener: (Nothing) -> Unit
    ) : this(viewType, clickListener, viewType.diffCallback)

    companion object {
        // Maps viewType 1 through 9 to the diff callback number passed to EqualityPredicate; for
        // example 4 gives 14 and 9 gives 23, while 0 and any other value fall back to 3.
        inline val Int.diffCallback get() = when (this) {
            1 -> 4
            2 -> 5
            3 -> 7
            4 -> 14
            5 -> 17
            6 -> 18
            7 -> 20
            8 -> 22
            9 -> 23
            else -> 3
        }
    }

    override fun getItemViewType(position: Int): Int {
        // only the media player recommendations mix several kinds of rows
        return when (viewType) {
            // A row's type comes from its item class: the Int header inserted by submitList, an
            // Episode, or anything else treated as a summary; onCreateViewHolder receives this
            // ordinal back and maps it to a holder.
            9 -> when {
                getItem(position) is Int -> PlayerMode.HEADER.ordinal
                getItem(position) is Episode -> PlayerMode.EPISODE.ordinal
                else -> PlayerMode.SUMMARY.ordinal
            }
            else -> 0
        }
    }

    /** submitList under the name the settings screen calls it by (its teams list). */
    fun setTeams(teams: List<Any>?) = submitList(teams)

    override fun submitList(list: List<Any>?) {
        if (viewType == 9) {
            // a non-empty list of recommendations starts with a section header
            super.submitList(list?.toMutableList()?.also {
                if (it.isNotEmpty())
                    it.add(0, R.string.video_player_recommendation_section)
            })

        } else
            super.submitList(list)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The viewType parameter shadows the property, so the outer switch reads this.viewType,
        // the adapter's kind, and only the branch for 9 uses the parameter, the row type from
        // getItemViewType; an ordinal with no matching PlayerMode falls to the small summary
        // holder.
        return when (this.viewType) {
            0, 1, 4 -> createCardHolder(parent)
            2 -> GoalStoryViewHolder(
                parent as RecyclerView,
                clickListener as (Summary) -> Unit
            )
            3 -> EpisodeViewHolder(
                parent as RecyclerView,
                clickListener as (Episode) -> Unit
            )
            5 -> SettingsTeamViewHolder(parent as RecyclerView, clickListener as (Team) -> Unit)
            // Kinds 6 and 8 share the small summary holder, as 0, 1 and 4 share the card holder;
            // any kind not listed, such as 10 from the ClickCallbackReference constructor, gets
            // the filter holder with a no-argument listener.
            6, 8 -> createSummaryHolder(parent)
            7 -> TeamPlayerViewHolder(
                parent as RecyclerView,
                clickListener as (Player) -> Unit
            )
            // media player recommendations
            9 -> when (PlayerMode.values().getOrNull(viewType)) {
                PlayerMode.HEADER -> SectionBigViewHolder(parent as RecyclerView)
                PlayerMode.EPISODE -> SeriesEpisodeViewHolder(parent as RecyclerView, clickListener as (Episode) -> Unit)
                else -> SummarySmallViewHolder(parent as RecyclerView, clickListener as (Summary) -> Unit)
            }
            else -> HomeFilterViewHolder(
                parent as RecyclerView,
                clickListener as () -> Unit
            )
        }
    }

    fun createCardHolder(parent: ViewGroup) = SummaryViewHolder(
        parent as RecyclerView,
        clickListener as (Summary) -> Unit
    )

    /**
     * Each branch casts the holder and the item to the types created and expected for the same
     * viewType, so adding a kind means adding it to both onCreateViewHolder and this method, and
     * to diffCallback when it needs its own diff callback.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (viewType) {
            0, 1, 4 -> bindSummaryCard(holder as SummaryViewHolder, position)
            2 -> {
                holder as GoalStoryViewHolder
                val summary = getItem(position) as Summary
                // The click listener is set on every bind, so a recycled holder sends the summary
                // now at this position rather than one it showed earlier.
                holder.itemView.setOnClickListener(ClickHandler(holder, 20, summary))
                val binding = holder.binding
                (binding.textView as TextView).text = summary.player?.name
                val image = binding.iconView as ImageView
                Glide.with(holder.itemView.context)
                    .loadFormattedImgUrl(FormattedImgUrl(summary.player?.imageUrl, ImageSize.H64))
                    .placeholder(R.drawable.ic_player_place_holder_circle)
                    .error(R.drawable.ic_player_place_holder_circle)
                    .transform(CircleCrop())
                    .into(image)
                // opened is compared with true, so a null value counts as not opened: the avatar
                // is not activated and the goal icon stays visible; once opened, the avatar is
                // activated and the icon is gone.
                image.isActivated = summary.opened == true
                val goalIcon = binding.thumbnailView as ImageView
                goalIcon.visibility = if (summary.opened == true) View.GONE else View.VISIBLE
                // Own goals get their own story icon; every other goal type, including null, gets
                // the regular one.
                goalIcon.setImageResource(
                    if (summary.goalType == GoalType.OWN_GOAL) R.drawable.ic_goal_story_csc
                    else R.drawable.ic_goal_story
                )
            }
            3 -> {
                holder as EpisodeViewHolder
                val episode = getItem(position) as Episode
                val binding = holder.binding
                binding.title.text = episode.title
                // episode number and date when the number is known, else the date alone
                binding.subtitle.text = episode.episodeNumber?.let {
                    holder.itemView.context.getString(
                        R.string.series_episode_number_and_date,
                        it,
                        formatDate(episode.publishedAt)
                    )
                } ?: formatDate(episode.publishedAt)
                holder.itemView.setOnClickListener(ClickHandler(holder, 22, episode))
                // The landscape cover is loaded at H160, center-cropped and then rounded with the
                // holder's radius, with separate drawables while loading and on failure.
                Glide.with(holder.itemView.context)
                    .loadFormattedImgUrl(FormattedImgUrl(episode.coverLand, ImageSize.H160))
                    .placeholder(R.drawable.image_placeholder_drawable)
                    .error(R.drawable.image_error_drawable)
                    .transform(CenterCrop(), RoundedCorners(holder.radius))
                    .into(binding.icon)
            }
            5 -> {
                holder as SettingsTeamViewHolder
                val team = getItem(position) as Team
                // Like the other branches, the listener is rebuilt on each bind so it carries the
                // team now at this position.
                holder.itemView.setOnClickListener(RankingClickListener(holder, 3, team))
                val binding = holder.binding
                binding.label.text = team.nameShort
                Glide.with(holder.itemView.context)
                    .loadFormattedImgUrl(FormattedImgUrl(team.imageUrl, ImageSize.H20))
                    .placeholder(R.drawable.image_placeholder_drawable)
                    .error(R.drawable.image_error_drawable)
                    .into(binding.rightIcon)
            }
            6, 8 -> bindSummaryItem(holder as SummarySmallViewHolder, position)
            7 -> {
                holder as TeamPlayerViewHolder
                val player = getItem(position) as Player
                holder.itemView.setOnClickListener(RankingClickListener(holder, 7, player))
                val binding = holder.binding
                (binding.textView as TextView).text = player.name
                (binding.thumbnailView as TextView).setText(player.position.textResId)
                Glide.with(holder.itemView.context)
                    .loadFormattedImgUrl(FormattedImgUrl(player.imageUrl, ImageSize.H72))
                    .placeholder(R.drawable.ic_player_place_holder_circle)
                    .error(R.drawable.ic_player_place_holder_circle)
                    .transform(CircleCrop())
                    .into(binding.iconView as ImageView)
            }
            // media player recommendations
            9 ->
                if (holder is SectionBigViewHolder)
                    // Rows are told apart by holder class; the header holder receives the Int
                    // string resource that submitList inserted, and a holder of none of the three
                    // classes is left unbound.
                    holder.setFormattedText(getItem(position) as Int)
                else if (holder is SeriesEpisodeViewHolder)
                    holder.bindEpisode(getItem(position) as Episode)
                else if (holder is SummarySmallViewHolder)
                    holder.bind(getItem(position) as Summary)
            else -> {
                // Reached for viewType 10 and any value not listed above; items must then be
                // FilterItem, the right icon is enabled only when the item is selected, and the
                // click listener is rebuilt with the current binding and item.
                holder as HomeFilterViewHolder
                val item = getItem(position) as FilterItem
                val binding = holder.binding
                binding.leftIcon.setImageResource(item.iconResId)
                binding.label.setText(item.textResId)
                binding.rightIcon.isEnabled = item.isSelected
                holder.itemView.setOnClickListener(ActionClickListener(binding, item, holder, 1))
            }
        }
    }

    /**
     * Kinds 0, 1 and 4 all bind through here, so a change to it affects all three lists.
     */
    fun bindSummaryCard(holder: SummaryViewHolder, position: Int) {
        holder.bind(getItem(position) as Summary, false)
    }

    fun bindSummaryItem(holder: SummarySmallViewHolder, position: Int) {
        holder.bind(getItem(position) as Summary)
    }

    /**
     * Builds the small summary holder for kinds 6 and 8, handing it the listener cast to take a
     * Summary; viewType 9 builds the same holder class directly.
     */
    fun createSummaryHolder(
        parent: ViewGroup
    ) = SummarySmallViewHolder(
            parent as RecyclerView,
            clickListener as (Summary) -> Unit
        )
}
