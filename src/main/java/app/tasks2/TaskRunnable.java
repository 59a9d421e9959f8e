/*
 * Worker loop that drains tasks from its NewsHolder. It picks the next task while holding the
 * holder's lock, runs it through NewsHolder.runTask, and stops as soon as no task is returned.
 * When FINE logging is enabled, each run is timed and logged as starting, finished or failed.
 */
package app.tasks2;

import com.google.android.gms.internal.play_billing.v_2;

import utils.OrientationUtils;

import java.util.logging.Level;

public final class TaskRunnable implements Runnable {
    public final NewsHolder owner;

    public TaskRunnable(NewsHolder newsHolder) {
        this.owner = newsHolder;
    }

    @Override
    public final void run() {
        while (true) {
            NewsHolder newsHolder = this.owner;
            QueuedTask task;
            synchronized (newsHolder) {
                // The lock is released before the task runs, so a long task does not keep the
                // holder locked.
                task = newsHolder.nextTask();
            }
            if (task != null) {
                FrontPageHolder frontPageHolder = task.queue;
                v_2.f(frontPageHolder);
                NewsHolder newsHolder2 = this.owner;
                // j stays -1 and the clock is not read unless FINE logging is enabled. Every later
                // use of j is gated by the same flag, so it is only read after being set.
                long j = -1;
                boolean isLoggable = NewsHolder.logger.isLoggable(Level.FINE);
                if (isLoggable) {
                    frontPageHolder.runner.backend.getClass();
                    j = System.nanoTime();
                    OrientationUtils.log(task, frontPageHolder, "starting");
                }
                try {
                    NewsHolder.runTask(newsHolder2, task);
                } catch (Throwable e) {
                    try {
                        // Hands the loop to another thread before the failure propagates.
                        TaskBackend backend = newsHolder2.backend;
                        backend.getClass();
                        backend.executor.execute(this);
                        // The rethrow ends this thread's loop, and the resubmitted runnable
                        // carries on with the remaining tasks. The finally block logs the failure
                        // before the throwable leaves.
                        throw e;
                    } finally {
                        if (isLoggable) {
                            frontPageHolder.runner.backend.getClass();
                            OrientationUtils.log(task, frontPageHolder, v_2.F("failed a run in ", OrientationUtils.formatDuration(System.nanoTime() - j)));
                        }
                    }
                }
                if (isLoggable) {
                    frontPageHolder.runner.backend.getClass();
                    OrientationUtils.log(task, frontPageHolder, v_2.F("finished run in ", OrientationUtils.formatDuration(System.nanoTime() - j)));
                }
            } else {
                return;
            }
        }
    }
}
