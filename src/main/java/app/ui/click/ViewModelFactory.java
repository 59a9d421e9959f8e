// Producers of an activity's `by viewModels()` (R8-merged lambdas): an odd id gives the activity's ViewModelStore, an even id
// its default ViewModelProvider.Factory.
package app.ui.click;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelFactory extends Lambda implements Function0 {
    public final ComponentActivity activity;
    public final int id;

    public ViewModelFactory(ComponentActivity activity, int id) {
        super(0);
        this.activity = activity;
        this.id = id;
    }

    @Override
    public final Object invoke() {
        return this.id % 2 == 1 ? this.activity.getViewModelStore() : this.activity.getDefaultViewModelProviderFactory();
    }
}
