// Trackables of SummariesActivity, built on first use (R8 lambda group, id 1): none beyond the screen name (its summary type is no Trackable).
package summary;

import fr.ixrotor.ligue1.ui.summaries.SummariesActivity;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SummariesItemsProvider extends Lambda implements Function0 {
    public final SummariesActivity activity;
    public final int id;

    public SummariesItemsProvider(SummariesActivity activity, int id) {
        super(0);
        this.activity = activity;
        this.id = id;
    }

    @Override
    public final Object invoke() {
        return EmptyList.INSTANCE;
    }
}
