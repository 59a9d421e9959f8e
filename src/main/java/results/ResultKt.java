// Shim: R8 merged kotlin.ResultKt with the app's ViewGroup.inflate helper; throwOnFailure hands on to kotlin.ResultKt, inflate to layouts.LayoutInflation.
package results;

import android.view.View;
import android.view.ViewGroup;
import layouts.LayoutInflation;

public final class ResultKt {
    public static void throwOnFailure(Object result) { kotlin.ResultKt.throwOnFailure(result); }
    public static View inflate(ViewGroup parent, int layoutRes) { return LayoutInflation.inflate(parent, layoutRes); }
}
