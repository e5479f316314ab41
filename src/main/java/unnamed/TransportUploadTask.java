/*
 * Runs one upload attempt for a transport context on behalf of an Uploader. Inside the uploader's
 * synchronization guard it first runs a CallbackDispatcher2 job over the event store, then checks
 * connectivity. With a connected network it calls logAndUpdateState directly; otherwise it passes
 * an ImageLoadingAction through the guard. If the guard throws SynchronizationException, the work
 * is rescheduled through JobInfoScheduler, and onFinished runs in a finally block.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoScheduler;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationException;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

public final class TransportUploadTask implements Runnable {

    public final Uploader uploader;
    public final TransportContext transportContext;
    /**
     * Passed unchanged to logAndUpdateState. Only the SynchronizationException path increments it,
     * so attempt 2 is rescheduled as 3.
     */
    public final int attemptNumber;
    public final Runnable onFinished;

    public TransportUploadTask(final Uploader uploader, final TransportContext transportContext, final int attemptNumber, final Runnable onFinished) {
        this.uploader = uploader;
        this.transportContext = transportContext;
        this.attemptNumber = attemptNumber;
        this.onFinished = onFinished;
    }
    
    @Override
    public final void run() {
        final TransportContext transportContext = this.transportContext;
        final int attemptNumber = this.attemptNumber;
        final Runnable onFinished = this.onFinished;
        final Uploader uploader = this.uploader;
        // The guard is cast to SQLiteEventStore below. Any other guard type throws
        // ClassCastException, which the catch does not handle, so it propagates after onFinished
        // runs.
        final SynchronizationGuard guard = uploader.guard;
        try {
            final EventStore eventStore = uploader.eventStore;
            ((SQLiteEventStore)guard).I111lII1(new CallbackDispatcher2(eventStore, 15));
            final NetworkInfo activeNetworkInfo = ((ConnectivityManager)uploader.context.getSystemService("connectivity")).getActiveNetworkInfo();
            // getActiveNetworkInfo returns null when there is no active network, and both null and
            // a non-connected network take the else branch.
            if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                uploader.logAndUpdateState(transportContext, attemptNumber);
            }
            else {
                // No connection: reschedule the upload inside the guard
                ((SQLiteEventStore)guard).I111lII1(new ImageLoadingAction(uploader, transportContext, attemptNumber, 1));
            }
        }
        catch (SynchronizationException ex) {
            ((JobInfoScheduler)uploader.workScheduler).schedule(transportContext, attemptNumber + 1, false);
        }
        finally {
            // Runs after success, after rescheduling, and before any other exception propagates,
            // so the caller's completion signal is never skipped.
            onFinished.run();
        }
    }
}
