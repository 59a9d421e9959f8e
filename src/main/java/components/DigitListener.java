// Change callback of NumericCodeView's digits (R8-merged lambdas; 1 an earlier digit, 0 the last one): reports the whole code.
package components;

import fr.ixrotor.ligue1.ui.components.views.NumericCodeView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DigitListener extends Lambda implements Function0 {
    public final NumericCodeView view;
    public final int id;

    public DigitListener(NumericCodeView view, int id) {
        super(0);
        this.view = view;
        this.id = id;
    }

    @Override
    public final Object invoke() {
        Function1 callback = this.view.onCodeChangeCallback;
        if (callback != null) {
            callback.invoke(this.view.getCode());
        }
        if (this.id == 0 && this.view.getCode().length() == this.view.digitViews.size()) {
            // The last digit is in: the code is complete, the keyboard can go.
            this.view.digitViews.get(this.view.digitViews.size() - 1).clearFocus();
        }
        return Unit.INSTANCE;
    }
}
