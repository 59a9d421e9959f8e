// Error-message helpers: the text resource shown for a RepositoryException, and the toast that shows a message.
package errors;

import android.content.Context;
import android.widget.Toast;

import fr.ixrotor.ligue1.R;
import fr.ixrotor.ligue1.core.model.ErrorType;
import fr.ixrotor.ligue1.core.model.RepositoryException;

public final class ErrorMapper {
    private ErrorMapper() {
    }

    /** Network failures say so; the season not having started and no favourite goal have their own texts; anything else gets the generic message. */
    public static int getMessageRes(RepositoryException error) {
        ErrorType type = error.getType();
        switch (type) {
            case NO_NETWORK_ERROR:
            case TIMEOUT_ERROR:
            case BAD_ORIGIN_NETWORK:
                return R.string.error_no_network;
            case SEASON_NOT_STARTED_ERROR:
                return R.string.season_not_started_title_error;
            case NO_FAVORITE_GOAL_ERROR:
                return R.string.error_no_favorite_goal;
            default:
                return R.string.error_generic;
        }
    }

    public static int toMessage(RepositoryException error) {
        return getMessageRes(error);
    }

    public static int messageRes(RepositoryException error) {
        return getMessageRes(error);
    }

    public static int map(RepositoryException error) {
        return getMessageRes(error);
    }

    public static void showToast(Context context, int messageRes) {
        Toast.makeText(context, messageRes, Toast.LENGTH_SHORT).show();
    }

    public static void showMessage(Context context, int messageRes) {
        showToast(context, messageRes);
    }
}
