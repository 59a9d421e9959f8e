// Callback pair of NewsActivity (R8-merged lambdas): kind 0 reloads the news after an error, any other kind shows it.
package storage;

import android.content.Intent;

import fr.ixrotor.ligue1.core.model.HomeNews;
import fr.ixrotor.ligue1.ui.news.NewsActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RetryHandler extends Lambda implements Function1 {
    public final NewsActivity activity;
    public final int kind;

    public RetryHandler(NewsActivity activity, int kind) {
        super(1);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        // kind picks the branch. With 0, the argument is not read. With any other kind, the
        // argument is cast to HomeNews, so a value of another type throws ClassCastException.
        switch (this.kind) {
            case 0: {
                // The id comes from the launching intent's KEY_NEWS_ID extra. A missing intent or
                // extra gives null, and StorageViewModel.loadNews then returns without setting
                // Loading or starting a load.
                Intent intent = this.activity.getIntent();
                StorageViewModel.loadNews((StorageViewModel) this.activity.viewModel.getValue(), intent != null ? intent.getStringExtra("KEY_NEWS_ID") : null);
                break;
            }
            default:
                this.activity.showNews((HomeNews) value);
                break;
        }
        return Unit.INSTANCE;
    }
}
