/*
 * Pairs a mutex with a subscriber that starts null and can be set later. equals tests the mutex
 * through v_2.c first and then the subscriber, and hashCode mixes both fields.
 */
package session;

import com.google.android.gms.internal.play_billing.v_2;

import subscribers.Subscriber;
import sync.Mutex;
import sync.MutexImpl;

public final class Dependency {
    public final Mutex mutex;
    /**
     * Mutable and part of hashCode, so setting it while the object is a hash key changes its hash,
     * and later lookups can miss it.
     */
    public Subscriber subscriber;

    public Dependency(MutexImpl mutex) {
        this.mutex = mutex;
        this.subscriber = null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Dependency)) {
            return false;
        }
        Dependency dep = (Dependency) obj;
        if (!v_2.c(this.mutex, dep.mutex)) {
            return false;
        }
        return v_2.c(this.subscriber, dep.subscriber);
    }

    @Override
    public final int hashCode() {
        // Example: a mutex hash of 7 with a null subscriber gives 7 * 31 + 0 = 217.
        int result = mutex.hashCode() * 31;
        Subscriber sub = this.subscriber;
        return result + (sub == null ? 0 : sub.hashCode());
    }

    @Override
    public final String toString() {
        return "Dependency(mutex=" + mutex + ", subscriber=" + subscriber + ')';
    }
}
