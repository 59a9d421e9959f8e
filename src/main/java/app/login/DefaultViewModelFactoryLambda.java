/*
 * Supplies a ViewModelProvider.Factory through a zero-argument function, so callers can ask for
 * the factory only when they need it. invoke switches on kind, but every branch, including the
 * default, calls resolveFactory. Each branch of resolveFactory runs the same steps: resolve the
 * store owner from the Lazy, return that owner's default factory if it has a non-null one, and
 * otherwise return the fragment's default factory. The fragment and the Lazy are fixed at
 * construction and read again on every call, so each invoke recomputes the result and no call
 * order is required.
 */
package app.login;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.google.android.gms.internal.play_billing.v_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import views.ViewFinder;

public final class DefaultViewModelFactoryLambda extends Lambda implements Function0 {
    /**
     * Picks a branch in both switches; every value, whether inside 0 to 17 or outside it, leads to
     * the same lookup steps and the same kind of result.
     */
    public final int kind;
    /**
     * The fallback source: its default factory is returned whenever the resolved owner does not
     * supply a non-null one.
     */
    public final Fragment fragment;
    /**
     * Passed to ViewFinder.resolveOwner on each lookup; this class keeps no resolved owner, so
     * each invocation asks again.
     */
    public final Lazy owner;

    public DefaultViewModelFactoryLambda(Fragment fragment, Lazy owner, int kind) {
        // Arity 0 matches Function0, whose invoke takes no arguments.
        super(0);
        this.kind = kind;
        this.fragment = fragment;
        this.owner = owner;
    }

    // Uses the owner's default factory when it has one, else the fragment's.
    public final ViewModelProvider.Factory resolveFactory() {
        // Stays null unless the resolved owner implements HasDefaultViewModelProviderFactory; a
        // null owner also fails the instanceof test, so both cases fall through to the fragment.
        HasDefaultViewModelProviderFactory factoryOwner = null;
        // Every case below runs the same lookup on the same fields, so the branch taken never
        // changes which factory comes back.
        switch (this.kind) {
            case 0: {
                // The owner is looked up fresh for this call rather than stored, so the result
                // follows whatever ViewFinder.resolveOwner gives for the Lazy at call time.
                ViewModelStoreOwner storeOwner = ViewFinder.resolveOwner(this.owner);
                // An owner that stores view models but offers no default factory is skipped here
                // and handled by the fragment fallback.
                if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) storeOwner;
                }
                ViewModelProvider.Factory factory;
                // Because of the && short-circuit, getDefaultViewModelProviderFactory is called
                // only on a non-null factoryOwner. The assignment inside the condition means a
                // null factory from the owner also falls through to the fallback.
                if (factoryOwner != null && (factory = factoryOwner.getDefaultViewModelProviderFactory()) != null) {
                    return factory;
                }
                // Reached when the owner is missing, lacks the factory interface, or returns a
                // null factory; the fragment's own default factory is used instead.
                ViewModelProvider.Factory defaultFactory = this.fragment.getDefaultViewModelProviderFactory();
                v_2.g("defaultViewModelProviderFactory", defaultFactory);
                return defaultFactory;
            }
            // Cases 1 through 17 and the default repeat case 0 step for step. A change to the
            // lookup order or the fallback must be made in every one of them, or different kinds
            // will start returning different factories.
            case 1: {
                ViewModelStoreOwner storeOwner = ViewFinder.resolveOwner(this.owner);
                if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) storeOwner;
                }
                ViewModelProvider.Factory factory;
                if (factoryOwner != null && (factory = factoryOwner.getDefaultViewModelProviderFactory()) != null) {
                    return factory;
                }
                ViewModelProvider.Factory defaultFactory = this.fragment.getDefaultViewModelProviderFactory();
                v_2.g("defaultViewModelProviderFactory", defaultFactory);
                return defaultFactory;
            }
            case 2: {
                ViewModelStoreOwner storeOwner = ViewFinder.resolveOwner(this.owner);
                if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) storeOwner;
                }
                ViewModelProvider.Factory factory;
                if (factoryOwner != null && (factory = factoryOwner.getDefaultViewModelProviderFactory()) != null) {
                    return factory;
                }
                ViewModelProvider.Factory defaultFactory = this.fragment.getDefaultViewModelProviderFactory();
                v_2.g("defaultViewModelProviderFactory", defaultFactory);
                return defaultFactory;
            }
            case 3: {
                ViewModelStoreOwner storeOwner = ViewFinder.resolveOwner(this.owner);
                if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) storeOwner;
                }
                ViewModelProvider.Factory factory;
                if (factoryOwner != null && (factory = factoryOwner.getDefaultViewModelProviderFactory()) != null) {
                    return factory;
                }
                ViewModelProvider.Factory defaultFactory = this.fragment.getDefaultViewModelProviderFactory();
                v_2.g("defaultViewModelProviderFactory", defaultFactory);
                return defaultFactory;
            }
            case 4: {
                ViewModelStoreOwner storeOwner = ViewFinder.resolveOwner(this.owner);
                if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) storeOwner;
                }
                ViewModelProvider.Factory factory;
                if (factoryOwner != null && (factory = factoryOwner.getDefaultViewModelProviderFactory()) != null) {
                    return factory;
                }
                ViewModelProvider.Factory defaultFactory = this.fragment.getDefaultViewModelProviderFactory();
                v_2.g("defaultViewModelProviderFactory", defaultFactory);
                return defaultFactory;
            }
            case 5: {
                ViewModelStoreOwner storeOwner = ViewFinder.resolveOwner(this.owner);
                if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) storeOwner;
                }
                ViewModelProvider.Factory factory;
                if (factoryOwner != null && (factory = factoryOwner.getDefaultViewModelProviderFactory()) != null) {
                    return factory;
                }
                ViewModelProvider.Factory defaultFactory = this.fragment.getDefaultViewModelProviderFactory();
                v_2.g("defaultViewModelProviderFactory", defaultFactory);
                return defaultFactory;
            }
            case 6: {
                ViewModelStoreOwner storeOwner = ViewFinder.resolveOwner(this.owner);
                if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) storeOwner;
                }
                ViewModelProvider.Factory factory;
                if (factoryOwner != null && (factory = factoryOwner.getDefaultViewModelProviderFactory()) != null) {
                    return factory;
                }
                ViewModelProvider.Factory defaultFactory = this.fragment.getDefaultViewModelProviderFactory();
                v_2.g("defaultViewModelProviderFactory", defaultFactory);
                return defaultFactory;
            }
            case 7: {
                ViewModelStoreOwner storeOwner = ViewFinder.resolveOwner(this.owner);
                if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) storeOwner;
                }
                ViewModelProvider.Factory factory;
                if (factoryOwner != null && (factory = factoryOwner.getDefaultViewModelProviderFactory()) != null) {
                    return factory;
                }
                ViewModelProvider.Factory defaultFactory = this.fragment.getDefaultViewModelProviderFactory();
                v_2.g("defaultViewModelProviderFactory", defaultFactory);
                return defaultFactory;
            }
            case 8: {
                ViewModelStoreOwner storeOwner = ViewFinder.resolveOwner(this.owner);
                if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) storeOwner;
                }
                ViewModelProvider.Factory factory;
                if (factoryOwner != null && (factory = factoryOwner.getDefaultViewModelProviderFactory()) != null) {
                    return factory;
                }
                ViewModelProvider.Factory defaultFactory = this.fragment.getDefaultViewModelProviderFactory();
                v_2.g("defaultViewModelProviderFactory", defaultFactory);
                return defaultFactory;
            }
            case 9: {
                ViewModelStoreOwner storeOwner = ViewFinder.resolveOwner(this.owner);
                if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) storeOwner;
                }
                ViewModelProvider.Factory factory;
                if (factoryOwner != null && (factory = factoryOwner.getDefaultViewModelProviderFactory()) != null) {
                    return factory;
                }
                ViewModelProvider.Factory defaultFactory = this.fragment.getDefaultViewModelProviderFactory();
                v_2.g("defaultViewModelProviderFactory", defaultFactory);
                return defaultFactory;
            }
            case 10: {
                ViewModelStoreOwner storeOwner = ViewFinder.resolveOwner(this.owner);
                if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) storeOwner;
                }
                ViewModelProvider.Factory factory;
                if (factoryOwner != null && (factory = factoryOwner.getDefaultViewModelProviderFactory()) != null) {
                    return factory;
                }
                ViewModelProvider.Factory defaultFactory = this.fragment.getDefaultViewModelProviderFactory();
                v_2.g("defaultViewModelProviderFactory", defaultFactory);
                return defaultFactory;
            }
            case 11: {
                ViewModelStoreOwner storeOwner = ViewFinder.resolveOwner(this.owner);
                if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) storeOwner;
                }
                ViewModelProvider.Factory factory;
                if (factoryOwner != null && (factory = factoryOwner.getDefaultViewModelProviderFactory()) != null) {
                    return factory;
                }
                ViewModelProvider.Factory defaultFactory = this.fragment.getDefaultViewModelProviderFactory();
                v_2.g("defaultViewModelProviderFactory", defaultFactory);
                return defaultFactory;
            }
            case 12: {
                ViewModelStoreOwner storeOwner = ViewFinder.resolveOwner(this.owner);
                if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) storeOwner;
                }
                ViewModelProvider.Factory factory;
                if (factoryOwner != null && (factory = factoryOwner.getDefaultViewModelProviderFactory()) != null) {
                    return factory;
                }
                ViewModelProvider.Factory defaultFactory = this.fragment.getDefaultViewModelProviderFactory();
                v_2.g("defaultViewModelProviderFactory", defaultFactory);
                return defaultFactory;
            }
            case 13: {
                ViewModelStoreOwner storeOwner = ViewFinder.resolveOwner(this.owner);
                if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) storeOwner;
                }
                ViewModelProvider.Factory factory;
                if (factoryOwner != null && (factory = factoryOwner.getDefaultViewModelProviderFactory()) != null) {
                    return factory;
                }
                ViewModelProvider.Factory defaultFactory = this.fragment.getDefaultViewModelProviderFactory();
                v_2.g("defaultViewModelProviderFactory", defaultFactory);
                return defaultFactory;
            }
            case 14: {
                ViewModelStoreOwner storeOwner = ViewFinder.resolveOwner(this.owner);
                if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) storeOwner;
                }
                ViewModelProvider.Factory factory;
                if (factoryOwner != null && (factory = factoryOwner.getDefaultViewModelProviderFactory()) != null) {
                    return factory;
                }
                ViewModelProvider.Factory defaultFactory = this.fragment.getDefaultViewModelProviderFactory();
                v_2.g("defaultViewModelProviderFactory", defaultFactory);
                return defaultFactory;
            }
            case 15: {
                ViewModelStoreOwner storeOwner = ViewFinder.resolveOwner(this.owner);
                if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) storeOwner;
                }
                ViewModelProvider.Factory factory;
                if (factoryOwner != null && (factory = factoryOwner.getDefaultViewModelProviderFactory()) != null) {
                    return factory;
                }
                ViewModelProvider.Factory defaultFactory = this.fragment.getDefaultViewModelProviderFactory();
                v_2.g("defaultViewModelProviderFactory", defaultFactory);
                return defaultFactory;
            }
            case 16: {
                ViewModelStoreOwner storeOwner = ViewFinder.resolveOwner(this.owner);
                if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) storeOwner;
                }
                ViewModelProvider.Factory factory;
                if (factoryOwner != null && (factory = factoryOwner.getDefaultViewModelProviderFactory()) != null) {
                    return factory;
                }
                ViewModelProvider.Factory defaultFactory = this.fragment.getDefaultViewModelProviderFactory();
                v_2.g("defaultViewModelProviderFactory", defaultFactory);
                return defaultFactory;
            }
            case 17: {
                ViewModelStoreOwner storeOwner = ViewFinder.resolveOwner(this.owner);
                if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) storeOwner;
                }
                ViewModelProvider.Factory factory;
                if (factoryOwner != null && (factory = factoryOwner.getDefaultViewModelProviderFactory()) != null) {
                    return factory;
                }
                ViewModelProvider.Factory defaultFactory = this.fragment.getDefaultViewModelProviderFactory();
                v_2.g("defaultViewModelProviderFactory", defaultFactory);
                return defaultFactory;
            }
            // Catches negative kinds and kinds above 17, so the method returns a factory for any
            // int rather than failing on an unlisted value.
            default: {
                ViewModelStoreOwner storeOwner = ViewFinder.resolveOwner(this.owner);
                if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) storeOwner;
                }
                ViewModelProvider.Factory factory;
                if (factoryOwner != null && (factory = factoryOwner.getDefaultViewModelProviderFactory()) != null) {
                    return factory;
                }
                ViewModelProvider.Factory defaultFactory = this.fragment.getDefaultViewModelProviderFactory();
                v_2.g("defaultViewModelProviderFactory", defaultFactory);
                return defaultFactory;
            }
        }
    }

    /**
     * Function0's erased invoke returns Object, so the factory from resolveFactory is returned
     * untyped; callers cast it back to ViewModelProvider.Factory.
     */
    @Override
    public final Object invoke() {
        // Every case delegates to resolveFactory, which switches on kind again; with identical
        // branches in both places, the outer switch has no effect on the result.
        switch (this.kind) {
            case 0:
                return resolveFactory();
            case 1:
                return resolveFactory();
            case 2:
                return resolveFactory();
            case 3:
                return resolveFactory();
            case 4:
                return resolveFactory();
            case 5:
                return resolveFactory();
            case 6:
                return resolveFactory();
            case 7:
                return resolveFactory();
            case 8:
                return resolveFactory();
            case 9:
                return resolveFactory();
            case 10:
                return resolveFactory();
            case 11:
                return resolveFactory();
            case 12:
                return resolveFactory();
            case 13:
                return resolveFactory();
            case 14:
                return resolveFactory();
            case 15:
                return resolveFactory();
            case 16:
                return resolveFactory();
            case 17:
                return resolveFactory();
            // An unlisted kind still produces a factory rather than an exception.
            default:
                return resolveFactory();
        }
    }
}
