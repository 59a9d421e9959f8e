/*
 * Animates a TextView's scale when a transition runs. Each capture method records the view's X
 * scale under one key, and only TextViews are recorded. createAnimator reads both values and
 * builds a float animator that sets X and Y scale together. It returns null when there is nothing
 * to animate.
 */
package app.ui.view;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.HashMap;

import androidx.transition.TransitionValues;
import androidx.transition.Transition;

public final class TextScaleTransition extends Transition {
    @Override
    public final void captureStartValues(TransitionValues capturedValues) {
        View view = capturedValues.view;
        if (view instanceof TextView) {
            capturedValues.values.put("android:textscale:scale", ((TextView) view).getScaleX());
        }
    }

    @Override
    public final void captureEndValues(TransitionValues capturedValues) {
        View view = capturedValues.view;
        if (view instanceof TextView) {
            capturedValues.values.put("android:textscale:scale", ((TextView) view).getScaleX());
        }
    }

    @Override
    public final Animator createAnimator(ViewGroup viewGroup, TransitionValues startValues, TransitionValues endValues) {
        ValueAnimator ofFloat;
        // Missing captures or a non-TextView start view give no animator.
        if (startValues == null || endValues == null || !(startValues.view instanceof TextView)) {
            return null;
        }
        View view = endValues.view;
        if (!(view instanceof TextView)) {
            return null;
        }
        TextView textView = (TextView) view;
        java.util.Map map = startValues.values;
        java.util.Map map2 = endValues.values;
        float f = 1.0f;
        // A missing value counts as 1.0, so with an end scale of 1.5 and no start entry, the
        // animation runs from 1.0 to 1.5.
        float floatValue = map.get("android:textscale:scale") != null ? ((Float) map.get("android:textscale:scale")).floatValue() : 1.0f;
        if (map2.get("android:textscale:scale") != null) {
            f = ((Float) map2.get("android:textscale:scale")).floatValue();
        }
        // Equal start and end scales mean nothing would change, so no animator is created.
        if (floatValue == f) {
            ofFloat = null;
        } else {
            ofFloat = ValueAnimator.ofFloat(floatValue, f);
            // Both axes take the X value captured at each end, so any separate Y scale is
            // overwritten.
            ofFloat.addUpdateListener(animation -> { float scale = (Float) animation.getAnimatedValue(); textView.setScaleX(scale); textView.setScaleY(scale); });
        }
        return ofFloat;
    }
}
