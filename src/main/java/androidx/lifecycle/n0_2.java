// Shim: shrunk name of androidx.lifecycle.MutableLiveData (e = observe, i = setValue); setValue goes through i so subclasses that override i see every value.
// The app's polling coroutines call i off the main thread (IO and Default dispatchers): there it posts the value.
package androidx.lifecycle;

import android.os.Looper;

public class n0_2<T> extends MutableLiveData<T> {
    public n0_2() {
        super();
    }

    public void e(LifecycleOwner owner, Observer<? super T> observer) {
        observe(owner, observer);
    }

    public void i(T value) {
        if (Looper.myLooper() == Looper.getMainLooper()) super.setValue(value);
        else super.postValue(value);
    }

    @Override
    public void setValue(T value) {
        i(value);
    }
}
