// Shim: shrunk lambda group of fragment-ktx's viewModels()/activityViewModels() producers; each kind hands on to Fragment's public API.
package androidx.fragment.app;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class i1_2 extends Lambda implements Function0 {
    public final int kind;
    public final Fragment fragment;

    public i1_2(int kind, Fragment fragment) {
        super(0);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            // activityViewModels(): the activity's store
            case 14:
            case 16:
            case 21:
                return fragment.requireActivity().getViewModelStore();
            // activityViewModels(): the activity's default factory
            case 15:
            case 17:
            case 22:
                return fragment.requireActivity().getDefaultViewModelProviderFactory();
            // viewModels(): the owner is the fragment itself
            default:
                return fragment;
        }
    }
}
