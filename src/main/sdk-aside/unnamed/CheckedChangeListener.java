// Not built. The branches of unnamed/CheckedChangeListener.java that only run inside library code (ad SDK, Firebase,
// media3, VK ID, AppMetrica, Tracer internals): no app code reaches them, and they read the libraries'
// private members, so they stay out of the build. Moved here as they stood in CheckedChangeListener.
final class CheckedChangeListener {
            case 4:
                Chip chip = (Chip) this.target;
                // The MaterialCheckable listener is notified before the CompoundButton listener.
                // Either one may be null and is then skipped.
                MaterialCheckable.OnCheckedChangeListener onCheckedChangeListener2 = chip.llll1l1lI;
                if (onCheckedChangeListener2 != null) {
                    onCheckedChangeListener2.onCheckedChanged(chip, z);
                }
                CompoundButton.OnCheckedChangeListener onCheckedChangeListener3 = chip.IIIlIlI1lI;
                if (onCheckedChangeListener3 != null) {
                    onCheckedChangeListener3.onCheckedChanged((CompoundButton) obj, z);
                    return;
                }
                return;
}
