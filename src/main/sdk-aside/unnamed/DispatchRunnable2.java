// Not built. The branches of unnamed/DispatchRunnable2.java that only run inside library code; no app code
// reaches them, and they read the libraries' internal members.
final class DispatchRunnable2 {
// Kind 0 (media3 audio event dispatcher internals) and kind 2 (ad SDK): nothing in the app builds them.
            case 0: {
                AudioRendererEventListener listener = ((AudioRendererEventListener.EventDispatcher) this.target).listener;

                // Forwards the skip-silence change to the dispatcher's listener on whichever
                // thread runs this.
                listener.onSkipSilenceEnabledChanged(this.flag);
                return;
            }
            case 2: {
                jc jcClass = (jc) this.target;

                jc.a(jcClass, this.flag);
                return;
            }
}
