/*
 * View state for failed playback, holding the player's exception and, optionally, a repository
 * exception. getErrorMessageRes turns them into one string resource, with the repository error
 * taking precedence; equals, hashCode and toString treat the two fields as the object's value.
 */
package app.core.state;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.gms.internal.play_billing.v_2;

import errors.ErrorMapper;
import fr.ixrotor.ligue1.R;
import fr.ixrotor.ligue1.core.model.RepositoryException;

public final class PlayingError extends ViewState {
    public final PlaybackException playbackError;
    public final RepositoryException repositoryError;

    /**
     * The error must be non-null and is stored as its PlaybackException supertype; repositoryError
     * may be null.
     */
    public PlayingError(ExoPlaybackException error, RepositoryException repositoryError) {
        v_2.h("error", error);
        this.playbackError = error;
        this.repositoryError = repositoryError;
    }

    public final int getErrorMessageRes() {
        int errorCode;
        if (repositoryError != null) {
            errorCode = ErrorMapper.map(repositoryError);
        } else {
            PlaybackException error = this.playbackError;
            v_2.h("<this>", error);
            // Code 2001 is the only playback code given the no-network message; every other code
            // falls back to the generic one.
            errorCode = (error.errorCode == 2001) ?
                    R.string.error_no_network : R.string.error_generic;
        }

        return errorCode;
    }

    @Override
    public final boolean equals(Object other) {
        boolean res;
        if (this == other) {
            res = true;
        } else {
            boolean retval = other instanceof PlayingError;
            if (!retval) {
                res = false;
            } else {
                PlayingError compEx = (PlayingError) other;
                if (!v_2.c(playbackError, compEx.playbackError)) {
                    res = false;
                } else if (!v_2.c(repositoryError, compEx.repositoryError)) {
                    res = false;
                } else {
                    res = true;
                }
            }
        }

        return res;
    }

    @Override
    public final int hashCode() {
        // Multiplies the playback hash by 31 and adds the repository hash, or 0 when it is null:
        // hashes 5 and absent give 155.
        int retval = this.playbackError.hashCode() * 31;
        return retval + (this.repositoryError != null ? this.repositoryError.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "PlayingError(error=" + playbackError + ", repositoryException=" + repositoryError + ")";
    }
}
