/*
 * Supplies a ViewModelStore as a zero-argument Kotlin function. Each time invoke runs, it resolves
 * the owner held in a Lazy through ViewFinder.findOwner and returns that owner's store. invoke
 * forwards to getStore, and every branch value leads to the same lookup.
 */
package app.login;

import androidx.lifecycle.ViewModelStore;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import views.ViewFinder;

/**
 * Extends the Kotlin Lambda base and implements Function0, so it can be passed wherever a
 * no-argument supplier of Object is expected.
 */
public final class ViewModelStoreProvider extends Lambda implements Function0 {
    /**
     * Chooses a switch case in getStore and invoke; values outside 0 to 17 fall to the default
     * case, which returns the same store.
     */
    public final int branch;
    /**
     * Kept as a Lazy and resolved on every getStore call, so this object never caches the owner or
     * its store.
     */
    public final Lazy owner;


    /**
     * Both fields are final, so the owner and branch are fixed once the object is built.
     */
    public ViewModelStoreProvider(Lazy ownerFragment, int i) {
        // Arity 0 matches Function0's no-argument invoke.
        super(0);
        this.branch = i;
        this.owner = ownerFragment;
    }

    // Every variant resolves the store of the same owner
    public final ViewModelStore getStore() {
        // For example, branch 3 and branch 99 reach different labels but return the same store for
        // the same owner.
        switch (this.branch) {
            case 0:
                // The result of findOwner is dereferenced directly, with no type or null check, so
                // the owner it returns must not be null.
                return ViewFinder.findOwner(this.owner).getViewModelStore();
            case 1:
                return ViewFinder.findOwner(this.owner).getViewModelStore();
            case 2:
                return ViewFinder.findOwner(this.owner).getViewModelStore();
            case 3:
                return ViewFinder.findOwner(this.owner).getViewModelStore();
            case 4:
                return ViewFinder.findOwner(this.owner).getViewModelStore();
            case 5:
                return ViewFinder.findOwner(this.owner).getViewModelStore();
            case 6:
                return ViewFinder.findOwner(this.owner).getViewModelStore();
            case 7:
                return ViewFinder.findOwner(this.owner).getViewModelStore();
            case 8:
                return ViewFinder.findOwner(this.owner).getViewModelStore();
            case 9:
                return ViewFinder.findOwner(this.owner).getViewModelStore();
            case 10:
                return ViewFinder.findOwner(this.owner).getViewModelStore();
            case 11:
                return ViewFinder.findOwner(this.owner).getViewModelStore();
            case 12:
                return ViewFinder.findOwner(this.owner).getViewModelStore();
            case 13:
                return ViewFinder.findOwner(this.owner).getViewModelStore();
            case 14:
                return ViewFinder.findOwner(this.owner).getViewModelStore();
            case 15:
                return ViewFinder.findOwner(this.owner).getViewModelStore();
            case 16:
                return ViewFinder.findOwner(this.owner).getViewModelStore();
            case 17:
                return ViewFinder.findOwner(this.owner).getViewModelStore();
            // Any branch value not listed, negatives included, ends here with the same lookup.
            default:
                return ViewFinder.findOwner(this.owner).getViewModelStore();
        }
    }

    /**
     * Called through Function0; the store is returned as Object, so callers cast it back to
     * ViewModelStore.
     */
    @Override
    public final Object invoke() {
        // Every case forwards to getStore, which switches on the same branch again, so the outcome
        // does not depend on which case is taken.
        switch (this.branch) {
            case 0:
                return getStore();
            case 1:
                return getStore();
            case 2:
                return getStore();
            case 3:
                return getStore();
            case 4:
                return getStore();
            case 5:
                return getStore();
            case 6:
                return getStore();
            case 7:
                return getStore();
            case 8:
                return getStore();
            case 9:
                return getStore();
            case 10:
                return getStore();
            case 11:
                return getStore();
            case 12:
                return getStore();
            case 13:
                return getStore();
            case 14:
                return getStore();
            case 15:
                return getStore();
            case 16:
                return getStore();
            case 17:
                return getStore();
            default:
                return getStore();
        }
    }
}
