/*
 * Runs a countdown that ticks about once per second and writes the remaining time as minutes and
 * seconds into the fragment's tertiary text view. When the countdown ends, it hides that view and
 * shows the action view. Each callback reads the fragment's binding again, so when the binding is
 * null the callback changes nothing.
 */
package app.login;

import android.view.View;
import android.icu.text.SimpleDateFormat;
import android.icu.util.TimeZone;
import android.os.CountDownTimer;
import android.widget.TextView;

import com.google.android.gms.internal.play_billing.v_2;

import fr.ixrotor.ligue1.ui.login.phonenumber.LoginPhoneCodeFragment;
import ui.binding.ContentBinding;

import java.util.Date;
import java.util.Locale;

public final class CodeResendTimer extends CountDownTimer {
    public final LoginPhoneCodeFragment fragment;

    public CodeResendTimer(long millisInFuture, LoginPhoneCodeFragment loginPhoneCodeFragment) {
        // The 1000 ms interval sets how often onTick runs, so the shown time changes about once
        // per second.
        super(millisInFuture, 1000L);
        this.fragment = loginPhoneCodeFragment;
    }

    @Override // android.os.CountDownTimer
    public final void onFinish() {
        TextView textView;
        // A null binding leaves both text views null, so neither visibility change happens.
        ContentBinding contentBinding = this.fragment.binding;
        TextView textView2 = null;
        if (contentBinding != null) {
            textView = (TextView) contentBinding.tertiaryView;
        } else {
            textView = null;
        }
        if (textView != null) {
            textView.setVisibility(View.GONE);
        }
        ContentBinding contentBinding2 = this.fragment.binding;
        if (contentBinding2 != null) {
            textView2 = (TextView) contentBinding2.actionView;
        }
        if (textView2 != null) {
            textView2.setVisibility(View.VISIBLE);
        }
    }

    @Override // android.os.CountDownTimer
    public final void onTick(long millisUntilFinished) {
        TextView textView;
        ContentBinding contentBinding = this.fragment.binding;
        if (contentBinding != null) {
            textView = (TextView) contentBinding.tertiaryView;
        } else {
            textView = null;
        }
        if (textView != null) {
            long millisPerSecond = 1000;
            SimpleDateFormat formatter = new SimpleDateFormat("mm':'ss", Locale.getDefault());
            formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
            // The remaining time is cut down to whole seconds before it is formatted. For example,
            // 65,400 ms becomes 65,000 ms, which formats as "01:05" in UTC; UTC keeps the local
            // time zone from shifting the value. Only minutes and seconds are shown, so a full
            // hour wraps: 3,600,000 ms shows as "00:00".
            String format = formatter.format(new Date((millisUntilFinished / millisPerSecond) * millisPerSecond));
            v_2.g("format(...)", format);
            textView.setText(format);
        }
    }
}
