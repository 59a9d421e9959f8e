/*
 * Base for named work items whose subclasses implement runOnce. Each one carries a cancelable
 * flag, the queue it belongs to and a next run time that starts at -1, and toString returns the
 * name.
 */
package app.tasks2;

import com.google.android.gms.internal.play_billing.v_2;

import okhttp3.internal.concurrent.TaskQueue;

public abstract class QueuedTask {
    public final boolean cancelable;
    public final String name;
    public long nextExecuteNanos;
    public TaskQueue queue;

    public abstract long runOnce();

    public QueuedTask(String name2, boolean cancelable2) {
        v_2.h("name", name2);
        this.name = name2;
        this.cancelable = cancelable2;
        this.nextExecuteNanos = -1;
    }

    @Override
    public final String toString() {
        return this.name;
    }
}
