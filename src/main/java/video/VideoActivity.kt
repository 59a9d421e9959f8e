// Intent factory of the video player screen (fr.ixrotor.ligue1.ui.video.VideoPlayerActivity) under the name the main screen's deep links use.
package video

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import fr.ixrotor.ligue1.core.model.MediaType
import fr.ixrotor.ligue1.ui.video.VideoPlayerActivity

object VideoActivity {

    /** The player on one media, known by its id and type. */
    fun getIntent(context: Context, mediaId: String, mediaType: MediaType): Intent =
        Intent(context, VideoPlayerActivity::class.java)
            .putExtra("KEY_MEDIA_ID", mediaId)
            .putExtra("KEY_MEDIA_TYPE", mediaType as Parcelable)
}
