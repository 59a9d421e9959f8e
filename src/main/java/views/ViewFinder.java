// Shim: R8-merged static holder of ViewBindings.findChildViewById (androidx viewbinding is not served, so done here with
// the View API as that library does), androidx.fragment.app.FragmentViewModelLazyKt, DiffUtil and android.util.Log.
package views;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.DiffUtil;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

public final class ViewFinder {
    public static <T extends View> T findChildViewById(View root, int id) {
        if (!(root instanceof ViewGroup)) return null;
        ViewGroup group = (ViewGroup) root;
        for (int i = 0; i < group.getChildCount(); i++) {
            T view = group.getChildAt(i).findViewById(id);
            if (view != null) return view;
        }
        return null;
    }
    public static <T extends View> T findView(View root, int id) { return findChildViewById(root, id); }
    public static <T extends View> T find(View root, int id) { return findChildViewById(root, id); }
    public static <T extends View> T findChildView(View root, int id) { return findChildViewById(root, id); }
    public static <T extends View> T findChild(View root, int id) { return findChildViewById(root, id); }
    public static <T extends View> T findOptionalView(View root, int id) { return findChildViewById(root, id); }

    public static ViewModelStoreOwner findOwner(Lazy<? extends ViewModelStoreOwner> owner) { return owner.getValue(); }
    public static ViewModelStoreOwner resolveOwner(Lazy<? extends ViewModelStoreOwner> owner) { return owner.getValue(); }

    public static <VM extends ViewModel> Lazy<VM> createViewModelLazy(Fragment fragment, KClass<VM> viewModelClass, Function0 storeProducer, Function0 extrasProducer, Function0 factoryProducer) { return FragmentViewModelLazyKt.createViewModelLazy(fragment, viewModelClass, storeProducer, extrasProducer, factoryProducer); }
    public static <VM extends ViewModel> Lazy<VM> createViewModel(Fragment fragment, KClass<VM> viewModelClass, Function0 storeProducer, Function0 extrasProducer, Function0 factoryProducer) { return FragmentViewModelLazyKt.createViewModelLazy(fragment, viewModelClass, storeProducer, extrasProducer, factoryProducer); }
    public static <VM extends ViewModel> Lazy<VM> viewModelLazy(Fragment fragment, KClass<VM> viewModelClass, Function0 storeProducer, Function0 extrasProducer, Function0 factoryProducer) { return FragmentViewModelLazyKt.createViewModelLazy(fragment, viewModelClass, storeProducer, extrasProducer, factoryProducer); }
    public static <VM extends ViewModel> Lazy<VM> lazyViewModel(Fragment fragment, KClass<VM> viewModelClass, Function0 storeProducer, Function0 extrasProducer, Function0 factoryProducer) { return FragmentViewModelLazyKt.createViewModelLazy(fragment, viewModelClass, storeProducer, extrasProducer, factoryProducer); }
    public static <VM extends ViewModel> Lazy<VM> viewModels(Fragment fragment, KClass<VM> viewModelClass, Function0 storeProducer, Function0 extrasProducer, Function0 factoryProducer) { return FragmentViewModelLazyKt.createViewModelLazy(fragment, viewModelClass, storeProducer, extrasProducer, factoryProducer); }

    public static DiffUtil.DiffResult calculateDiff(DiffUtil.Callback callback) { return DiffUtil.calculateDiff(callback); }

    public static void logError(String tag, String message, Throwable error) { Log.e(tag, message, error); }
    public static void log(String tag, String message, Throwable error) { Log.e(tag, message, error); }
    public static void logException(String tag, String message, Throwable error) { Log.e(tag, message, error); }
    public static void reportError(String tag, String message, Throwable error) { Log.e(tag, message, error); }
    public static void n(String tag, String message, Throwable error) { Log.e(tag, message, error); }
}
