// Not built. The branches of unnamed/CallbackDispatcher2.java that only run inside library code (ad SDK, Firebase,
// media3, VK ID, AppMetrica, Tracer internals): no app code reaches them, and they read the libraries'
// private members, so they stay out of the build. Moved here as they stood in CallbackDispatcher2.
final class CallbackDispatcher2 {
    }

    @Override
    public boolean a() {
        // The target must be a String array, because it is cast before being passed to Ue.b.
        return Ue.b((String[]) this.target);

    // caseId selects one of several event-store jobs that share the single target field.
    public Object execute() {
        switch (caseId){
            case 14: {
                ClientHealthMetricsStore arg = (ClientHealthMetricsStore) this.target;
                int i = ClientMetrics.IllIl1l1lI;
                ClientMetrics.Builder newBuilder = new ClientMetrics.Builder();

                // The map and the builder go to the cursor function, which fills them from each
                // row of the dropped-event query.
                HashMap hashMap = new HashMap();
                SQLiteDatabase database = ((SQLiteEventStore) arg).lI1l1I1ll1();
                // The read runs inside a transaction. The transaction is marked successful before
                // it ends; otherwise endTransaction would roll it back. The finally block ends it
                // even when the query throws.
                database.beginTransaction();
                Object obj = null;
                try {
                    Cursor rawQuery = database.rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped", new String[0]);
                    com.google.android.datatransport.runtime.scheduling.persistence.IIlll1lIIl cursorFunction = new com.google.android.datatransport.runtime.scheduling.persistence.IIlll1lIIl((SQLiteEventStore) arg, hashMap, newBuilder, 1);
                    obj = SQLiteEventStore.l1I111II1I(rawQuery, cursorFunction);
                    database.setTransactionSuccessful();
                    return obj;
                } finally {
                    database.endTransaction();
                }
            }
            case 15: {
                return ((SQLiteEventStore) ((EventStore) this.target)).IIlll1lIIl();
            }
            case 16: {
                Uploader uploader = (Uploader) this.target;
                SQLiteEventStore eventStore = (SQLiteEventStore) uploader.llllllIllI;
                // Hands the store a new l1II1lIIlI built with mode 0 and runs it through
                // IllI111l11, then returns null.
                eventStore.IllI111l11(new com.google.android.datatransport.runtime.scheduling.persistence.l1II1lIIlI(eventStore,0));
                return null;
            }
            default: {
                WorkInitializer workInitializer = (WorkInitializer) this.target;
                // Each transport context the store returns is passed to the scheduler with 1 and
                // false.
                for (TransportContext transportContext : (Iterable<TransportContext>) ((SQLiteEventStore) workInitializer.lI1l1I1ll1).IllI111l11(new com.google.android.datatransport.runtime.scheduling.persistence.lll1Illll(0))) {
                    ((JobInfoScheduler) workInitializer.lll1Illll).IIlll1lIIl(transportContext, 1, false);
                }
                return null;
            }
        }
    }

    @Override

    public void onWaitFinished() {
        // The wait-finished callback is forwarded to U5.a with the target cast to U5.
        U5.a((U5) this.target);
    }

    @Override
}
