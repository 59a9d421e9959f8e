// No-argument callback of SummariesActivity run after an error is shown: empties the list.
package summariesdetail;

import fr.ixrotor.ligue1.ui.summaries.SummariesActivity;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SummariesStateCallback extends Lambda implements Function0 {
    public final SummariesActivity activity;
    public final int kind;

    public SummariesStateCallback(SummariesActivity activity, int kind) {
        super(0);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Submits the shared empty list whatever kind holds. Summaries that were shown before the
        // error therefore leave the list while the error view is up.
        this.activity.adapter.submitList(EmptyList.INSTANCE);
        return Unit.INSTANCE;
    }
}
