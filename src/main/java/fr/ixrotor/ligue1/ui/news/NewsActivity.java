/*
 * Shows a single news article. onCreate inflates and binds the layout, sets the toolbar navigation
 * and error-retry handlers, and hands the view model's newsState to a handler that holds the
 * binding. If the launching intent carries a HomeNews parcel under "KEY_NEWS", it is shown at
 * once. Otherwise the view model is asked to load the article by the "KEY_NEWS_ID" string.
 * showNews fills the header image, title and intro, then renders the body as Markdown with
 * Markwon. It reads the binding field, so it may only run after onCreate has assigned it.
 */
package fr.ixrotor.ligue1.ui.news;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;

import app.core.state.BaseTrackedActivity;

import app.ui.callbacks.ResourceStateHandler;

import kotlin.jvm.internal.Reflection;

import actions.ClickAction;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.facebook.e_2;
import com.google.android.gms.internal.play_billing.v_2;
import com.google.android.material.appbar.MaterialToolbar;


import databinding.RankingTeamBinding;

import fr.ixrotor.ligue1.R;
import fr.ixrotor.ligue1.core.model.FormatedImgUrlKt;
import fr.ixrotor.ligue1.core.model.FormattedImgUrl;
import fr.ixrotor.ligue1.core.model.HomeNews;
import fr.ixrotor.ligue1.core.model.ImageSize;
import fr.ixrotor.ligue1.ui.components.views.LoadErrorView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import io.noties.markwon.Markwon;

import kotlin.Unit;

import app.support.DispatchLambda;

import io.noties.markwon.MarkwonPlugin;
import io.noties.markwon.core.CorePlugin;
import io.noties.markwon.core.spans.OrderedListItemSpan;

import io.noties.markwon.core.spans.TextViewSpan;

import observers.LiveDataObserver;

import storage.RetryHandler;
import storage.StorageViewModel;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;


import app.ui.click.ViewModelFactory;
import app.ui.click.ViewModelOwnerFactory;

import views.ViewFinder;

public final class NewsActivity extends BaseTrackedActivity {
    public static final app.core.state.SettingsLogTag companion = new app.core.state.SettingsLogTag(14, 0);
    public RankingTeamBinding binding;
    public final ViewModelLazy viewModel;
    /**
     * Returned as the screen name by getScreenName.
     */
    public final String title = "Actualités";
    /**
     * Computed on the first getTrackables call and cached afterwards.
     */
    public final kotlin.Lazy items = kotlin.LazyKt.lazy(new DispatchLambda(17, this));

    public NewsActivity() {
        // The StorageViewModel is only created when getValue is first called, in onCreate.
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(StorageViewModel.class), new ViewModelFactory(this, 11), new ViewModelFactory(this, 10), new ViewModelOwnerFactory(this, 5));
    }

    @Override // app.core.state.BaseTrackedActivity
    public final String getScreenName() {
        return this.title;
    }

    @Override // app.core.state.BaseTrackedActivity
    public final List getTrackables() {
        return (List) this.items.getValue();
    }

    @Override // android.app.Activity
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        View inflate = getLayoutInflater().inflate(R.layout.activity_news, null, false);
        // missingId always holds the ID of the view being looked up, and each successful lookup
        // moves it to the next ID. If any lookup returns null, control falls out of the nested ifs
        // to the final throw. For example, a missing activity_news_image leaves missingId at that
        // ID, and the exception message names that resource.
        int missingId = R.id.activity_news_body;
        TextView textView = (TextView) ViewFinder.findChildView(inflate, R.id.activity_news_body);
        if (textView != null) {
            missingId = R.id.activity_news_container;
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewFinder.findChildView(inflate, R.id.activity_news_container);
            if (constraintLayout != null) {
                missingId = R.id.activity_news_error;
                LoadErrorView loadErrorView = (LoadErrorView) ViewFinder.findChildView(inflate, R.id.activity_news_error);
                if (loadErrorView != null) {
                    missingId = R.id.activity_news_image;
                    ImageView imageView = (ImageView) ViewFinder.findChildView(inflate, R.id.activity_news_image);
                    if (imageView != null) {
                        missingId = R.id.activity_news_intro;
                        TextView textView2 = (TextView) ViewFinder.findChildView(inflate, R.id.activity_news_intro);
                        if (textView2 != null) {
                            missingId = R.id.activity_news_progress_bar;
                            LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewFinder.findChildView(inflate, R.id.activity_news_progress_bar);
                            if (lottieAnimationView != null) {
                                missingId = R.id.activity_news_title;
                                TextView textView3 = (TextView) ViewFinder.findChildView(inflate, R.id.activity_news_title);
                                if (textView3 != null) {
                                    missingId = R.id.activity_news_toolbar;
                                    MaterialToolbar materialToolbar = (MaterialToolbar) ViewFinder.findChildView(inflate, R.id.activity_news_toolbar);
                                    if (materialToolbar != null) {
                                        // The inflated root itself is the ConstraintLayout that
                                        // becomes the content view.
                                        RankingTeamBinding rankingTeamBinding = new RankingTeamBinding((ConstraintLayout) inflate, textView, constraintLayout, loadErrorView, imageView, textView2, lottieAnimationView, textView3, materialToolbar);
                                        this.binding = rankingTeamBinding;
                                        setContentView((ConstraintLayout) rankingTeamBinding.root);
                                        RankingTeamBinding rankingTeamBinding2 = this.binding;
                                        if (rankingTeamBinding2 != null) {
                                            ((MaterialToolbar) rankingTeamBinding2.toolbar).setNavigationOnClickListener(new ClickAction(16, this));
                                            ((LoadErrorView) rankingTeamBinding2.errorView).setDoOnRetry(new RetryHandler(this, 0));
                                            ViewModelLazy viewModelLazy = this.viewModel;
                                            (((StorageViewModel) viewModelLazy.getValue()).newsState).e(this, new LiveDataObserver(21, new ResourceStateHandler(rankingTeamBinding2, 11, this)));
                                            Intent intent = getIntent();
                                            // A null intent or an absent extra both give null
                                            // here, which leads to the network path.
                                            HomeNews homeNews = intent != null ? (HomeNews) intent.getParcelableExtra("KEY_NEWS") : null;
                                            // Used only as a flag. It stays null when no HomeNews
                                            // was passed, and that selects the load branch below.
                                            Unit unit = null;
                                            if (homeNews != null) {
                                                RankingTeamBinding rankingTeamBinding3 = this.binding;
                                                if (rankingTeamBinding3 == null) {
                                                    v_2.G("binding");
                                                    throw null;
                                                }
                                                ((LottieAnimationView) rankingTeamBinding3.progressBar).setVisibility(View.GONE);
                                                showNews(homeNews);
                                                unit = Unit.INSTANCE;
                                            } if (unit == null) {
                                                StorageViewModel storageViewModel = (StorageViewModel) viewModelLazy.getValue();
                                                Intent intent2 = getIntent();
                                                // The ID is passed as is, even when the intent lacks
                                                // "KEY_NEWS_ID" and it is null.
                                                StorageViewModel.loadNews(storageViewModel, intent2 != null ? intent2.getStringExtra("KEY_NEWS_ID") : null);
                                                return;
                                            }
                                            return;
                                        }
                                        v_2.G("binding");
                                        throw null;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    /** Opens the news with the given id (deep links). */
    public static android.content.Intent getIntent(android.content.Context context, String newsId) {
        return new android.content.Intent(context, NewsActivity.class).putExtra("KEY_NEWS_ID", newsId);
    }

    /**
     * Called directly from onCreate when a HomeNews was passed in the intent.
     */
    public final void showNews(HomeNews news) {
        RankingTeamBinding rankingTeamBinding = this.binding;
        if (rankingTeamBinding == null) {
            v_2.G("binding");
            throw null;
        }
        RequestManager requestManager = Glide.with(this);
        v_2.g("with(...)", requestManager);
        ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) FormatedImgUrlKt.loadFormattedImgUrl(requestManager, new FormattedImgUrl(news.getImageLandscapeUrl(), ImageSize.H200, null, 4, null)).placeholder(R.drawable.image_placeholder_drawable)).error(R.drawable.image_error_drawable)).transform(new CenterCrop())).into((ImageView) rankingTeamBinding.image);
        ((TextView) rankingTeamBinding.titleView).setText(news.getTitle());
        View introView = (View) rankingTeamBinding.intro;
        ((TextView) introView).setText(news.getIntroduction());
        TextView textView = (TextView) rankingTeamBinding.body;
        v_2.g("activityNewsBody", textView);
        String body = news.getBody();
        // A null body leaves the body TextView untouched, so it keeps whatever text it already
        // had.
        if (body != null) {
            Context context = textView.getContext();
            Markwon.Builder markwon = Markwon.builderNoCore(context);
            CorePlugin plugin = CorePlugin.create();
            // Two separately created CorePlugin instances are queued.
            ArrayList arrayList = new ArrayList();
            arrayList.add(plugin);
            arrayList.add(CorePlugin.create());
            if (arrayList.isEmpty()) {
                throw new IllegalStateException("No plugins were added to this builder. Use #usePlugin method to add them");
            }
            ArrayList registry = new ArrayList();
            Iterator it = arrayList.iterator();
            while (true) {
                ArrayList orderedPlugins = registry;
                if (!it.hasNext()) {
                    break;
                }
                MarkwonPlugin candidate = (MarkwonPlugin) it.next();
                // contains compares with equals, so a plugin equal to one already ordered is
                // skipped.
                if (!orderedPlugins.contains(candidate)) {
                    HashSet hashSet = new HashSet();
                    if (hashSet.contains(candidate)) {
                        throw new IllegalStateException("Cyclic dependency chain found: " + hashSet);
                    }
                    hashSet.add(candidate);
                    candidate.getClass();
                    hashSet.remove(candidate);
                    if (!orderedPlugins.contains(candidate)) {
                        // Core plugins are moved to the front of the list
                        if (CorePlugin.class.isAssignableFrom(candidate.getClass())) {
                            orderedPlugins.add(0, candidate);
                        } else {
                            orderedPlugins.add(candidate);
                        }
                    }
                }
            }
            ArrayList plugins = registry;
            // Markwon's builder applies each plugin's theme, configuration, visitor and span factories;
            // commonmark's parser reads the body.
            Markwon built = markwon.usePlugins(plugins).build();
            // Parses the Markdown body into a commonmark node tree, which render turns into styled
            // text.
            org.commonmark.node.Node document = built.parse(body);
            List unmodifiableList = Collections.unmodifiableList(plugins);
            // The rendered text is copied into a SpannableStringBuilder so spans can be removed
            // and added below.
            SpannableStringBuilder result = new SpannableStringBuilder(built.render(document));
            Iterator it10 = unmodifiableList.iterator();
            // Runs once per plugin. Each pass first strips any existing TextViewSpan, so after
            // both passes exactly one span covers the whole text.
            while (it10.hasNext()) {
                MarkwonPlugin renderPlugin = (MarkwonPlugin) it10.next();
                CorePlugin castPlugin = (CorePlugin) renderPlugin;
                castPlugin.getClass();
                // Sizes ordered-list item markers against this TextView's paint before the text is
                // set. A single TextViewSpan from 0 to the end is then attached with flag 18,
                // Spanned.SPAN_INCLUSIVE_INCLUSIVE, so it also stretches over text inserted at
                // either edge.
                OrderedListItemSpan.measure(textView, result);
                TextViewSpan[] textViewSpans = result.getSpans(0, result.length(), TextViewSpan.class);
                if (textViewSpans != null) {
                    for (TextViewSpan textViewSpan : textViewSpans) {
                        result.removeSpan(textViewSpan);
                    }
                } result.setSpan(new TextViewSpan(textView), 0, result.length(), 18);
            } textView.setText(result, TextView.BufferType.SPANNABLE);
            // By this point the styled text has been set as SPANNABLE. This loop, run once per
            // plugin, makes links in it respond to taps.
            Iterator it11 = unmodifiableList.iterator();
            while (it11.hasNext()) {
                MarkwonPlugin linkPlugin = (MarkwonPlugin) it11.next();
                CorePlugin castLinkPlugin = (CorePlugin) linkPlugin;
                castLinkPlugin.getClass();
                // LinkMovementMethod is installed only when the view has no movement method, so
                // one set elsewhere is kept. The second pass therefore changes nothing.
                if (textView.getMovementMethod() == null) {
                    textView.setMovementMethod(LinkMovementMethod.getInstance());
                }
            }
        }
    }
}
