/*
 * Keeps the fragment's floating action button enabled only while the typed text passes
 * PhoneNumberViewModel's phone-number length rule. The rule is checked again on every text change,
 * and the button state is set from the result. The before and after callbacks do nothing.
 */
package app.login;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import fr.ixrotor.ligue1.ui.login.phonenumber.LoginPhoneNumberFragment;
import ui.binding.ContentBinding;

public final class PhoneNumberTextWatcher implements TextWatcher {
    public final ContentBinding binding;
    public final LoginPhoneNumberFragment fragment;

    public PhoneNumberTextWatcher(ContentBinding contentBinding, LoginPhoneNumberFragment loginPhoneNumberFragment) {
        this.binding = contentBinding;
        this.fragment = loginPhoneNumberFragment;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // The button is read from the binding held since construction, not from the fragment's
        // current binding.
        FloatingActionButton floatingActionButton = (FloatingActionButton) this.binding.fabView;
        LoginPhoneNumberFragment loginPhoneNumberFragment = this.fragment;
        PhoneNumberViewModel viewModel = loginPhoneNumberFragment.getViewModel();
        // String.valueOf turns a null sequence into the four-character text "null", which fails
        // the length rule, so the button is disabled.
        String text = String.valueOf(charSequence);
        // isValidPhoneNumber is static, so the view model's state has no effect on the result.
        viewModel.getClass();
        floatingActionButton.setEnabled(PhoneNumberViewModel.isValidPhoneNumber(text));
    }
}
