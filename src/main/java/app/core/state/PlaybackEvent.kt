// The video player's own states as VideoPlayerViewModel posts them, each one of the ViewState kinds its observers test.
package app.core.state

import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.PlaybackException
import fr.ixrotor.ligue1.core.model.RepositoryException

object PlaybackEvent {
    /** The video ended: the Loading state, on which the players leave or go back to portrait. */
    val ENDED: ViewState get() = LoadingState

    /** The media can't be played here: the default state, shown as the generic message. */
    val UNAVAILABLE: ViewState get() = DefaultViewState.instance

    /** Playback failed, with the repository failure behind it if there is one. */
    fun ERROR(error: PlaybackException, repositoryException: RepositoryException?): ViewState =
        PlayingError(error as? ExoPlaybackException ?: ExoPlaybackException.createForUnexpected(RuntimeException(error), error.errorCode), repositoryException)
}
