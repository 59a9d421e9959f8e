/*
 * Callback bound to the video player activity that does one of four jobs chosen by mode. Modes 0
 * and 1 take a Pair and go through updateHeaders: mode 0 binds a media item and its list, then
 * fills the episode or summary header; mode 1 pushes a rating and a favourite flag into the
 * activity. Mode 2 reacts to a RepositoryException by asking the view model to load the media
 * again. Higher modes handle playback view states by adjusting orientation or showing an error
 * message.
 */
package app.player;

import android.content.Intent;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.x3_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import kotlin.jvm.functions.Function1;
import app.championship.ChampionshipDayFormatter;
import kotlin.Pair;
import kotlin.Unit;
import app.core.state.DefaultViewState;
import app.core.state.Loading;
import app.core.state.ViewState;
import app.core.state.PlayingError;
import dates.DateFormatter;
import app.headers.HeaderSummaryBinding;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import kotlin.jvm.internal.Lambda;
import app.ranking.RankingClickListener;
import app.ui.callbacks.ResourceStateHandler;
import coroutines.CoroutineUtils;
import errors.ErrorMapper;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.google.android.gms.internal.play_billing.v_2;

import fr.ixrotor.ligue1.R;
import fr.ixrotor.ligue1.core.model.Episode;
import fr.ixrotor.ligue1.core.model.FormatedImgUrlKt;
import fr.ixrotor.ligue1.core.model.FormattedImgUrl;
import fr.ixrotor.ligue1.core.model.ImageSize;
import fr.ixrotor.ligue1.core.model.Media;
import fr.ixrotor.ligue1.core.model.Player;
import fr.ixrotor.ligue1.core.model.RepositoryException;
import fr.ixrotor.ligue1.core.model.Summary;
import fr.ixrotor.ligue1.core.model.SummaryRating;
import fr.ixrotor.ligue1.core.model.SummaryType;
import fr.ixrotor.ligue1.core.model.Team;
import fr.ixrotor.ligue1.ui.components.views.FavTextView;
import fr.ixrotor.ligue1.ui.components.views.RatingTextView;
import fr.ixrotor.ligue1.ui.video.VideoPlayerActivity;

import java.util.List;

import ui.binding.ContentBinding;

public final class VideoHeaderUpdater extends Lambda implements Function1 {
    /**
     * Selects the job in both invoke and updateHeaders; updateHeaders treats every mode other than
     * 0 exactly like mode 1.
     */
    public final int mode;
    public final VideoPlayerActivity activity;

    public VideoHeaderUpdater(VideoPlayerActivity videoPlayerActivity, int mode) {
        super(1);
        this.mode = mode;
        this.activity = videoPlayerActivity;
    }

    /**
     * Expects (Media, List) for mode 0 and (Integer rating, Boolean favourite) otherwise; elements
     * of other types fail the casts with ClassCastException.
     */
    public final void updateHeaders(Pair tagProperty) {
        String str;
        switch (this.mode) {
            case 0:
                try {
                    v_2.h("<name for destructuring parameter 0>", tagProperty);
                    Media media = (Media) tagProperty.getFirst();
                    List list = (List) tagProperty.getSecond();
                    int unsetOrientation = VideoPlayerActivity.ORIENTATION_UNSET;
                    VideoPlayerActivity videoPlayerActivity = this.activity;
                    // The media is bound and the list submitted before either header is filled, so
                    // both happen even for media that is neither an Episode nor a Summary.
                    videoPlayerActivity.bindMedia(media);
                    videoPlayerActivity.adapter.submitList(list);
                    if (media instanceof Episode) {
                        Episode episode = (Episode) media;
                        ContentBinding contentBinding = videoPlayerActivity.binding;
                        // The content binding must already exist; if it is null the method ends
                        // with an exception before the episode header changes.
                        if (contentBinding == null) {
                            v_2.G("binding");
                            throw null;
                        }
                        ViewStub viewStub = (ViewStub) contentBinding.switchView;
                        // The stub may be absent from the binding, in which case it is simply not
                        // shown.
                        if (viewStub != null) {
                            viewStub.setVisibility(View.VISIBLE);
                        }
                        x3_2 episodeBinding = videoPlayerActivity.headerViewEpisodeBinding;
                        // Like the content binding, the episode header binding must be set before
                        // any media arrives.
                        if (episodeBinding == null) {
                            v_2.G("headerEpisodeBinding");
                            throw null;
                        }
                        ConstraintLayout constraintLayout = (ConstraintLayout) episodeBinding.c;
                        v_2.g("videoPlayerHeaderEpisodeContainer", constraintLayout);
                        constraintLayout.setVisibility(View.VISIBLE);
                        ((TextView) episodeBinding.f).setText(episode.getTitle());
                        TextView textView = (TextView) episodeBinding.e;
                        Number episodeNumber = episode.getEpisodeNumber();
                        // With an episode number, the subtitle passes that number and the
                        // formatted publish date to series_episode_number_and_date, for example 3
                        // and the date. Without a number, it shows the formatted date alone.
                        if (episodeNumber == null || (str = videoPlayerActivity.getString(R.string.series_episode_number_and_date, Integer.valueOf(episodeNumber.intValue()), DateFormatter.formatDate(episode.getPublishedAt()))) == null) {
                            str = DateFormatter.formatDate(episode.getPublishedAt());
                        }
                        textView.setText(str);
                        ((TextView) episodeBinding.d).setText(episode.getDescription());
                        // The series logo is requested at size H32, uses placeholder and error
                        // drawables while loading or on failure, and is cropped to a circle.
                        RequestManager requestManager = Glide.with(videoPlayerActivity);
                        v_2.g("with(...)", requestManager);
                        ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) FormatedImgUrlKt.loadFormattedImgUrl(requestManager, new FormattedImgUrl(episode.getSeriesLogoUrl(), ImageSize.H32, null, 4, null)).placeholder(R.drawable.image_placeholder_drawable)).error(R.drawable.image_error_drawable)).transform(new CircleCrop())).into((ImageView) episodeBinding.g);
                        ((TextView) episodeBinding.h).setText(episode.getSeriesName());
                    } else if (media instanceof Summary) {
                        Summary summary = (Summary) media;
                        ContentBinding contentBinding = videoPlayerActivity.binding;
                        if (contentBinding == null) {
                            v_2.G("binding");
                            throw null;
                        }
                        // Summaries reveal the fab stub where episodes reveal the switch stub;
                        // either is skipped when the binding lacks it.
                        ViewStub viewStub = (ViewStub) contentBinding.fabView;
                        if (viewStub != null) {
                            viewStub.setVisibility(View.VISIBLE);
                        }
                        HeaderSummaryBinding headerSummaryBinding = videoPlayerActivity.headerSummaryBinding;
                        if (headerSummaryBinding == null) {
                            v_2.G("headerSummaryBinding");
                            throw null;
                        }
                        // The summary container is shown for every Summary; whether its rating and
                        // player parts appear is decided further down.
                        ConstraintLayout constraintLayout2 = (ConstraintLayout) headerSummaryBinding.container;
                        v_2.g("videoPlayerHeaderSummaryContainer", constraintLayout2);
                        constraintLayout2.setVisibility(View.VISIBLE);
                        ((TextView) headerSummaryBinding.titleText).setText(summary.getTitle());
                        TextView textView2 = (TextView) headerSummaryBinding.subtitleText;
                        String string;
                        // Goal summaries name both teams and the short championship day. Match
                        // summaries with or without comments show the full championship day. Any
                        // other type uses the text resource its SummaryType carries.
                        switch (summary.getSummaryType()) {
                            case GAME_GOAL:
                                Team localTeam = summary.getLocalTeam();
                                String nameShort = localTeam != null ? localTeam.getNameShort() : null;
                                Team visitorTeam = summary.getVisitorTeam();
                                // When no pair comes back, the subtitle falls back to the full
                                // championship day text.
                                Pair teamNames = CoroutineUtils.pairIfBothNotNull(nameShort, visitorTeam != null ? visitorTeam.getNameShort() : null);
                                if (teamNames != null) {
                                    string = videoPlayerActivity.getString(R.string.item_goals_subtitle_format, teamNames.getFirst(), teamNames.getSecond(), ChampionshipDayFormatter.formatShort(videoPlayerActivity, summary.getChampionshipDay()));
                                    if (string == null) {
                                        string = ChampionshipDayFormatter.format(videoPlayerActivity, summary.getChampionshipDay());
                                        break;
                                    }
                                } else {
                                    string = ChampionshipDayFormatter.format(videoPlayerActivity, summary.getChampionshipDay());
                                    break;
                                }
                                break;
                            case GAME_WITH_COMMENTS:
                            case GAME_WITHOUT_COMMENTS:
                                string = ChampionshipDayFormatter.format(videoPlayerActivity, summary.getChampionshipDay());
                                break;
                            default:
                                string = videoPlayerActivity.getString(summary.getSummaryType().getTextResId());
                                break;
                        }
                        textView2.setText(string);
                        // The rate text, rating and favourite views are made visible only for goal
                        // summaries that also carry rating data; for other summaries they are left
                        // as they were.
                        if (summary.getSummaryType() == SummaryType.GAME_GOAL && (summary instanceof SummaryRating)) {
                            View view = (TextView) headerSummaryBinding.rateText;
                            v_2.g("videoPlayerHeaderSummaryRateText", view);
                            view.setVisibility(View.VISIBLE);
                            TextView textView3 = (TextView) headerSummaryBinding.rateText;
                            Object[] formatArgs = new Object[1];
                            Float averageRating = summary.getAverageRating();
                            // A missing average shows as "-". An average of 3.5, for example, is
                            // rendered by Float.toString as "3.5" inside item_goals_rate.
                            String rateValue = averageRating != null ? averageRating.toString() : null;
                            if (rateValue == null) {
                                rateValue = "-";
                            }
                            formatArgs[0] = rateValue;
                            textView3.setText(videoPlayerActivity.getString(R.string.item_goals_rate, formatArgs));
                            View view2 = (RatingTextView) headerSummaryBinding.ratingText;
                            v_2.g("videoPlayerHeaderSummaryRatingText", view2);
                            view2.setVisibility(View.VISIBLE);
                            View view3 = (FavTextView) headerSummaryBinding.favText;
                            v_2.g("videoPlayerHeaderSummaryFavText", view3);
                            view3.setVisibility(View.VISIBLE);
                            SummaryRating summaryRating = (SummaryRating) summary;
                            // The activity's favourite and rating are seeded from the summary
                            // before the click and state listeners are attached.
                            videoPlayerActivity.setFavorite(summaryRating.isFav());
                            videoPlayerActivity.setRating(summaryRating.getRating());
                            ((RatingTextView) headerSummaryBinding.ratingText).setOnClickListener(new RankingClickListener(videoPlayerActivity, 9, summary));
                            ((FavTextView) headerSummaryBinding.favText).setOnStateUpdate(new ResourceStateHandler(videoPlayerActivity, 19, summary));
                        }
                        Player player = summary.getPlayer();
                        if (player != null) {
                            SummaryType summaryType = summary.getSummaryType();
                            // A player is shown only on goal summaries; for any other type the
                            // player is dropped here so the group is hidden below.
                            if (!(summaryType == SummaryType.GAME_GOAL)) {
                                player = null;
                            }
                            if (player != null) {
                                Group group = (Group) headerSummaryBinding.playerGroup;
                                group.setVisibility(View.VISIBLE);
                                // The player image uses the same H32 circle-cropped loading, with
                                // the circular player drawable for both placeholder and error.
                                RequestManager playerRequestManager = Glide.with(videoPlayerActivity);
                                v_2.g("with(...)", playerRequestManager);
                                ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) FormatedImgUrlKt.loadFormattedImgUrl(playerRequestManager, new FormattedImgUrl(player.getImageUrl(), ImageSize.H32, null, 4, null)).placeholder(R.drawable.ic_player_place_holder_circle)).error(R.drawable.ic_player_place_holder_circle)).transform(new CircleCrop())).into((ImageView) headerSummaryBinding.playerImage);
                                ((TextView) headerSummaryBinding.playerName).setText(player.getName());
                                ((View) headerSummaryBinding.playerView).setOnClickListener(new RankingClickListener(videoPlayerActivity, 10, player));
                            }
                        }
                        // Covers both a summary with no player and a non-goal summary, hiding any
                        // player group a previous goal summary left visible.
                        if (player == null) {
                            ((Group) headerSummaryBinding.playerGroup).setVisibility(View.GONE);
                        }
                    }
                    return;
                } catch (Throwable throwable) {
                    // Every throwable, checked or not, leaves through rethrow unchanged, so
                    // callers see the original exception type.
                    throw rethrow(throwable);
                }
            default:
                try {
                    v_2.h("<name for destructuring parameter 0>", tagProperty);
                    Integer num = (Integer) tagProperty.getFirst();
                    Boolean bool = (Boolean) tagProperty.getSecond();
                    // Each half of the pair is applied only when present, so (4, null) updates the
                    // rating and leaves the favourite untouched.
                    if (num != null) {
                        int unsetOrientation = VideoPlayerActivity.ORIENTATION_UNSET;
                        this.activity.setRating(num);
                    }
                    if (bool != null) {
                        int unsetOrientation = VideoPlayerActivity.ORIENTATION_UNSET;
                        this.activity.setFavorite(bool);
                    }
                    return;
                } catch (Throwable throwable) {
                    throw rethrow(throwable);
                }
        }
    }

    @Override
    public final Object invoke(Object obj) {
        // Modes 0 and 1 differ only in what updateHeaders does with the pair; every branch returns
        // Unit.
        int mode = this.mode;
        VideoPlayerActivity videoPlayerActivity = this.activity;
        switch (mode) {
            case 0:
                updateHeaders((Pair) obj);
                return Unit.INSTANCE;
            case 1:
                updateHeaders((Pair) obj);
                return Unit.INSTANCE;
            case 2:
                RepositoryException repositoryException = (RepositoryException) obj;
                v_2.h("it", repositoryException);
                int unsetOrientation = VideoPlayerActivity.ORIENTATION_UNSET;
                MediaViewModel viewModel = videoPlayerActivity.getViewModel();
                Intent intent = videoPlayerActivity.getIntent();
                // Reloads using the KEY_MEDIA_ID extra and the activity's media type, passing null
                // as the id when there is no intent; the exception itself is not inspected.
                viewModel.loadMedia(intent != null ? intent.getStringExtra("KEY_MEDIA_ID") : null, videoPlayerActivity.getMediaType(), false);
                return Unit.INSTANCE;
            default:
                // Loading is handed to forcePortraitWhenNotFullscreen. DefaultViewState shows the
                // video-unavailable message, and PlayingError shows its own message resource. Any
                // other state is ignored.
                ViewState playerEvent = (ViewState) obj;
                if (playerEvent instanceof Loading) {
                    VideoPlayerActivity.forcePortraitWhenNotFullscreen(videoPlayerActivity);
                } else if (playerEvent instanceof DefaultViewState) {
                    ErrorMapper.showMessage(videoPlayerActivity, R.string.error_video_unavailable);
                } else if (playerEvent instanceof PlayingError) {
                    ErrorMapper.showMessage(videoPlayerActivity, ((PlayingError) playerEvent).getErrorMessageRes());
                }
                return Unit.INSTANCE;
        }
    }

    // Rethrows any throwable without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so any Throwable, including a checked exception, is
        // thrown as is. The RuntimeException return type only lets callers write throw
        // rethrow(...).
        throw (T) thrown;
    }
}
