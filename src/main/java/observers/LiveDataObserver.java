// LiveData observer that hands each value to a function (Kotlin's SAM adapter for Observer, R8-merged: kind only told the lambdas apart).
package observers;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

public final class LiveDataObserver implements Observer {
    public final int kind;
    public final Function1 function;

    public LiveDataObserver(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final void onChanged(Object value) {
        this.function.invoke(value);
    }
}
