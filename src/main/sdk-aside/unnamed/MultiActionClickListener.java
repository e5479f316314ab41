// Not built. The branches of unnamed/MultiActionClickListener.java that only run inside library code (ad SDK, Firebase,
// media3, VK ID, AppMetrica, Tracer internals): no app code reaches them, and they read the libraries'
// private members, so they stay out of the build. Moved here as they stood in MultiActionClickListener.
final class MultiActionClickListener {
            case 13:
                ((MaterialDatePicker)item).lI1Il11Ill();
                throw null;

            case 19:
                PlayerControlView.IIlll1lIIl(((PlayerControlView)item));
                return;
}
