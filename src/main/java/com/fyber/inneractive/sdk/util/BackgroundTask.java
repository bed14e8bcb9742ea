package com.fyber.inneractive.sdk.util;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * A class for executing a task in the background.
 */
public abstract class BackgroundTask<Params, Progress, Result> {

    public Handler handler = null;

    public final Object handlerLock = new Object();

    public boolean cancelled = false;

    public final ExecutorService executor = Executors.newSingleThreadExecutor(new SingleThreadFactory());

    // Pending callbacks

    public PendingRunnable pendingTask;

    public TimeoutRunnable timeoutTask;

    // Public API

    /**
     * Cancels the executing task.
     */
    public final void cancel() {
        cancelled = true;
        // shutdownNow interrupts a running task, and this final executor rejects any later
        // submission, so the instance cannot run work again after cancel.
        executor.shutdownNow();
        if (handler != null) {
            if (timeoutTask != null) {
                handler.removeCallbacks(timeoutTask);
            }
            if (pendingTask != null) {
                handler.removeCallbacks(pendingTask);
            }
            // A later execute creates a fresh Handler.
            handler = null;
        }
    }

    /**
     * Executes the requested task.
     *
     * @param params varArgs for the task's internal parameters.
     */
    public final void execute(final Params... params) {

        if (handler == null) {
            synchronized (handlerLock) {
                // Bound to the main looper, so posted callbacks run on the UI thread whichever
                // thread calls execute.
                handler = new Handler(Looper.getMainLooper());
            }
        }

        // run the task-initializing code in the handler's thread
        handler.post(new ExecuteRunnable(this, params));
    }

    // Algorithmic methods

    public abstract Result doInBackground(Params... params);

    public abstract void onPostExecute(Result result);
}
