// App helper (R8 outline): null checks of two parameters, then inflates a layout into its parent without attaching it.
package inflation;

import android.view.View;
import android.view.ViewGroup;
import kotlin.jvm.internal.Intrinsics;
import layouts.LayoutInflation;

/**
 * The two inflate methods add nothing: both delegate with the same arguments to checkAndInflate,
 * while startBuilder stands apart.
 */
public final class ViewInflater {
    /**
     * Checks both values, throwing a NullPointerException that names the given parameter name for
     * a null one. It then inflates using the parent's context with attachToRoot false, so the view
     * gets the parent's layout params but is not added to it.
     */
    public static View checkAndInflate(String parentName, Object parentValue, String otherName, Object otherValue, ViewGroup parent, int layoutRes) {
        Intrinsics.checkNotNullParameter(parentValue, parentName);
        Intrinsics.checkNotNullParameter(otherValue, otherName);
        return LayoutInflation.inflate(parent, layoutRes);
    }
    public static View inflate(String parentName, Object parentValue, String otherName, Object otherValue, ViewGroup parent, int layoutRes) { return checkAndInflate(parentName, parentValue, otherName, otherValue, parent, layoutRes); }
    public static View inflateChecked(String parentName, Object parentValue, String otherName, Object otherValue, ViewGroup parent, int layoutRes) { return checkAndInflate(parentName, parentValue, otherName, otherValue, parent, layoutRes); }
    /**
     * Concatenates the two strings into a fresh builder for the caller to extend; a null argument
     * is appended as the text null.
     */
    public static StringBuilder startBuilder(String first, String second) { return new StringBuilder().append(first).append(second); }
}
