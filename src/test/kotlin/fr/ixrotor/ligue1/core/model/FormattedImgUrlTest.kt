/*
 * Checks that FormattedImgUrl fills the %d placeholder of a relative path with a size scaled by
 * AppEnvironment.scale and puts the image server in front. It also checks that a null address
 * gives null and an unusable format gives the raw path.
 */
package fr.ixrotor.ligue1.core.model

import android.app.Application
import app.cache.AppEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Image addresses: relative paths resolved against the image server, sized in pixels for the screen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FormattedImgUrlTest {

    @Test
    fun aRelativePathGetsThePixelSizeForTheScreenScale() {
        // At scale 2, ImageSize.H64 is expected to give 128 in the path.
        AppEnvironment.scale = 2f
        val url = FormattedImgUrl("img/logo_%d.png", ImageSize.H64)
        val imageServer = System.getProperty("ligue1.image.url", "https://api.media-service.example/")
        assertEquals(imageServer + "img/logo_128.png", url.value)
    }

    @Test
    fun noAddressGivesNoValueAndABadFormatFallsBackToTheRawAddress() {
        assertNull(FormattedImgUrl(null, ImageSize.H64).value)
        // %q is not a valid format conversion, so the raw path comes back instead of an exception.
        assertEquals("img/logo_%q.png", FormattedImgUrl("img/logo_%q.png", ImageSize.H160).value)
    }
}
