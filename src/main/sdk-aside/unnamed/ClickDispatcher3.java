// Not built. The branches of unnamed/ClickDispatcher3.java that only run inside library code (ad SDK, Firebase,
// media3, VK ID, AppMetrica, Tracer internals): no app code reaches them, and they read the libraries'
// private members, so they stay out of the build. Moved here as they stood in ClickDispatcher3.
final class ClickDispatcher3 {
            case 13:
                // Kinds 13 to 20 hand the clicked view to the target's own handler.
                c.IIlll1lIIl((c) this.target, view);
                return;
}
