/*
 * Supplies view model creation extras for a fragment as a no-argument function: invoking it
 * returns the host activity's default creation extras, whatever kind it was built with.
 */
package app.matchevents;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.internal.Lambda;

public final class CreationExtrasProvider extends Lambda implements Function0 {
    public final int kind;
    public final Fragment fragment;

    public CreationExtrasProvider(Fragment fragment, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = fragment;
    }

    /**
     * Every kind takes the same path, so the fragment's kinds 0 and 1 behave alike.
     * requireActivity throws IllegalStateException when the fragment is not attached, so this must
     * run only while the fragment has an activity.
     */
    public final CreationExtras getDefaultExtras() {
        int kind = this.kind;
        Fragment owner = this.fragment;
        switch (kind) {
            case 0:
                return owner.requireActivity().getDefaultViewModelCreationExtras();
            case 1:
                return owner.requireActivity().getDefaultViewModelCreationExtras();
            default:
                return owner.requireActivity().getDefaultViewModelCreationExtras();
        }
    }

    @Override // callbacks.ButtonClickHandler
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return getDefaultExtras();
            case 1:
                return getDefaultExtras();
            default:
                return getDefaultExtras();
        }
    }
}
