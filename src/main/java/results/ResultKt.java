// Shim: shrunk static holder; throwOnFailure hands on to kotlin.ResultKt, inflate to LayoutInflater.inflate(res, parent, false).
package results;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class ResultKt {
    private ResultKt() {
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static View inflate(ViewGroup parent, int layoutRes) {
        return LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false);
    }
}
