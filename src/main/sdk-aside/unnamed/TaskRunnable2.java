// Not built. The branches of unnamed/TaskRunnable2.java that only run inside library code (ad SDK, Firebase,
// media3, VK ID, AppMetrica, Tracer internals): no app code reaches them, and they read the libraries'
// private members, so they stay out of the build. Moved here as they stood in TaskRunnable2.
final class TaskRunnable2 {
            /**
             * Each case casts the shared object to the type that case handles, so the case number
             * and the object's class must match or the cast throws ClassCastException.
             */
            case 2:
                ((B0) obj).o();
                return;

            case 8:
                ComponentDialog.IIlll1lIIl((ComponentDialog) obj);
                return;

            case 10:
                DefaultAnalyticsCollector analyticsCollector = (DefaultAnalyticsCollector) obj;
                analyticsCollector.ll11l1l1l(analyticsCollector.lII11III1l(), 1028, new AnalyticsListenerEvent(21));
                analyticsCollector.l1111lII1I.IIl11lIIll();
                return;
            case 11:
                FragmentTransition.IIlll1lIIl(4, (ArrayList) obj);
                return;
            case 12:
                DefaultTimeBar defaultTimeBar = (DefaultTimeBar) obj;
                defaultTimeBar.IIl11lIIll(false);
                return;
            case 13:
                EpoxyRecyclerView epoxyRecyclerView = (EpoxyRecyclerView) obj;
                if (epoxyRecyclerView.l1111lII1I) {
                    // The flag is cleared first, so this branch runs once each time the flag is
                    // set; swapAdapter(null, true) also recycles the current item views into the
                    // pool, and the detached adapter is kept in IllI111l11.
                    epoxyRecyclerView.l1111lII1I = false;
                    RecyclerView.Adapter adapter = epoxyRecyclerView.getAdapter();
                    if (adapter != null) {
                        epoxyRecyclerView.swapAdapter(null, true);
                        epoxyRecyclerView.IllI111l11 = adapter;
                    }
                    // The pool is cleared only when ActivityRecyclerPoolKt.IIlll1lIIl returns true
                    // for the view's context; otherwise the views just recycled stay pooled.
                    if (ActivityRecyclerPoolKt.IIlll1lIIl(epoxyRecyclerView.getContext())) {
                        epoxyRecyclerView.getRecycledViewPool().clear();
                        return;
                    }
                    return;
                }
                return;

                return;
            case 15:
                Ib.a((Ib) obj);

            case 18:
                PlayerControlView playerControlView = (PlayerControlView) obj;
                playerControlView.I1IIII11lI();
                return;

                return;
            case 20:
                ProcessLifecycleOwner processLifecycleOwner = (ProcessLifecycleOwner) obj;
                LifecycleRegistry registry = processLifecycleOwner.l1111lII1I;
                /**
                 * ON_PAUSE goes out only when IIIlI111I is zero, and ON_STOP needs IIIIIll11I at
                 * zero plus the pause flag, set here or on an earlier run; e.g. counters 0 and 0
                 * send ON_PAUSE then ON_STOP, while 0 and 2 send only ON_PAUSE.
                 */
                if (processLifecycleOwner.IIIlI111I == 0) {
                    processLifecycleOwner.IllI111l11 = true;
                    registry.lll1Illll(Lifecycle.Event.ON_PAUSE);
                }
                if (processLifecycleOwner.IIIIIll11I == 0 && processLifecycleOwner.IllI111l11) {
                    registry.lll1Illll(Lifecycle.Event.ON_STOP);
                    processLifecycleOwner.lIIlI11I1I = true;
                    return;
                }

            default:
                SphericalGLSurfaceView sphericalView = (SphericalGLSurfaceView) obj;
                Surface surface = sphericalView.lI1Il11Ill;
                /**
                 * Listeners are notified while the surface is still valid, before the texture and
                 * surface are released below.
                 */
                if (surface != null) {
                    for (SphericalGLSurfaceView.VideoSurfaceListener listener : (CopyOnWriteArrayList<SphericalGLSurfaceView.VideoSurfaceListener>) sphericalView.IIIIIll11I) {
                        listener.IIIlIlI1lI();
                    }
                }
                SurfaceTexture surfaceTexture = sphericalView.IlII1IlI1l;
                if (surfaceTexture != null) {
                    surfaceTexture.release();
                }
                if (surface != null) {
                    surface.release();
                }
                /**
                 * Both fields are nulled after release, so a later run finds null, notifies no one
                 * and releases nothing twice.
                 */
                sphericalView.IlII1IlI1l = null;
                sphericalView.lI1Il11Ill = null;
                return;
}
