// Callback pair of SeriesActivity (R8-merged lambdas): kind 0 reloads after an error, any other kind shows the loaded series.
package series;

import android.content.Intent;

import fr.ixrotor.ligue1.core.model.Series;
import fr.ixrotor.ligue1.ui.series.SeriesActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SeriesRetryAction extends Lambda implements Function1 {
    public final SeriesActivity activity;
    public final int kind;

    public SeriesRetryAction(SeriesActivity activity, int kind) {
        super(1);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0: {
                // The argument is the RepositoryException shown by the error view; the reload skips the cache.
                Intent intent = this.activity.getIntent();
                ((SeriesViewModel) this.activity.viewModel.getValue()).loadSeries(intent != null ? intent.getStringExtra("KEY_SERIES_ID") : null, false);
                break;
            }
            default:
                this.activity.adapter.setSeries((Series) value);
                break;
        }
        return Unit.INSTANCE;
    }
}
