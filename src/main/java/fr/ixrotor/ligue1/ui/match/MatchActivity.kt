/*
 * Shows one football match: a header with teams, scores, status timing and kickoff date, a goals
 * and cards strip, an optional promoted summary image, and a pager of six tabs. onCreate wires the
 * views and observers, binds a Match passed in the intent at once, then binds every value that
 * matchLive emits. onResume starts polling and calls subscribeMatch with the id from the intent,
 * and onPause stops the job through cancelJob. bindMatch builds the tab pager on its first call
 * only, and every call refreshes the header, highlights and promoted image.
 */
package fr.ixrotor.ligue1.ui.match

import android.content.Context
import android.content.Intent
import android.icu.text.SimpleDateFormat
import android.net.Uri
import app.core.state.Content
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.google.android.material.tabs.TabLayoutMediator
import app.core.state.BaseActivity
import app.core.state.TabsPagerAdapter
import fr.ixrotor.ligue1.R
import fr.ixrotor.ligue1.core.model.CardType
import fr.ixrotor.ligue1.core.model.FormattedImgUrl
import fr.ixrotor.ligue1.core.model.ImageSize
import fr.ixrotor.ligue1.core.model.Match
import fr.ixrotor.ligue1.core.model.MatchStatus
import fr.ixrotor.ligue1.core.model.loadFormattedImgUrl
import fr.ixrotor.ligue1.databinding.ActivityMatchBinding
import app.match.highlights.MatchHighlightAdapter
import kotlinx.parcelize.Parcelize
import app.match2.CompositionsTab
import app.match2.GoalsTab
import app.match2.HighlightsTab
import app.match2.LivesTab
import app.match2.MatchTeamClickListener
import app.match2.MatchViewModel2
import app.match2.RankingTab
import app.match2.StatsTab
import app.championship.ChampionshipDayFormatter
import util.setOptionalText
import java.util.Date
import java.util.Locale

class MatchActivity : BaseActivity() {

    companion object {

        /** Class marker that the Java screens read (its value is never used). */
        const val DEFAULT_VALUE = 0

        /**
         * The match screen for a match known only by its id (a push notification); a link it came
         * from is kept as the intent's data.
         */
        fun createIntent(context: Context, matchId: String, link: String?): Intent =
            Intent(context, MatchActivity::class.java).putExtra("KEY_MATCH_ID", matchId).also { intent ->
                link?.let { intent.data = Uri.parse(it) }
            }

        /**
         * Each index is a pager position and must match the order of the tab list built in
         * bindMatch, from LivesTab at 0 to RankingTab at 5; being Parcelable lets it travel as the
         * KEY_INITIAL_TAB extra.
         */
        @Parcelize
        enum class MatchTabType(val index: Int) : Parcelable {
            LIVE(0),
            IMPORTANT(1),
            GOALS(2),
            COMPOSITIONS(3),
            STATS(4),
            RANKING(5);
        }
    }

    /**
     * Assigned in onCreate before any other use; reading it earlier throws because it is lateinit.
     */
    lateinit var binding: ActivityMatchBinding

    /**
     * Created lazily and scoped to this activity, so it survives configuration changes while the
     * views are rebuilt.
     */
    val viewModel: MatchViewModel2 by viewModels()

    // First argument: 0 for the local team, 1 for the visitor team; second: 1 for goals, 0 for cards
    private val localGoalsAdapter = MatchHighlightAdapter(0, 1)
    /**
     * The four adapters live as long as the activity, so each bind only swaps their lists instead
     * of recreating them.
     */
    private val visitorGoalsAdapter = MatchHighlightAdapter(1, 1)
    private val localCardsAdapter = MatchHighlightAdapter(0, 0)
    private val visitorCardsAdapter = MatchHighlightAdapter(1, 0)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMatchBinding.inflate(layoutInflater)
        setContentView(binding.root)

        with(binding.matchToolbar) {
            // The toolbar's navigation icon closes the screen instead of going up a hierarchy.
            setNavigationOnClickListener {
                finish()
            }
        }

        with(binding.matchSubscription) {
            setColorTint(ContextCompat.getColor(this@MatchActivity, R.color.color_primary))
            setOnClickListener {
                viewModel.toggleSubscription()
            }
        }

        with(binding.matchHighlights) {
            // Shows or hides the card lists below the card counts
            matchHighlightsCardsCountContainer.setOnClickListener {
                val cardsVisibility =
                    if (matchHighlightsLocalCards.visibility == View.VISIBLE) View.GONE else View.VISIBLE
                matchHighlightsLocalCards.visibility = cardsVisibility
                matchHighlightsVisitorCards.visibility = cardsVisibility
            }

            // Adapters are attached once here; bindMatch only feeds them new lists.
            matchHighlightsLocalGoals.adapter = localGoalsAdapter
            matchHighlightsVisitorGoals.adapter = visitorGoalsAdapter
            matchHighlightsLocalCards.adapter = localCardsAdapter
            matchHighlightsVisitorCards.adapter = visitorCardsAdapter
        }

        // The subscription button mirrors whatever state the view model publishes after
        // toggleSubscription.
        viewModel.stateView.observe(this) { state ->
            binding.matchSubscription.setState(state)
        }

        // A full Match in KEY_MATCH fills the screen before the first poll answers; createIntent
        // puts only KEY_MATCH_ID, so that path waits for matchLive.
        intent?.getParcelableExtra<Match>("KEY_MATCH")?.let {
            bindMatch(it)
        }

        // Each emitted value goes through bindMatch, so later polls overwrite what the intent copy
        // showed.
        viewModel.matchLive.observe(this) { match ->
            bindMatch(match)
        }
    }

    override fun onPause() {
        // Stopping the job before super ends polling while the screen is hidden; onResume starts
        // it again.
        viewModel.cancelJob()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Both calls read KEY_MATCH_ID, which is null when only KEY_MATCH was supplied, and they
        // run on every resume, not just the first.
        viewModel.startPolling(intent?.getStringExtra("KEY_MATCH_ID"))
        viewModel.subscribeMatch(intent?.getStringExtra("KEY_MATCH_ID"))
    }

    /** A polled state of matchLive: only a loaded match is bound; loading and errors keep the screen. */
    private fun bindMatch(state: Any?) {
        ((state as? Content)?.content as? Match)?.let { bindMatch(it) }
    }

    private fun bindMatch(match: Match) {
        // The null adapter check builds the tabs once, so they keep the Match from the first bind
        // and later polls do not recreate them or reset the selected page.
        if (binding.matchViewPager.adapter == null) {
            val matchTabs = listOf(
                LivesTab(match),
                HighlightsTab(match),
                GoalsTab(match),
                CompositionsTab(match),
                StatsTab(match),
                RankingTab(match)
            )
            binding.matchViewPager.adapter = TabsPagerAdapter(this, matchTabs)
            // Tab titles come from each tab's titleRes, looked up by the same position the pager
            // uses.
            TabLayoutMediator(
                binding.matchTabLayout,
                binding.matchViewPager
            ) { tab, position ->
                tab.setText(matchTabs[position].titleRes)
            }.attach()
            // The requested tab is applied only while building the pager, so a later poll never
            // jumps back to it.
            intent?.getParcelableExtra<MatchTabType>("KEY_INITIAL_TAB")?.let { initialTab ->
                binding.matchViewPager.setCurrentItem(initialTab.index)
            }
        }

        binding.matchTitle.text =
            ChampionshipDayFormatter.format(this, match.championshipDay)
        // startDateTime is multiplied by 1000 because Date expects milliseconds; the pattern gives
        // weekday, day, month name, 'à' and a time such as 21h00, and the first letter is
        // uppercased so a lowercase weekday starts with a capital. A null date sets the text to
        // null.
        binding.matchHeader.matchHeaderDate.text =
            match.startDateTime?.let { date ->
                SimpleDateFormat("EEEE d MMMM 'à' HH'h'mm", Locale.getDefault())
                    .format(Date(date * 1000)).replaceFirstChar {
                        it.uppercase(Locale.ROOT)
                    }
            }
        // INVISIBLE keeps the separator's space so the layout does not shift when scores appear at
        // kickoff.
        binding.matchHeader.matchHeaderScoreSeparator.visibility =
            if (match.status == MatchStatus.PLANNED || match.status == MatchStatus.STARTING_SOON) View.INVISIBLE else View.VISIBLE

        // The logo shows only before kickoff and uses GONE otherwise, so it leaves no gap once the
        // scores show.
        binding.matchHeader.matchHeaderLigue1Logo.visibility =
            if (match.status == MatchStatus.PLANNED || match.status == MatchStatus.STARTING_SOON) View.VISIBLE else View.GONE
        // A live match shows its timing text, both finished states share one label, and every
        // other status clears the text so a previous value does not linger.
        when (match.status) {
            MatchStatus.LIVE -> binding.matchHeader.matchHeaderTiming.text =
                match.timing

            MatchStatus.JUST_FINISHED -> binding.matchHeader.matchHeaderTiming.text =
                getString(R.string.match_status_finished)

            MatchStatus.FINISHED -> binding.matchHeader.matchHeaderTiming.text =
                getString(R.string.match_status_finished)

            else -> binding.matchHeader.matchHeaderTiming.text = ""
        }
        with(binding.matchHeader.matchHeaderTiming) {
            // Only a live match gets full opacity and the primary color; every other status is
            // dimmed to 0.6 in white.
            alpha = if (match.status == MatchStatus.LIVE) 1.0f else 0.6f
            val colorResId =
                if (match.status == MatchStatus.LIVE) {
                    R.color.color_primary
                } else {
                    R.color.text_white
                }
            setTextColor(ContextCompat.getColor(context, colorResId))
        }

        binding.matchHeader.matchHeaderLocalTeamName.text =
            match.localTeam.name
        binding.matchHeader.matchHeaderLocalTeamScore.text =
            match.localScore.toString()
        binding.matchHeader.matchHeaderLocalTeamScore.visibility =
            if (match.status == MatchStatus.PLANNED || match.status == MatchStatus.STARTING_SOON) View.INVISIBLE else View.VISIBLE
        // The listener is set again on every bind so it captures the newest match; the local
        // container passes 0 and the visitor container passes 1.
        binding.matchHeader.matchHeaderLocalTeamContainer.setOnClickListener {
            MatchTeamClickListener(this, match, 0).onClick(it)
        }

        binding.matchHeader.matchHeaderVisitorTeamName.text =
            match.visitorTeam.name
        binding.matchHeader.matchHeaderVisitorTeamScore.text =
            match.visitorScore.toString()
        binding.matchHeader.matchHeaderVisitorTeamScore.visibility =
            if (match.status == MatchStatus.PLANNED || match.status == MatchStatus.STARTING_SOON) View.INVISIBLE else View.VISIBLE
        binding.matchHeader.matchHeaderVisitorTeamContainer.setOnClickListener {
            MatchTeamClickListener(this, match, 1).onClick(it)
        }

        with(binding.matchHeader.matchHeaderLocalTeamImage) {
            // The crest is requested at the H48 size, with the placeholder shown while loading and
            // the error drawable on failure.
            Glide.with(this@MatchActivity)
                .loadFormattedImgUrl(
                    FormattedImgUrl(
                        originalUrl = match.localTeam.imageUrl,
                        size = ImageSize.H48
                    )
                )
                .placeholder(R.drawable.image_placeholder_drawable)
                .error(R.drawable.image_error_drawable)
                .into(this)
        }
        with(binding.matchHeader.matchHeaderVisitorTeamImage) {
            Glide.with(this@MatchActivity)
                .loadFormattedImgUrl(
                    FormattedImgUrl(
                        originalUrl = match.visitorTeam.imageUrl,
                        size = ImageSize.H48
                    )
                )
                .placeholder(R.drawable.image_placeholder_drawable)
                .error(R.drawable.image_error_drawable)
                .into(this)
        }

        with(binding.matchHighlights) {

            // Lists are submitted even when null, so a side that loses its highlights is refreshed
            // too.
            localGoalsAdapter.submitList(match.localHighlights?.goals)
            visitorGoalsAdapter.submitList(match.visitorHighlights?.goals)
            // The goal row disappears only when neither side has goals; if one side has any, both
            // lists and the icon show.
            if (match.localHighlights?.goals.isNullOrEmpty() && match.visitorHighlights?.goals.isNullOrEmpty()) {
                matchHighlightsLocalGoals.visibility = View.GONE
                matchHighlightsGoalIcon.visibility = View.GONE
                matchHighlightsVisitorGoals.visibility = View.GONE
            } else {
                matchHighlightsLocalGoals.visibility = View.VISIBLE
                matchHighlightsGoalIcon.visibility = View.VISIBLE
                matchHighlightsVisitorGoals.visibility = View.VISIBLE
            }

            localCardsAdapter.submitList(match.localHighlights?.cards)
            visitorCardsAdapter.submitList(match.visitorHighlights?.cards)

            // With no cards on either side, the lists are hidden along with the counts, so the tap
            // toggle starts from hidden when cards later appear.
            if (match.localHighlights?.cards.isNullOrEmpty() && match.visitorHighlights?.cards.isNullOrEmpty()) {
                matchHighlightsCardsCountContainer.visibility = View.GONE
                matchHighlightsLocalCards.visibility = View.GONE
                matchHighlightsVisitorCards.visibility = View.GONE
            } else {
                matchHighlightsCardsCountContainer.visibility = View.VISIBLE
                // SECOND_YELLOW is counted in both the yellow and red totals: one YELLOW plus one
                // SECOND_YELLOW shows 2 yellow and 1 red. A zero count becomes null through takeIf
                // and is passed to setOptionalText.
                matchHighlightsLocalYellowCardsCount.setOptionalText(
                    match.localHighlights?.cards?.count { it.type == CardType.YELLOW || it.type == CardType.SECOND_YELLOW }
                        ?.takeIf { it > 0 }?.let { count ->
                            count.toString()
                        },
                    null
                )

                matchHighlightsLocalRedCardsCount.setOptionalText(
                    match.localHighlights?.cards?.count { it.type == CardType.RED || it.type == CardType.SECOND_YELLOW }
                        ?.takeIf { it > 0 }?.let { count ->
                            count.toString()
                        },
                    null
                )

                matchHighlightsVisitorYellowCardsCount.setOptionalText(
                    match.visitorHighlights?.cards?.count { it.type == CardType.YELLOW || it.type == CardType.SECOND_YELLOW }
                        ?.takeIf { it > 0 }?.let { count ->
                            count.toString()
                        },
                    null
                )

                matchHighlightsVisitorRedCardsCount.setOptionalText(
                    match.visitorHighlights?.cards?.count { it.type == CardType.RED || it.type == CardType.SECOND_YELLOW }
                        ?.takeIf { it > 0 }?.let { count ->
                            count.toString()
                        },
                    null
                )
            }
        }

        // The promoted image shows only when the summary has a landscape URL; it is cropped to
        // fill and then rounded with the radius_large dimension.
        match.summary?.imageLandscapeUrl?.let { imageUrl ->
            binding.matchPromotedImage.visibility = View.VISIBLE
            binding.matchPromotedPlayButton.visibility = View.VISIBLE
            with(binding.matchPromotedImage) {
                Glide.with(this@MatchActivity)
                    .loadFormattedImgUrl(
                        FormattedImgUrl(
                            originalUrl = imageUrl,
                            size = ImageSize.H200
                        )
                    )
                    .placeholder(R.drawable.image_placeholder_drawable)
                    .error(R.drawable.image_error_drawable)
                    .transform(
                        CenterCrop(),
                        RoundedCorners(this@MatchActivity.resources.getDimensionPixelSize(R.dimen.radius_large))
                    )
                    .into(this)
            }
            match.summary?.let { summary ->
                binding.matchPromotedImage.setOnClickListener {
                    SummaryActivity.start(summary, this)
                }
            } ?: binding.matchPromotedImage.setOnClickListener(null)
        } ?: run {
            // Without a landscape URL, both the image and its play button are removed from the
            // layout.
            binding.matchPromotedImage.visibility = View.GONE
            binding.matchPromotedPlayButton.visibility = View.GONE
        }
    }
}
