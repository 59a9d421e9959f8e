// Shrunk static holder: androidx.viewbinding.ViewBindings, androidx.fragment.app.FragmentViewModelLazyKt (its ViewModelLazy), DiffUtil and a log helper; each member hands on.
package views;

import android.util.Log;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.DiffUtil;
import androidx.viewbinding.ViewBindings;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

/**
 * A stateless set of static pass-throughs. Every method forwards its arguments unchanged to one
 * library call and returns that call's result. Members that share a target differ only in name.
 */
public final class ViewFinder {

    /**
     * ViewBindings.findChildViewById returns null if rootView is not a ViewGroup. Otherwise it
     * calls findViewById on each direct child in index order and returns the first match, or null.
     * rootView's own id is never matched, so callers must handle null.
     */
    public static View findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    /**
     * This lookup and the four below it make exactly the same call, with the same null result when
     * no child subtree holds the id.
     */
    public static View findView(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static View find(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static View findChild(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static View findChildView(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static View findOptionalView(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    /**
     * The view model is not created here. The store, extras and factory producers run only when
     * the lazy's value is first read, so they may use state that is not ready at this point. The
     * cast narrows the library's Lazy return type to ViewModelLazy.
     */
    public static <VM extends ViewModel> ViewModelLazy<VM> createViewModelLazy(Fragment fragment, KClass<VM> viewModelClass, Function0<? extends ViewModelStore> storeProducer, Function0<? extends CreationExtras> extrasProducer, Function0<? extends ViewModelProvider.Factory> factoryProducer) {
        return (ViewModelLazy<VM>) FragmentViewModelLazyKt.createViewModelLazy(fragment, viewModelClass, storeProducer, extrasProducer, factoryProducer);
    }

    /**
     * Same call as createViewModelLazy above, under another name.
     */
    public static <VM extends ViewModel> ViewModelLazy<VM> createViewModel(Fragment fragment, KClass<VM> viewModelClass, Function0<? extends ViewModelStore> storeProducer, Function0<? extends CreationExtras> extrasProducer, Function0<? extends ViewModelProvider.Factory> factoryProducer) {
        return (ViewModelLazy<VM>) FragmentViewModelLazyKt.createViewModelLazy(fragment, viewModelClass, storeProducer, extrasProducer, factoryProducer);
    }

    /**
     * Same call again; each alias gives its own lazy holder, which resolves the view model from
     * the store when it is read.
     */
    public static <VM extends ViewModel> ViewModelLazy<VM> lazyViewModel(Fragment fragment, KClass<VM> viewModelClass, Function0<? extends ViewModelStore> storeProducer, Function0<? extends CreationExtras> extrasProducer, Function0<? extends ViewModelProvider.Factory> factoryProducer) {
        return (ViewModelLazy<VM>) FragmentViewModelLazyKt.createViewModelLazy(fragment, viewModelClass, storeProducer, extrasProducer, factoryProducer);
    }

    /**
     * Same call again, under another name.
     */
    public static <VM extends ViewModel> ViewModelLazy<VM> viewModelLazy(Fragment fragment, KClass<VM> viewModelClass, Function0<? extends ViewModelStore> storeProducer, Function0<? extends CreationExtras> extrasProducer, Function0<? extends ViewModelProvider.Factory> factoryProducer) {
        return (ViewModelLazy<VM>) FragmentViewModelLazyKt.createViewModelLazy(fragment, viewModelClass, storeProducer, extrasProducer, factoryProducer);
    }

    /**
     * This call returns the same ViewModelLazy but declares it as a plain Lazy, for callers that
     * only read getValue.
     */
    public static <VM extends ViewModel> Lazy<VM> viewModels(Fragment fragment, KClass<VM> viewModelClass, Function0<? extends ViewModelStore> storeProducer, Function0<? extends CreationExtras> extrasProducer, Function0<? extends ViewModelProvider.Factory> factoryProducer) {
        return (ViewModelLazy<VM>) FragmentViewModelLazyKt.createViewModelLazy(fragment, viewModelClass, storeProducer, extrasProducer, factoryProducer);
    }

    /**
     * Reading getValue initialises the owner on the first call. For a standard Kotlin lazy, later
     * calls return the same instance.
     */
    public static ViewModelStoreOwner findOwner(Lazy<? extends ViewModelStoreOwner> owner) {
        return owner.getValue();
    }

    /**
     * Same as findOwner.
     */
    public static ViewModelStoreOwner resolveOwner(Lazy<? extends ViewModelStoreOwner> owner) {
        return owner.getValue();
    }

    /**
     * The one-argument calculateDiff runs with move detection on and works on the calling thread,
     * so large lists cost time on that thread.
     */
    public static DiffUtil.DiffResult calculateDiff(DiffUtil.Callback callback) {
        return DiffUtil.calculateDiff(callback);
    }

    /**
     * Log.e writes at error level with the throwable's stack trace. Nothing is rethrown, so the
     * caller keeps running.
     */
    public static void logError(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }

    /**
     * This method and the three below it differ from logError only in name.
     */
    public static void log(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }

    public static void logException(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }

    public static void reportError(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }

    public static void n(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }
}
