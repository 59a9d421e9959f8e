// Callback pair of SummariesActivity (R8-merged lambdas): kind 0 reloads after an error, any other kind shows the loaded summaries.
package summary;

import java.util.List;

import fr.ixrotor.ligue1.ui.summaries.SummariesActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RetryAction extends Lambda implements Function1 {
    public final SummariesActivity activity;
    public final int kind;

    public RetryAction(SummariesActivity activity, int kind) {
        super(1);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                // The argument is the RepositoryException shown by the error view; the reload skips the cache.
                this.activity.getViewModel().loadSummaries(this.activity.getSummaryType(), false);
                break;
            default:
                this.activity.adapter.submitList((List) value);
                break;
        }
        return Unit.INSTANCE;
    }
}
