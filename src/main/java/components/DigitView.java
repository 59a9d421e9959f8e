// One digit box of NumericCodeView: a centred single-digit number field; typing a digit moves on to the next box and reports the change.
package components;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatEditText;

import kotlin.jvm.functions.Function0;

public final class DigitView extends AppCompatEditText {
    public Function0 nextAction;
    public Function0 onChangeCallback;

    public DigitView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(1)});
        setSingleLine(true);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() == 1 && nextAction != null) {
                    nextAction.invoke();
                }
                if (onChangeCallback != null) {
                    onChangeCallback.invoke();
                }
            }
        });
    }

    public final void setNextAction(Function0 nextAction) {
        this.nextAction = nextAction;
    }

    public final void setOnChangeCallback(Function0 onChangeCallback) {
        this.onChangeCallback = onChangeCallback;
    }
}
