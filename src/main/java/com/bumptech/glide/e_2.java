// Shim: shrunk static holder; m(ViewModel) hands on to androidx.lifecycle.ViewModelKt.getViewModelScope.
package com.bumptech.glide;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.CoroutineScope;

public final class e_2 {
    private e_2() {
    }

    public static CoroutineScope m(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }
}
