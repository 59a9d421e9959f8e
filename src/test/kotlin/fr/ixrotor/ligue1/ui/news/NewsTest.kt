/*
 * Opens one news article by its id and checks three things: the title and lead come from the
 * server, the body's markup is rendered rather than shown as raw text, and the body's one link
 * starts an external view of a server address. The class gets the shared stub server once, before
 * any of its tests.
 */
package fr.ixrotor.ligue1.ui.news

import android.content.Intent
import android.text.Spanned
import android.text.style.URLSpan
import android.widget.TextView
import fr.ixrotor.ligue1.AppRun
import fr.ixrotor.ligue1.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.StubApiServer

/** A news article from the server, rendered from its markup, with a link that opens. */
@RunWith(RobolectricTestRunner::class)
class NewsTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun stubServer() {
            // Runs once for the class, before the first test signs in.
            StubApiServer.shared()
        }
    }

    @Test
    fun aDeepLinkedArticleShowsItsTextAndItsLinkOpens() {
        AppRun.signIn("+33600000013")
        AppRun.onboarded()
        // As MainActivity opens ligue1://app/news/n1.
        val news = AppRun.launch(NewsActivity::class.java, NewsActivity.getIntent(AppRun.app, "n1"))
        val texts = AppRun.texts(news)
        assertTrue(texts.toString(), texts.contains("Rivebelle reste invaincu"))
        assertTrue(texts.contains("Avec deux victoires et un nul, le leader confirme son bon début de saison."))
        val body = news.findViewById<TextView>(R.id.activity_news_body)
        assertTrue(body.text.toString(), body.text.contains("Un début solide") && body.text.contains("FC Rivebelle n'a toujours pas perdu"))
        // The markup must not leak into the body, so no double asterisk may survive as text.
        assertTrue(!body.text.contains("**"))
        assertTrue("the title reads first", news.findViewById<TextView>(R.id.activity_news_title).bottom <= body.top)

        // single() fails the test if the body has no link or more than one.
        val link = (body.text as Spanned).getSpans(0, body.text.length, URLSpan::class.java).single()
        link.onClick(body)
        val opened = shadowOf(news).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        // The expected address is built from the server's base URL, so it follows wherever the
        // stub server runs.
        assertEquals(AppRun.server.baseUrl() + "v2/rankings/teams_total", opened.dataString)
    }
}
