/*
 * Groups an action button with a message TextView as final references, both set once in the
 * constructor.
 */
package ui.binding;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

public final class ButtonTextViews {
    public final AppCompatButton actionButton;
    public final TextView messageText;

    public ButtonTextViews(RecyclerView recyclerView, AppCompatButton appCompatButton, TextView textView) {
        this.actionButton = appCompatButton;
        this.messageText = textView;
    }
}
