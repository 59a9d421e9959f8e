// Shim: shrunk name of androidx.lifecycle.MutableLiveData (e = observe, i = setValue); setValue goes through i so subclasses that override i see every value.
package androidx.lifecycle;

public class n0_2<T> extends MutableLiveData<T> {
    public n0_2() {
        super();
    }

    public void e(LifecycleOwner owner, Observer<? super T> observer) {
        observe(owner, observer);
    }

    public void i(T value) {
        super.setValue(value);
    }

    @Override
    public void setValue(T value) {
        i(value);
    }
}
