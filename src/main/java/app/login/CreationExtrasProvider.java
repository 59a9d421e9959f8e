/*
 * Supplies ViewModel creation extras as a zero-argument Kotlin function, so it can be passed
 * wherever a Function0 is expected. The owner is kept as a Lazy that is not touched until invoke
 * runs, and then it is resolved through ViewFinder.findOwner. invoke hands off to getExtras, which
 * uses the owner's defaults only when the resolved owner is a HasDefaultViewModelProviderFactory.
 * The branch number picks a switch case, but every case, the default included, runs the same
 * lookup and gives the same result for the same owner.
 */
package app.login;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import views.ViewFinder;

/**
 * Extends the Kotlin Lambda base and implements Function0, so callers see a plain no-argument
 * function that returns Object.
 */
public final class CreationExtrasProvider extends Lambda implements Function0 {
    /**
     * Selects a case in both getExtras and invoke; any int is accepted, and values outside 0 to 17
     * fall to the default case, which behaves the same as the numbered ones.
     */
    public final int branch;
    /**
     * Kept unresolved; each call to getExtras passes it to ViewFinder.findOwner again, so no owner
     * is cached in this object.
     */
    public final Lazy owner;


    /**
     * Both fields are final, so one instance keeps the same owner and branch for its whole
     * lifetime.
     */
    public CreationExtrasProvider(Lazy ownerFragment, int i) {
        // Arity 0 matches Function0's no-argument invoke, and getArity on this object reports 0.
        super(0);
        this.branch = i;
        this.owner = ownerFragment;
    }

    // Uses the owner's default extras when it offers them, the empty extras otherwise
    public final CreationExtras getExtras() {
        ViewModelStoreOwner storeOwner;
        HasDefaultViewModelProviderFactory factoryOwner;
        // The branch value only chooses which identical block runs; for example branch 5 and
        // branch 42 both reach the same three-step lookup, the second through default.
        switch (this.branch) {
            case 0:
                // The resolved owner is typed as ViewModelStoreOwner; if it were null, the
                // instanceof check below would simply fail and lead to the empty extras.
                storeOwner = ViewFinder.findOwner(this.owner);
                // An owner that is not a HasDefaultViewModelProviderFactory gives null here rather
                // than a ClassCastException, which steers the next line to the fallback.
                factoryOwner = storeOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner : null;
                // CreationExtras.Empty.INSTANCE is a shared instance with no entries, so the
                // fallback path never hands a caller null.
                return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            case 1:
                storeOwner = ViewFinder.findOwner(this.owner);
                factoryOwner = storeOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner : null;
                return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            case 2:
                storeOwner = ViewFinder.findOwner(this.owner);
                factoryOwner = storeOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner : null;
                return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            case 3:
                storeOwner = ViewFinder.findOwner(this.owner);
                factoryOwner = storeOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner : null;
                return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            case 4:
                storeOwner = ViewFinder.findOwner(this.owner);
                factoryOwner = storeOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner : null;
                return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            case 5:
                storeOwner = ViewFinder.findOwner(this.owner);
                factoryOwner = storeOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner : null;
                return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            case 6:
                storeOwner = ViewFinder.findOwner(this.owner);
                factoryOwner = storeOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner : null;
                return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            case 7:
                storeOwner = ViewFinder.findOwner(this.owner);
                factoryOwner = storeOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner : null;
                return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            case 8:
                storeOwner = ViewFinder.findOwner(this.owner);
                factoryOwner = storeOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner : null;
                return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            case 9:
                storeOwner = ViewFinder.findOwner(this.owner);
                factoryOwner = storeOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner : null;
                return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            case 10:
                storeOwner = ViewFinder.findOwner(this.owner);
                factoryOwner = storeOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner : null;
                return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            case 11:
                storeOwner = ViewFinder.findOwner(this.owner);
                factoryOwner = storeOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner : null;
                return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            case 12:
                storeOwner = ViewFinder.findOwner(this.owner);
                factoryOwner = storeOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner : null;
                return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            case 13:
                storeOwner = ViewFinder.findOwner(this.owner);
                factoryOwner = storeOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner : null;
                return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            case 14:
                storeOwner = ViewFinder.findOwner(this.owner);
                factoryOwner = storeOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner : null;
                return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            case 15:
                storeOwner = ViewFinder.findOwner(this.owner);
                factoryOwner = storeOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner : null;
                return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            case 16:
                storeOwner = ViewFinder.findOwner(this.owner);
                factoryOwner = storeOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner : null;
                return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            case 17:
                storeOwner = ViewFinder.findOwner(this.owner);
                factoryOwner = storeOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner : null;
                return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            // Catches every other branch value, negatives included, and repeats the same lookup,
            // so an unexpected branch still returns extras.
            default:
                storeOwner = ViewFinder.findOwner(this.owner);
                factoryOwner = storeOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner : null;
                return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
        }
    }

    /**
     * Called through Function0; the result is typed as Object, so callers cast it back to
     * CreationExtras.
     */
    @Override
    public final Object invoke() {
        // Every case forwards to getExtras, which switches on the same branch again, so the value
        // fixed at construction decides the path twice with the same outcome.
        switch (this.branch) {
            case 0:
                return getExtras();
            case 1:
                return getExtras();
            case 2:
                return getExtras();
            case 3:
                return getExtras();
            case 4:
                return getExtras();
            case 5:
                return getExtras();
            case 6:
                return getExtras();
            case 7:
                return getExtras();
            case 8:
                return getExtras();
            case 9:
                return getExtras();
            case 10:
                return getExtras();
            case 11:
                return getExtras();
            case 12:
                return getExtras();
            case 13:
                return getExtras();
            case 14:
                return getExtras();
            case 15:
                return getExtras();
            case 16:
                return getExtras();
            case 17:
                return getExtras();
            default:
                return getExtras();
        }
    }
}
