// Not built. The branches of unnamed/MultiEventDispatcher.java that only run inside library code (ad SDK, Firebase,
// media3, VK ID, AppMetrica, Tracer internals): no app code reaches them, and they read the libraries'
// private members, so they stay out of the build. Moved here as they stood in MultiEventDispatcher.
final class MultiEventDispatcher {
     * Called once per listener in the ListenerSet with that listener as obj. Every listener
     * reached this way must be a MediaMetricsListener or the cast throws.
     */
    @Override
    public void invoke(Object obj) {
        switch (this.kind) {
            case 27: {
                PlaybackException playbackException = (PlaybackException) this.target;
                MediaMetricsListener listener = (MediaMetricsListener) ((AnalyticsListener) obj);
                // Only one pending error is held. A later error replaces an earlier one that was
                // not yet consumed.
                listener.pendingPlayerError = playbackException;
                return;
            }
            case 28: {
                DecoderCounters decoderCounters = (DecoderCounters) this.target;
                MediaMetricsListener listener = (MediaMetricsListener) ((AnalyticsListener) obj);
                // Adds to the listener's totals instead of replacing them, so repeated reports
                // sum. For example, 3 and then 2 gives 5.
                listener.IIIllI1lIl += decoderCounters.IllII1l1I1;
                listener.I11ll1Il11 += decoderCounters.IllIl1l1lI;
                return;
            }
            default: {
                MediaLoadData mediaLoadData = (MediaLoadData) this.target;
                MediaMetricsListener listener = (MediaMetricsListener) ((AnalyticsListener) obj);
                // Forces a NullPointerException on a null listener before any field is written.
                listener.getClass();
                // Overwritten on every event, so the most recent load's value wins.
                listener.lIl1Il111 = mediaLoadData.IIlll1lIIl;
                return;
            }
        }
    }

    /**

            tab.IIlll1lIIl = AppCompatResources.IIlll1lIIl(view.getContext(), intValue);
            TabLayout tabLayout = tab.parent;
            // Only these two layout states trigger the layout-wide update. Otherwise just the
            // tab's own view is refreshed.
            if (tabLayout.l1l111I1ll == 1 || tabLayout.I1ll1lIllI == 2) {
                tabLayout.I1IIII11lI(true);
            }
            TabLayout.TabView tabView = tab.view;
            if (tabView != null) {
                tabView.IIl11lIIll();
            }

    /**
     * Ignores both its input and kind. It always returns an already completed Task holding the
     * FetchResponse captured at construction.
     */
    @Override
    public Task then(Object obj) {
        ConfigFetchHandler.FetchResponse fetchResponse = (ConfigFetchHandler.FetchResponse) this.target;
        int[] durations = ConfigFetchHandler.lIl1111l1;
        return Tasks.forResult(fetchResponse);
    }
}
