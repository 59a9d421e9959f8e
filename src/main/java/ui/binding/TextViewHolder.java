/*
 * Holds one TextView reference, assigned once in the constructor.
 */
package ui.binding;

import android.widget.TextView;

public final class TextViewHolder {
    public final TextView textView;

    public TextViewHolder(TextView textView) {
        this.textView = textView;
    }
}
