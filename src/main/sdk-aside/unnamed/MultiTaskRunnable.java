// Not built. The branches of unnamed/MultiTaskRunnable.java that only run inside library code (ad SDK, Firebase,
// media3, VK ID, AppMetrica, Tracer internals): no app code reaches them, and they read the libraries'
// private members, so they stay out of the build. Moved here as they stood in MultiTaskRunnable.
final class MultiTaskRunnable {
            case 0: {
                i = AlarmManagerSchedulerBroadcastReceiver.IIlll1lIIl;
                return;
            }
// The default branch's AppMetrica call (kinds past 7 come only from library code): the default now returns.
            default: {
                t0.e();
                return;
            }
}
