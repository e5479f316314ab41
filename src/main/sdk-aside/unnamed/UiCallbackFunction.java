// Not built. The branches of unnamed/UiCallbackFunction.java that only run inside library code (ad SDK, Firebase,
// media3, VK ID, AppMetrica, Tracer internals): no app code reaches them, and they read the libraries'
// private members, so they stay out of the build. Moved here as they stood in UiCallbackFunction.
final class UiCallbackFunction {
    }

    /**
     * This constructor always selects case 24 and keeps only the mutex as the target.
     */
    public UiCallbackFunction(MutexImpl mutexImpl, MutexImpl.CancellableContinuationWithOwner cancellableContinuationWithOwner) {
        this.caseId = 24;
        this.target = mutexImpl;

            // p1 is ignored here, and null is always passed on.
            case 24:
                ((MutexImpl) this.target).lI1l1I1ll1(null);
                return unit;
}
