// Producers of an activity's `by viewModels()` (R8-merged lambdas): the default CreationExtras; for the video player
// activities, whose ids overlap, an odd id gives the ViewModelStore and an even id the default factory.
package app.ui.click;

import androidx.activity.ComponentActivity;

import fr.ixrotor.ligue1.ui.video.FullLandVideoPlayerActivity;
import fr.ixrotor.ligue1.ui.video.FullVideoPlayerActivity;
import fr.ixrotor.ligue1.ui.video.VideoPlayerActivity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelOwnerFactory extends Lambda implements Function0 {
    public final ComponentActivity activity;
    public final int id;

    public ViewModelOwnerFactory(ComponentActivity activity, int id) {
        super(0);
        this.activity = activity;
        this.id = id;
    }

    @Override
    public final Object invoke() {
        ComponentActivity activity = this.activity;
        if (activity instanceof VideoPlayerActivity || activity instanceof FullLandVideoPlayerActivity || activity instanceof FullVideoPlayerActivity) {
            return this.id % 2 == 1 ? activity.getViewModelStore() : activity.getDefaultViewModelProviderFactory();
        }
        return activity.getDefaultViewModelCreationExtras();
    }
}
