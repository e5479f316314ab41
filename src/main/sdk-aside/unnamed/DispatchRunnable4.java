// Not built. The branches of unnamed/DispatchRunnable4.java that only run inside library code (ad SDK, Firebase,
// media3, VK ID, AppMetrica, Tracer internals): no app code reaches them, and they read the libraries'
// private members, so they stay out of the build. Moved here as they stood in DispatchRunnable4.
final class DispatchRunnable4 {
            case 0:
                AudioRendererEventListener.EventDispatcher eventDispatcher = (AudioRendererEventListener.EventDispatcher) obj;
                AudioRendererEventListener audioRendererEventListener = eventDispatcher.listener;
                // time is forwarded to the listener unchanged.
                audioRendererEventListener.onAudioPositionAdvancing(j);
                return;
}
