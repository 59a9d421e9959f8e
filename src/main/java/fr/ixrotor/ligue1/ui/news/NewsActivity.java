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

import common.Companion;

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

import ke.f_2;

import kotlin.Unit;

import app.support.DispatchLambda;

import mg.d_2;
import mg.m_2;
import mg.t_2;
import mg.u_2;
import mg.w_2;
import mg.x_2;

import ne.j_2;

import observers.LiveDataObserver;

import storage.RetryHandler;
import storage.StorageViewModel;

import transform.CropTransform;

import util.StringFormatter;

import app.ui.click.ViewModelFactory;
import app.ui.click.ViewModelOwnerFactory;

import views.ViewFinder;

public final class NewsActivity extends BaseTrackedActivity {
    public static final app.core.state.SettingsLogTag companion = new app.core.state.SettingsLogTag(14, 0);
    public RankingTeamBinding binding;
    public final ViewModelLazy viewModel;
    /**
     * Fixed French title, returned as the screen name for tracking.
     */
    public final String title = "Actualités";
    public final qe.i_2 items = new qe.i_2(new DispatchLambda(17, this));

    public NewsActivity() {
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
        // Each lookup first records its ID in missingId, so the exception below names the first
        // view the layout lacks.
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
                                            HomeNews homeNews = intent != null ? (HomeNews) intent.getParcelableExtra("KEY_NEWS") : null;
                                            Unit unit = null;
                                            // A full HomeNews passed in the intent is shown at
                                            // once without loading, so the progress bar is hidden
                                            // here.
                                            if (homeNews != null) {
                                                RankingTeamBinding rankingTeamBinding3 = this.binding;
                                                if (rankingTeamBinding3 == null) {
                                                    v_2.G("binding");
                                                    throw null;
                                                }
                                                ((LottieAnimationView) rankingTeamBinding3.progressBar).setVisibility(8);
                                                showNews(homeNews);
                                                unit = Unit.INSTANCE;
                                            } if (unit == null) {
                                                StorageViewModel storageViewModel = (StorageViewModel) viewModelLazy.getValue();
                                                Intent intent2 = getIntent();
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
        // Reached only when a required child view is missing from activity_news.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    /** Opens the news with the given id (deep links). */
    public static android.content.Intent getIntent(android.content.Context context, String newsId) {
        return new android.content.Intent(context, NewsActivity.class).putExtra("KEY_NEWS_ID", newsId);
    }

    /**
     * Must run after onCreate has set binding, otherwise it throws.
     */
    public final void showNews(HomeNews news) {
        RankingTeamBinding rankingTeamBinding = this.binding;
        if (rankingTeamBinding == null) {
            v_2.G("binding");
            throw null;
        }
        RequestManager requestManager = Glide.b(this).h(this);
        v_2.g("with(...)", requestManager);
        ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) FormatedImgUrlKt.loadFormattedImgUrl(requestManager, new FormattedImgUrl(news.getImageLandscapeUrl(), ImageSize.H200, null, 4, null)).j(R.drawable.image_placeholder_drawable)).f(R.drawable.image_error_drawable)).r(new CropTransform(), true)).into((ImageView) rankingTeamBinding.image);
        ((TextView) rankingTeamBinding.titleView).setText(news.getTitle());
        View introView = (View) rankingTeamBinding.intro;
        ((TextView) introView).setText(news.getIntroduction());
        TextView textView = (TextView) rankingTeamBinding.body;
        v_2.g("activityNewsBody", textView);
        String body = news.getBody();
        // A null body leaves the body view untouched; title, intro and image are still set.
        if (body != null) {
            Context context = textView.getContext();
            ke.b_2 markwon = new ke.b_2(context);
            le.c_2 plugin = new le.c_2();
            ArrayList arrayList = markwon.b;
            arrayList.add(plugin);
            arrayList.add(new le.c_2());
            if (arrayList.isEmpty()) {
                throw new IllegalStateException("No plugins were added to this builder. Use #usePlugin method to add them");
            }
            ke.i_2 registry = new ke.i_2(arrayList);
            Iterator it = arrayList.iterator();
            while (true) {
                ArrayList orderedPlugins = registry.a;
                if (!it.hasNext()) {
                    break;
                }
                ke.a_2 candidate = (ke.a_2) it.next();
                // Plugins already placed are skipped, so each appears at most once in the ordered
                // list.
                if (!orderedPlugins.contains(candidate)) {
                    HashSet hashSet = registry.b;
                    // The in-progress set detects cycles: meeting a plugin that is already being
                    // resolved throws.
                    if (hashSet.contains(candidate)) {
                        throw new IllegalStateException("Cyclic dependency chain found: " + hashSet);
                    }
                    hashSet.add(candidate);
                    candidate.getClass();
                    hashSet.remove(candidate);
                    if (!orderedPlugins.contains(candidate)) {
                        // Core plugins are moved to the front of the list
                        if (le.c_2.class.isAssignableFrom(candidate.getClass())) {
                            orderedPlugins.add(0, candidate);
                        } else {
                            orderedPlugins.add(candidate);
                        }
                    }
                }
            }
            ArrayList plugins = registry.a;
            e_2 parserBuilder = new e_2(17);
            Context context2 = markwon.a;
            float density = context2.getResources().getDisplayMetrics().density;
            le.e_2 themeBuilder = new le.e_2();
            // Sizes in dp are converted to pixels and rounded to nearest. With density 2.75: 8dp
            // gives 22.5, so 22 px; 24dp gives 66; 4dp gives 11; 1dp gives 3.
            int eightDp = (int) ((8 * density) + 0.5f);
            themeBuilder.d = eightDp;
            int twentyFourDp = (int) ((24 * density) + 0.5f);
            themeBuilder.a = twentyFourDp;
            int fourDp = (int) ((4 * density) + 0.5f);
            themeBuilder.b = fourDp;
            int oneDp = (int) ((density * 1) + 0.5f);
            themeBuilder.c = oneDp;
            themeBuilder.e = oneDp;
            themeBuilder.f = fourDp;
            ke.c_2 configurationBuilder = new ke.c_2();
            f_2 visitorBuilder = new f_2();
            com.bumptech.glide.i_2 spanFactories = new com.bumptech.glide.i_2(3);
            Iterator it2 = plugins.iterator();
            // Every plugin is cast to le.c_2, so adding any other plugin type throws
            // ClassCastException here.
            while (it2.hasNext()) {
                ke.a_2 nextPlugin = (ke.a_2) it2.next();
                nextPlugin.getClass();
                le.c_2 corePlugin = (le.c_2) nextPlugin;
                le.b_2 pluginVisitor = new le.b_2(corePlugin);
                visitorBuilder.a(w_2.class, pluginVisitor);
                visitorBuilder.a(mg.v_2.class, new le.a_2(6));
                visitorBuilder.a(mg.f_2.class, new le.a_2(7));
                visitorBuilder.a(mg.b_2.class, new le.a_2(8));
                visitorBuilder.a(d_2.class, new le.a_2(9));
                visitorBuilder.a(mg.g_2.class, new le.a_2(10));
                visitorBuilder.a(m_2.class, new le.a_2(11));
                visitorBuilder.a(mg.l_2.class, new le.a_2(12));
                visitorBuilder.a(mg.c_2.class, new le.a_2(14));
                visitorBuilder.a(mg.s.class, new le.a_2(14));
                visitorBuilder.a(mg.q_2.class, new le.a_2(13));
                visitorBuilder.a(x_2.class, new le.a_2(0));
                visitorBuilder.a(mg.i_2.class, new le.a_2(1));
                visitorBuilder.a(u_2.class, new le.a_2(2));
                visitorBuilder.a(mg.h_2.class, new le.a_2(3));
                visitorBuilder.a(t_2.class, new le.a_2(4));
                visitorBuilder.a(mg.n_2.class, new le.a_2(5));
                me.a_2 sharedFactory = new me.a_2(1);
                spanFactories.a(mg.v_2.class, new me.a_2(7));
                spanFactories.a(mg.f_2.class, new me.a_2(3));
                spanFactories.a(mg.b_2.class, new me.a_2(0));
                spanFactories.a(d_2.class, new me.a_2(2));
                // One factory instance serves both mg.g_2 and m_2 nodes.
                spanFactories.a(mg.g_2.class, sharedFactory);
                spanFactories.a(m_2.class, sharedFactory);
                spanFactories.a(mg.q_2.class, new me.a_2(6));
                spanFactories.a(mg.i_2.class, new me.a_2(4));
                spanFactories.a(mg.n_2.class, new me.a_2(5));
                spanFactories.a(x_2.class, new me.a_2(8));
            }
            le.f_2 theme = new le.f_2(themeBuilder);
            com.bumptech.glide.h_2 spanFactory = new com.bumptech.glide.h_2(Collections.unmodifiableMap(spanFactories.a));
            configurationBuilder.a = theme;
            configurationBuilder.g = spanFactory;
            // Defaults are filled in only for parts still unset, so values set earlier on the
            // builder are kept.
            if (configurationBuilder.b == null) {
                configurationBuilder.b = new cc.b_2();
            }
            if (configurationBuilder.c == null) {
                configurationBuilder.c = new cc.b_2(24);
            }
            if (configurationBuilder.d == null) {
                configurationBuilder.d = new Companion(22);
            }
            if (configurationBuilder.e == null) {
                configurationBuilder.e = new Companion(null);
            }
            if (configurationBuilder.f == null) {
                configurationBuilder.f = new cc.w_2();
            }
            ke.c_2 configuration = new ke.c_2(configurationBuilder);
            f_2 visitorFactory = new f_2(visitorBuilder, configuration);
            List list = (List) parserBuilder.a;
            Set set = (Set) parserBuilder.d;
            LinkedHashSet coreFactoryTypes = jg.g_2.p;
            ArrayList blockParserFactories = new ArrayList();
            blockParserFactories.addAll(list);
            // One block parser factory is added for each core block type enabled on the parser
            // builder, after any custom factories.
            for (Class type : (Set<Class>) set) {
                blockParserFactories.add(jg.g_2.q.get(type));
            }
            vb.i_2 inlineParserFactory = (vb.i_2) parserBuilder.e;
            // Falls back to a default inline parser factory built from the same builder when none
            // was set.
            if (inlineParserFactory == null) {
                inlineParserFactory = new vb.i_2(parserBuilder);
            }
            List afterParseList = (List) parserBuilder.c;
            List parserList = (List) parserBuilder.b;
            Map emptyMap = Collections.emptyMap();
            g3.e_2 parserContext = new g3.e_2(parserList, emptyMap);
            new jg.l_2(parserContext);
            List unmodifiableList = Collections.unmodifiableList(plugins);
            Iterator it3 = unmodifiableList.iterator();
            while (it3.hasNext()) {
                ((ke.a_2) it3.next()).getClass();
            }
            jg.g_2 documentParser = new jg.g_2(blockParserFactories, inlineParserFactory, parserList);
            // Feed the body line by line, treating "\r\n" as a single line break
            int lineStart = 0;
            while (true) {
                int length = body.length();
                int lineEnd = lineStart;
                while (true) {
                    if (lineEnd >= length) {
                        lineEnd = -1;
                        break;
                    }
                    char c = body.charAt(lineEnd);
                    if (c == '\n' || c == '\r') {
                        break;
                    }
                    lineEnd++;
                }
                if (lineEnd == -1) {
                    break;
                }
                String substring = body.substring(lineStart, lineEnd);
                documentParser.i(substring);
                lineStart = lineEnd + 1;
                // The bounds check stops a read past the end when the body ends in '\r'; a lone
                // '\r' still ends a line.
                if (lineStart < body.length() && body.charAt(lineEnd) == '\r' && body.charAt(lineStart) == '\n') {
                    lineStart = lineEnd + 2;
                }
            }
            // Feeds the text after the last break. "a\r\nb\nc" gives the lines "a", "b", "c".
            // "a\n" gives only "a", with no empty trailing line. A body without breaks is fed
            // whole, and an empty body feeds nothing.
            if (body.length() != 0 && (lineStart == 0 || lineStart < body.length())) {
                String substring2 = body.substring(lineStart);
                documentParser.i(substring2);
            } documentParser.f(documentParser.n);
            LinkedHashMap linkedHashMap = documentParser.m;
            g3.e_2 inlineContext = new g3.e_2(documentParser.k, linkedHashMap);
            documentParser.j.getClass();
            jg.l_2 inlineParser = new jg.l_2(inlineContext);
            Iterator it5 = documentParser.o.iterator();
            while (it5.hasNext()) {
                ((ng.a_2) it5.next()).f(inlineParser);
            }
            mg.e_2 document = (mg.e_2) documentParser.l.b;
            Iterator it6 = afterParseList.iterator();
            // The after-parse list must stay empty; any entry ends in an exception.
            if (it6.hasNext()) {
                StringFormatter.fail(it6.next());
                throw null;
            }
            Iterator it7 = unmodifiableList.iterator();
            while (it7.hasNext()) {
                ((ke.a_2) it7.next()).getClass();
            }
            f_2 builtVisitorBuilder = (f_2) visitorFactory.a;
            ke.c_2 visitorConfiguration = visitorFactory.b;
            com.bumptech.glide.i_2 renderProps = new com.bumptech.glide.i_2(4);
            cc.w_2 blockHandler = (cc.w_2) (Object) builtVisitorBuilder.b;
            // A default block handler is used when the visitor builder has none.
            if (blockHandler == null) {
                blockHandler = new cc.w_2(22);
            }
            ke.g_2 visitor = new ke.g_2(visitorConfiguration, renderProps, new ke.m_2(), Collections.unmodifiableMap((Map) builtVisitorBuilder.a), blockHandler);
            document.a(visitor);
            Iterator it8 = unmodifiableList.iterator();
            while (it8.hasNext()) {
                ((ke.a_2) it8.next()).getClass();
            }
            ke.m_2 spannableBuilder = visitor.c;
            spannableBuilder.getClass();
            StringBuilder sb = spannableBuilder.w;
            // Spans are applied only after all text is collected, using the start, end and flags
            // recorded for each.
            SpannableStringBuilder result = new ke.l_2(sb);
            Iterator it9 = spannableBuilder.x.iterator();
            while (it9.hasNext()) {
                ke.k_2 span = (ke.k_2) it9.next();
                result.setSpan(span.a, span.b, span.c, span.d);
            }
            // Falls back to the raw body only when rendering produced no text, the body is not
            // empty, and markwon.d is true.
            if (TextUtils.isEmpty(result) && (markwon.d && !TextUtils.isEmpty(body))) {
                result = new SpannableStringBuilder(body);
            }
            Iterator it10 = unmodifiableList.iterator();
            while (it10.hasNext()) {
                ke.a_2 renderPlugin = (ke.a_2) it10.next();
                le.c_2 castPlugin = (le.c_2) renderPlugin;
                castPlugin.getClass();
                // Measured widths are rounded to nearest pixel. A text width of 37.4 gives 37, and
                // 37.5 gives 38.
                ne.i_2[] measuredSpans = result.getSpans(0, result.length(), ne.i_2.class);
                if (measuredSpans != null) {
                    Paint paint = textView.getPaint();
                    int spanCount = measuredSpans.length;
                    int index = 0;
                    while (index < spanCount) {
                        ne.i_2 measuredSpan = measuredSpans[index];
                        measuredSpan.z = (int) (paint.measureText(measuredSpan.x) + 0.5f);
                        index++;
                    }
                } j_2[] textViewSpans = result.getSpans(0, result.length(), j_2.class);
                // Existing j_2 spans are removed before one is added over the whole text with
                // flags 18 (SPAN_INCLUSIVE_INCLUSIVE). This leaves exactly one such span even
                // though this runs once per plugin.
                if (textViewSpans != null) {
                    for (j_2 textViewSpan : textViewSpans) {
                        result.removeSpan(textViewSpan);
                    }
                } result.setSpan(new j_2(textView), 0, result.length(), 18);
            } textView.setText(result, markwon.c);
            Iterator it11 = unmodifiableList.iterator();
            while (it11.hasNext()) {
                ke.a_2 linkPlugin = (ke.a_2) it11.next();
                le.c_2 castLinkPlugin = (le.c_2) linkPlugin;
                castLinkPlugin.getClass();
                // A movement method is needed for links to respond to taps; one already set on the
                // view is kept.
                if (textView.getMovementMethod() == null) {
                    textView.setMovementMethod(LinkMovementMethod.getInstance());
                }
            }
        }
    }
}
