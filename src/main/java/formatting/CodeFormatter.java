// Text of a digit box, used to join NumericCodeView's digits into its code.
package formatting;

import components.DigitView;

import kotlin.jvm.functions.Function1;

public final class CodeFormatter {
    public static final Function1<DigitView, CharSequence> DIGIT_TEXT = digitView -> String.valueOf(digitView.getText());

    private CodeFormatter() {
    }
}
