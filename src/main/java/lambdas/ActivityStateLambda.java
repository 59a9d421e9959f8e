// Player state of the full-screen video activities (R8-merged lambdas; 18 FullLand, 19 FullVideo): an unavailable video or a
// playback error is reported, and the full-screen player closes.
package lambdas;

import android.app.Activity;
import android.widget.Toast;

import app.core.state.DefaultViewState;
import app.core.state.PlayingError;
import fr.ixrotor.ligue1.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ActivityStateLambda extends Lambda implements Function1 {
    public final int id;
    public final Activity activity;

    public ActivityStateLambda(int id, Activity activity) {
        super(1);
        this.id = id;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object state) {
        if (state instanceof DefaultViewState) {
            Toast.makeText(this.activity, R.string.error_video_unavailable, Toast.LENGTH_SHORT).show();
            this.activity.finish();
        } else if (state instanceof PlayingError) {
            Toast.makeText(this.activity, ((PlayingError) state).getErrorMessageRes(), Toast.LENGTH_SHORT).show();
            this.activity.finish();
        }
        return Unit.INSTANCE;
    }
}
