// Extras producer of an activity's `by viewModels()` (R8-merged lambdas): the activity's default CreationExtras.
package extras;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CreationExtrasFactory extends Lambda implements Function0 {
    public final ComponentActivity activity;
    public final int id;

    public CreationExtrasFactory(ComponentActivity activity, int id) {
        super(0);
        this.activity = activity;
        this.id = id;
    }

    @Override
    public final Object invoke() {
        return this.activity.getDefaultViewModelCreationExtras();
    }
}
