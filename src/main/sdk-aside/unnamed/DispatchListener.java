// Not built. The branches of unnamed/DispatchListener.java that only run inside library code (ad SDK, Firebase,
// media3, VK ID, AppMetrica, Tracer internals): no app code reaches them, and they read the libraries'
// private members, so they stay out of the build. Moved here as they stood in DispatchListener.
final class DispatchListener {
        tab.IIlll1lIIl(fragment.getTabTitle(i));
    }

    /**
     * caseIndex is ignored; cancellation is forwarded straight to the operation held as target.
     */
    @Override // androidx.core.os.CancellationSignal.OnCancelListener
    public final void onCancel() {
        ((SpecialEffectsController.Operation) this.target).IIlll1lIIl();
}
