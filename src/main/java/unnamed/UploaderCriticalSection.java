/*
 * Runs one of two reads on the uploader's SQLiteEventStore for a single transport context, as a
 * SynchronizationGuard critical section. Type 0 answers, as a Boolean, whether the events table
 * holds any row for the context. Any other type returns the Iterable produced by the store's
 * IllI111l11 call for that context.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

public final class UploaderCriticalSection implements SynchronizationGuard.CriticalSection {
    public final int type;

    public final Uploader uploader;

    public final TransportContext transportContext;

    public UploaderCriticalSection(Uploader uploader, TransportContext transportContext, int type) {
        this.type = type;
        this.uploader = uploader;
        this.transportContext = transportContext;
    }

    @Override // com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection
    public final Object execute() {
        switch (this.type) {
            case 0: {
                // Checks whether any event is stored for the transport context.
                TransportContext context = this.transportContext;
                SQLiteEventStore eventStore = (SQLiteEventStore) this.uploader.lll1Illll;
                SQLiteDatabase database = eventStore.lI1l1I1ll1();
                database.beginTransaction();
                Boolean hasPendingEvents;
                try {
                    // A context that was never stored has no id, so the answer is false without
                    // querying events.
                    Long contextId = SQLiteEventStore.llllllIllI(database, context);
                    if (contextId == null) {
                        hasPendingEvents = Boolean.FALSE;
                    } else {
                        // LIMIT 1 stops at the first matching row, so only existence is checked,
                        // not a count.
                        hasPendingEvents = (Boolean) SQLiteEventStore.l1I111II1I(eventStore.lI1l1I1ll1()
                                .rawQuery("SELECT 1 FROM events WHERE context_id = ? LIMIT 1",
                                new String[]{contextId.toString()}),
                                new com.google.android.datatransport.runtime.scheduling.persistence.lll1Illll(2));
                    }
                    // Marking success before endTransaction commits the transaction; if the lookup
                    // throws, the finally block ends it unmarked, which rolls it back.
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return hasPendingEvents;
            }
            default: {
                SQLiteEventStore eventStore = (SQLiteEventStore) this.uploader.lll1Illll;
                // The store call's result is cast to Iterable, so it must return one.
                return (Iterable) eventStore.IllI111l11(new com.google.android.datatransport.runtime.scheduling.persistence.IIl11lIIll(eventStore,
                        this.transportContext));
            }
        }
    }
}
