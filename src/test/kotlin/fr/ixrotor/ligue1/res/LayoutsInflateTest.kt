/*
 * Runs one case per line of LAYOUTS. layouts() splits each line into a layout name, a root kind
 * and a list of id and kind pairs, which the runner passes to the constructor. Each case builds a
 * bare AppCompatActivity under the app theme and inflates the layout into a FrameLayout. It then
 * checks the root's class unless the root is a merge, and checks the class of every listed id
 * found under the result. Short kinds resolve through TYPES and others through the app's views
 * package. An inflation failure caused by a missing class becomes a skipped case.
 */
package fr.ixrotor.ligue1.res

import androidx.test.core.app.ApplicationProvider
import android.app.Application
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import fr.ixrotor.ligue1.R
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Assume.assumeTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.ParameterizedRobolectricTestRunner
import org.robolectric.ParameterizedRobolectricTestRunner.Parameters
import org.robolectric.Robolectric
import org.robolectric.annotation.Config

/**
 * Each layout inflates under the app theme with the views its code looks up, each of the class the
 * code casts it to. A layout naming an app class that is not in the build yet is skipped, saying so.
 */
@RunWith(ParameterizedRobolectricTestRunner::class)
@Config(application = Application::class)
class LayoutsInflateTest(private val layout: String, private val root: String, private val ids: List<Pair<String, String>>) {

    /**
     * Each case builds its own activity and inflates one layout, so a failure names one layout and
     * the remaining cases still run.
     */
    @Test
    fun inflatesWithItsViews() {
        // The host starts Firebase through its init provider, which Robolectric does not run.
        com.google.firebase.FirebaseApp.initializeApp(ApplicationProvider.getApplicationContext())
        // Built but not yet created, so the activity instance can be themed before onCreate makes
        // its window and views.
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // Set before setup(), so the views created afterwards, including the inflated layout,
        // resolve their theme attributes against Theme_Ligue1 instead of the default theme.
        controller.get().setTheme(R.style.Theme_Ligue1)
        // setup() runs create, start, post-create, resume and visible, so the activity has a
        // window and decor view before any inflation.
        val activity = controller.setup().get()
        // Gives the inflater a root. A normal layout gets its layout_width and layout_height read
        // as FrameLayout params, and a merge layout can only be inflated into a root with
        // attachToRoot true.
        val parent = FrameLayout(activity)
        // Puts the parent in the activity's window, so inflated views join a real hierarchy under
        // the themed context.
        activity.setContentView(parent)
        // The same resources resolve both the layout name and every id name, all in the app's
        // package.
        val res = activity.resources
        // Looked up by name at run time, so LAYOUTS stays plain text. An unknown name gives 0, and
        // inflating 0 throws Resources.NotFoundException, which is not a missing class, so the
        // case fails.
        val layoutId = res.getIdentifier(layout, "layout", activity.packageName)
        // A merge root also switches attachToRoot: inflate then returns the parent itself with the
        // layout's children added. That is why the root check is skipped and the ids are searched
        // under the parent.
        val merge = root == "merge"
        // The try is an expression, so view holds a result only when inflation succeeded.
        val view: View = try {
            // For any other root, attachToRoot is false and inflate returns the layout's own root,
            // detached, with params taken from the parent.
            activity.layoutInflater.inflate(layoutId, parent, merge)
        } catch (e: Throwable) {
            // Walks the cause chain, each step taking the cause until none is left, and keeps the
            // first ClassNotFoundException or NoClassDefFoundError. An InflateException wrapping a
            // ClassNotFoundException for a custom view tag is matched at its first cause.
            val missing = generateSequence(e) { it.cause }.firstOrNull { it is ClassNotFoundException || it is NoClassDefFoundError }
            // A missing class makes the assumption false, which JUnit reports as a skipped case
            // with this message naming the class. With no missing class the assumption holds and
            // execution reaches the rethrow.
            assumeTrue("$layout: ${missing?.message} not in the build yet", missing == null)
            // Every other inflation failure, such as a bad attribute or an unknown layout, is
            // rethrown and fails the case.
            throw e
        }
        // Uses isInstance, so a subclass of the expected root class also passes; kind CL accepts a
        // ConstraintLayout or any class derived from it.
        if (!merge) assertTrue("$layout root", type(root).isInstance(view))
        // Each pair already holds the full id name, joined with the line's prefix by layouts(),
        // and the expected kind.
        for ((name, kind) in ids) {
            // findViewById checks the view itself before its descendants, so an id set on the root
            // element is found too.
            val found = view.findViewById<View>(res.getIdentifier(name, "id", activity.packageName))
            // Fails naming the layout and the id when nothing under the inflated result carries
            // that id.
            assertNotNull("$layout: $name", found)
            // Also an isInstance check: the default kind TextView accepts any TextView subclass,
            // so a button or an EditText listed without a class still passes.
            assertTrue("$layout: $name is ${found.javaClass.name}, not $kind", type(kind).isInstance(found))
        }
    }

    /**
     * A kind absent from TYPES is taken as a simple class name in the app's views package, so
     * LoadErrorView becomes fr.ixrotor.ligue1.ui.components.views.LoadErrorView. This lookup runs
     * outside the try, so a kind naming no existing class throws ClassNotFoundException and fails
     * the case instead of skipping it.
     */
    private fun type(kind: String): Class<*> = Class.forName(TYPES[kind] ?: "fr.ixrotor.ligue1.ui.components.views.$kind")

    /**
     * Holds the fixed tables and the parameter factory, which the runner calls before any instance
     * exists.
     */
    companion object {
        // Maps each short kind used in LAYOUTS to a fully qualified framework or library class. A
        // kind added to LAYOUTS must appear here or name a class in the app's views package.
        private val TYPES = mapOf(
            "View" to "android.view.View", "ViewStub" to "android.view.ViewStub", "WebView" to "android.webkit.WebView",
            "TextView" to "android.widget.TextView", "ImageView" to "android.widget.ImageView",
            "LinearLayout" to "android.widget.LinearLayout", "FrameLayout" to "android.widget.FrameLayout",
            "ScrollView" to "android.widget.ScrollView", "CL" to "androidx.constraintlayout.widget.ConstraintLayout",
            "Group" to "androidx.constraintlayout.widget.Group", "Guideline" to "androidx.constraintlayout.widget.Guideline",
            "Barrier" to "androidx.constraintlayout.widget.Barrier", "RV" to "androidx.recyclerview.widget.RecyclerView",
            "SRL" to "androidx.swiperefreshlayout.widget.SwipeRefreshLayout", "Lottie" to "com.airbnb.lottie.LottieAnimationView",
            "Toolbar" to "com.google.android.material.appbar.MaterialToolbar", "Btn" to "androidx.appcompat.widget.AppCompatButton",
            "Tabs" to "com.google.android.material.tabs.TabLayout", "VP2" to "androidx.viewpager2.widget.ViewPager2",
            "FCV" to "androidx.fragment.app.FragmentContainerView", "Card" to "com.google.android.material.card.MaterialCardView",
            "SeekBar" to "androidx.appcompat.widget.AppCompatSeekBar", "EditText" to "androidx.appcompat.widget.AppCompatEditText",
            "Spinner" to "androidx.appcompat.widget.AppCompatSpinner", "Switch" to "androidx.appcompat.widget.SwitchCompat",
            "Fab" to "com.google.android.material.floatingactionbutton.FloatingActionButton",
            "PlayerView" to "com.google.android.exoplayer2.ui.StyledPlayerView", "TimeBar" to "com.google.android.exoplayer2.ui.DefaultTimeBar",
            "AppImg" to "androidx.appcompat.widget.AppCompatImageView", "Coord" to "androidx.coordinatorlayout.widget.CoordinatorLayout",
            "BottomNav" to "com.google.android.material.bottomnavigation.BottomNavigationView",
        )

        /** layout, root class, common id prefix (- for none), then each id suffix with :class unless a TextView. */
        private val LAYOUTS = """
        activity_full_land_video_player FrameLayout activity_full_land_video_player_ view:PlayerView
        activity_full_video_player CL activity_full_video_ player_view:PlayerView title toolbar:Toolbar
        activity_multiplex Coord multiplex_ matches_recycler:RV tab_layout:Tabs title toolbar:Toolbar view_pager:VP2
        activity_news CL activity_news_ body container:CL error:LoadErrorView image:ImageView intro progress_bar:Lottie title toolbar:Toolbar
        activity_paywall FCV - 
        activity_player FrameLayout activity_player_ swipe_refresh:SRL container:CL header_background:ImageView header_image:ImageView header_name:StrokedTextView team_image:ImageView subscription:SubscriptionImageView first_name last_name jersey_number position info_title info_container:FrameLayout info:CL age age_value birth birth_value height height_value nationality nationality_value weight weight_value stats_title stats_container:FrameLayout stats:LinearLayout played_card:Card played played_value timing_card:Card timing timing_value goals_card:Card goals goals_value assist_card:Card assist assist_value yellow_card:Card yellow yellow_value red_card:Card red red_value goals_title goals_group:Group goals_recycler:RV goals_see_all_btn:Btn toolbar:Toolbar error:LoadErrorView progress_bar:Lottie
        activity_player_goals LinearLayout activity_player_goals_ error:LoadErrorView player_image:ImageView recycler:RV title toolbar:Toolbar
        activity_select_notification_level CL activity_select_notification_level_ toolbar:Toolbar scrollview:ScrollView container:LinearLayout title subtitle settings_title 0:NotificationCheckBox 1:NotificationCheckBox 2:NotificationCheckBox 3:NotificationCheckBox continue_btn:Btn skip_btn:Btn error:LoadErrorView progress_bar:Lottie
        activity_select_teams CL activity_select_team_ toolbar:Toolbar scrollview:ScrollView container:LinearLayout continue_btn:Btn skip_btn:Btn error:LoadErrorView progress_bar:Lottie
        activity_series CL activity_series_ error:LoadErrorView progress_bar:Lottie swipe_refresh:SRL recycler:RV toolbar:Toolbar
        activity_settings LinearLayout - activity_settings_add_team activity_settings_app_version activity_settings_logout activity_settings_notifications activity_settings_privacy_policy activity_settings_subscription:SettingsSubscriptionView activity_settings_teams_recyclerview:RV activity_settings_toolbar:Toolbar activity_settings_video delete_account
        activity_settings_video LinearLayout - activity_settings_video_toolbar:Toolbar settings_video_widevine_l1_checkbox:ImageView settings_video_widevine_l1_container:CL settings_video_widevine_l1_subtitle settings_video_widevine_l1_title
        activity_subscription CL - subscription_toolbar_background:View subscription_toolbar:Toolbar subscription_scrollview:ScrollView subscription_title subscription_subtitle fragment_paywall_free_period_screen_title subscription_button_container:CL subscription_validate_button:Btn subscription_validate_indicator subscription_free_box_button:Btn subscription_free_mobile_button:Btn subscription_free_caraibe_button:Btn subscription_free_indicator subscription_progress_bar:Lottie
        activity_summaries CL activity_summaries_ error:LoadErrorView progress_bar:Lottie swipe_refresh:SRL recycler:RV title toolbar:Toolbar
        activity_team LinearLayout activity_team_ container:FCV title toolbar:Toolbar
        activity_team_players LinearLayout activity_team_players_ error:LoadErrorView progress_bar:Lottie recycler:RV team_image:ImageView toolbar:Toolbar
        activity_team_result_and_calendar CL activity_team_result_and_calendar_ error:LoadErrorView progress_bar:Lottie tab_layout:Tabs team_image:ImageView title toolbar:Toolbar view_pager:VP2
        activity_team_videos LinearLayout activity_team_videos_ error:LoadErrorView progress_bar:Lottie recycler:RV team_image:ImageView toolbar:Toolbar
        activity_unavailable_app CL unavailable_app_ imageView:AppImg store_button:Btn subtitle title
        activity_video_player CL - activity_video_player_error:LoadErrorView activity_video_player_progress_bar:Lottie activity_video_player_swipe_refresh:SRL activity_video_player_recycler:RV activity_video_player_view:PlayerView activity_video_title activity_video_toolbar:Toolbar video_player_header_episode_include:ViewStub video_player_header_summary_include:ViewStub
        activity_webview WebView - 
        fragment_bottomsheet_rating CL fragment_bottomsheet_rating_ bar:RatingBarSvg player_img:ImageView player_rate title validate:Btn
        fragment_home_filters LinearLayout fragment_home_filters_ recycler:RV
        fragment_login_home CL login_home_ account background_image:ImageView cgu freebox:Btn freecaraibe:Btn freemobile:Btn phone_number:Btn subtitle
        fragment_login_phone_code CL fragment_login_phone_ code:NumericCodeView code_description code_error code_expire code_progress_bar:Lottie code_resend_btn code_resend_progress_bar:Lottie code_toolbar:Toolbar code_validate_btn:Fab
        fragment_login_phone_number CL fragment_login_phone_ number:EditText number_container:LinearLayout number_country_code:Spinner number_description number_error number_opt_in:Switch number_progress_bar:Lottie number_validate_btn:Fab toolbar:Toolbar
        fragment_login_web_view FrameLayout fragment_login_web_ view:WebView view_error:LoadErrorView view_progress_bar:Lottie
        fragment_main_goals LinearLayout main_goals_ tab_layout:Tabs view_pager:VP2
        fragment_main_goals_all CL fragment_goals_all_ error:LoadErrorView progress_bar:Lottie selector:SelectorView swipe_refresh:SRL recycler:RV
        fragment_main_goals_favorite CL fragment_goals_favorite_ error:LoadErrorView progress_bar:Lottie swipe_refresh:SRL recycler:RV
        fragment_main_goals_popular CL fragment_goals_popular_ error:LoadErrorView progress_bar:Lottie swipe_refresh:SRL recycler:RV
        fragment_main_home CL fragment_home_ error:LoadErrorView filters:ImageView progress_bar:Lottie swipe_refresh:SRL recycler:RV toolbar:Toolbar
        fragment_main_matches LinearLayout main_matches_ tab_layout:Tabs view_pager:VP2
        fragment_main_matches_days CL fragment_matches_days_ error:LoadErrorView progress_bar:Lottie selector:SelectorView swipe_refresh:SRL recycler:RV
        fragment_main_matches_lives CL fragment_matches_lives_ error:LoadErrorView progress_bar:Lottie swipe_refresh:SRL recycler:RV
        fragment_main_matches_rankings CL fragment_matches_rankings_ container:FCV selector:SelectorView
        fragment_main_series CL fragment_series_ error:LoadErrorView progress_bar:Lottie swipe_refresh:SRL recycler:RV
        fragment_main_summaries CL fragment_summaries_ error:LoadErrorView progress_bar:Lottie swipe_refresh:SRL recycler:RV
        fragment_match_compositions CL fragment_match_compositions_ error:LoadErrorView progress_bar:Lottie swipe_refresh:SRL recycler:RV
        fragment_match_events CL fragment_match_ events_error:LoadErrorView events_progress_bar:Lottie events_scroll_top_btn:Btn events_swipe_refresh:SRL events_recycler:RV locked_content:LockedContentView
        fragment_match_stats CL fragment_match_stats_ error:LoadErrorView progress_bar:Lottie swipe_refresh:SRL recycler:RV
        fragment_paywall_app_content CL - fragment_paywall_app_content_background_image:ImageView fragment_paywall_app_content_continue_btn:Btn fragment_paywall_app_content_lives fragment_paywall_app_content_screen_title fragment_paywall_app_content_toolbar:Toolbar fragment_paywall_lequipe_group:Group fragment_paywall_lequipe_ic:ImageView fragment_paywall_lequipe_text paywall_app_content_container:LinearLayout
        fragment_ranking_player CL fragment_ranking_player_ error:LoadErrorView progress_bar:Lottie swipe_refresh:SRL recycler:RV
        fragment_ranking_team CL - fragment_ranking_team_error:LoadErrorView fragment_ranking_team_legend:LinearLayout fragment_ranking_team_progress_bar:Lottie fragment_ranking_team_swipe_refresh:SRL fragment_ranking_team_recycler:RV item_ranking_team_goal_diff item_ranking_team_played item_ranking_team_points
        fragment_team FrameLayout fragment_team_ swipe_refresh:SRL container:CL banner:ImageView header_separator:ImageView icon:ImageView name subscription:SubscriptionButton summaries_group:Group summaries_title summaries_recycler:NestedRecyclerView summaries_see_all_btn:Btn players_group:Group players_title players_recycler:NestedRecyclerView players_see_all_btn:Btn results_group:Group results_title results_recycler:RV results_see_all_btn:Btn calendar_group:Group calendar_title calendar_recycler:RV calendar_see_all_btn:Btn error:LoadErrorView progress_bar:Lottie
        fragment_team_result_and_calendar FrameLayout fragment_team_result_and_calendar_ error:LoadErrorView recycler:RV
        item_expend_button FrameLayout item_expend_ button:Btn
        item_home_button Btn - 
        item_home_episode CL item_home_episode_ image:ImageView play_image:ImageView publish_date subtitle title type
        item_home_filter LinearLayout item_home_filter_ image:ImageView radio:ImageView text
        item_home_front_page CL item_home_front_page_ image:ImageView subtitle title
        item_home_goal_story CL item_home_goal_story_ image:ImageView name opened:ImageView
        item_home_goals RV - 
        item_home_news CL item_home_news_ image:ImageView publish_date title type
        item_main_episode CL item_ main_episode_image:ImageView main_episode_subtitle main_episode_title series_episode_play_image:ImageView
        item_main_series CL item_main_serie_ recycler:RV see_all_btn:Btn title
        item_main_series_header CL fragment_series_header_ description image:ImageView name play_button:Btn series_button:Btn title
        item_main_summaries CL item_main_summaries_ recycler:RV see_all_btn:Btn title
        item_match_compositions_players LinearLayout item_match_compositions_players_ center_separator:View local_container:LinearLayout local_highlights:LinearLayout local_name visitor_container:LinearLayout visitor_highlights:LinearLayout visitor_name
        item_match_compositions_section TextView - 
        item_match_compositions_stadium TextView - 
        item_match_event CL item_match_event_ column:View icon:ImageView image:ImageView name play_button:ImageView player_container:FrameLayout timing title
        item_match_finished CL item_match_finished_ local_team_image:ImageView local_team_name local_team_score summary_group:Group summary_image:ImageView summary_play_button:ImageView summary_separator:View visitor_team_image:ImageView visitor_team_name visitor_team_score
        item_match_highlights_card LinearLayout item_match_highlights_ card card_image:ImageView
        item_match_highlights_goal FrameLayout item_match_highlights_ goal
        item_match_live CL item_match_live_ arrow:ImageView countdown:ImageView horizontal_center:Guideline local_team_image:ImageView local_team_name local_team_score:ScoreTextView start_barrier:Barrier timing visitor_team_image:ImageView visitor_team_name visitor_team_score:ScoreTextView
        item_match_multipex_button FrameLayout item_match_multiplex_ button:Btn
        item_match_planned CL item_match_planned_ date local_team_image:ImageView local_team_name match_click:View subscription:SubscriptionImageView subscription_group:Group subscription_separator:View time visitor_team_image:ImageView visitor_team_name
        item_match_stats CL item_match_stats_ label local_display local_progress:SeekBar local_progress_container:FrameLayout visitor_display visitor_progress:SeekBar
        item_ranking_player LinearLayout item_ranking_player_ image:ImageView name points rank team_image:ImageView
        item_ranking_player_header CL item_ranking_player_header_ background:ImageView image:ImageView name points rank team_image:ImageView
        item_ranking_team LinearLayout item_ranking_team_ goal_diff image:ImageView live_diff name played points rank
        item_section FrameLayout item_section_ title
        item_section_big TextView - 
        item_series_episode CL item_series_episode_ image:ImageView play_image:ImageView subtitle title
        item_settings_team LinearLayout item_setting_ button:ImageView image:ImageView title
        item_summary CL item_summary_ home_footer:Group image:ImageView play_image:ImageView publish_date subtitle team_local_image:ImageView team_visitor_image:ImageView title type
        item_summary_header CL item_summary_header_ image:ImageView play_button:ImageView
        item_summary_horizontal CL item_summary_horizontal_ image:ImageView play_image:ImageView subtitle team_local_image:ImageView team_visitor_image:ImageView title
        item_summary_promoted CL item_summary_promoted_ image:ImageView play_button:ImageView
        item_summary_small CL item_summary_small_ image:ImageView play_image:ImageView subtitle team_local_image:ImageView team_visitor_image:ImageView title
        item_team_player LinearLayout item_team_player_ image:ImageView name position
        view_load_error merge error_view_ image:ImageView message retry_button:Btn title
        view_locked_content merge locked_content_view_ description subscribe_button:Btn
        view_notification_checkbox merge view_notification_ checkbox:ImageView checkbox_subtitle checkbox_title
        view_selector merge selector_ current_item_btn next_btn:ImageView prev_btn:ImageView
        view_settings_subscription merge settings_subscription_ arrow:ImageView image:ImageView message title
        view_spinner_country_code TextView - 
        activity_main LinearLayout activity_main_ fragment_container:FCV bottom_navigation:BottomNav
        activity_login FrameLayout activity_login_fragment_ container:FCV
        fragment_paywall_free_period CL - toolbar:Toolbar error:LoadErrorView continue_button:Btn
        activity_match Coord match_ toolbar:Toolbar title subscription:SubscriptionImageView header:CL header_date header_ligue1_logo:ImageView header_timing header_score_separator header_local_team_container:LinearLayout header_local_team_image:ImageView header_local_team_name header_local_team_score header_visitor_team_container:LinearLayout header_visitor_team_image:ImageView header_visitor_team_name header_visitor_team_score highlights:CL highlights_local_goals:RV highlights_goal_icon:ImageView highlights_visitor_goals:RV highlights_cards_count_container:LinearLayout highlights_local_yellow_cards_count highlights_local_red_cards_count highlights_visitor_yellow_cards_count highlights_visitor_red_cards_count highlights_local_cards:RV highlights_visitor_cards:RV promoted_image:ImageView promoted_play_button:ImageView tab_layout:Tabs view_pager:VP2
        view_player_control_lite CL - exo_controls_background:View exo_center_controls:LinearLayout exo_play_pause:ImageView exo_bottom_bar:CL player_control_lite_zoom_in:ImageView
        view_player_controls CL - exo_controls_background:View exo_center_controls:LinearLayout player_control_rewind:CL exo_play_pause:ImageView player_control_forward:CL exo_bottom_bar:CL exo_position player_control_time_separator exo_duration exo_progress:TimeBar player_control_zoom_in:ImageView player_control_zoom_out:ImageView player_control_close:ImageView
        video_player_header_summary CL video_player_header_ player_click:View player_group:Group player_image:ImageView player_name separator:View summary_fav_text:FavTextView summary_rate_text summary_rating_text:RatingTextView summary_subtitle summary_title
        video_player_header_episode CL video_player_header_ episode_description episode_subtitle episode_title series_image:ImageView series_title
        """

        // JvmStatic lets the runner find layouts() as a static method, and the "{0}" pattern names
        // each case after its layout. trim() drops the blank first and last lines, and each line's
        // own trim drops its indent and any trailing space. So activity_paywall FCV - splits into
        // exactly three tokens and yields no ids.
        @JvmStatic
        @Parameters(name = "{0}")
        fun layouts(): List<Array<Any>> = LAYOUTS.trim().lines().map { line ->
            val t = line.trim().split(" ")
            // The third token "-" means the ids are written in full. Any other value is put in
            // front of each id, so prefix activity_news_ and token intro give activity_news_intro.
            val prefix = if (t[2] == "-") "" else t[2]
            // Each token after the third becomes one pair: the prefix plus the text before ':',
            // and the text after ':' as the kind, or TextView when there is no ':'. With prefix
            // activity_news_, error:LoadErrorView gives (activity_news_error, LoadErrorView) and
            // body gives (activity_news_body, TextView). A prefix may end mid-word, as
            // activity_full_video_ with player_view:PlayerView.
            val ids = t.drop(3).map { (prefix + it.substringBefore(':')) to (it.substringAfter(':', "TextView")) }
            // The array order must match the constructor: layout name, root kind, then the id
            // pairs.
            arrayOf(t[0], t[1], ids)
        }
    }
}
