// App helper (Java view of the Kotlin extension ViewGroup.inflate(layoutRes)): inflates a layout into its parent without attaching it.
package layouts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class LayoutInflation {
    public static View inflate(ViewGroup parent, int layoutRes) { return LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false); }
}
