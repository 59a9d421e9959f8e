/*
 * Holds one AppCompatButton reference, assigned once in the constructor.
 */
package ui.binding;

import androidx.appcompat.widget.AppCompatButton;

public final class ButtonHolder {
    public final AppCompatButton button;

    public ButtonHolder(AppCompatButton appCompatButton) {
        this.button = appCompatButton;
    }
}
