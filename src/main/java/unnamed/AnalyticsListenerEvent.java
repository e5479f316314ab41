/*
 * Wraps an integer event type so it can be handed to a media3 ListenerSet as both a per-listener
 * event and an iteration-finished callback. When the set delivers the event, invoke casts each
 * listener to AnalyticsListener and, whatever the event type, only calls getClass() on it before
 * returning, so no listener method is called. The iteration-finished callback likewise only casts
 * the listener and returns. Sending the same instance for several different types therefore gives
 * the same observable result.
 */
package unnamed;

import androidx.media3.common.FlagSet;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

public final class AnalyticsListenerEvent implements ListenerSet.Event, ListenerSet.IterationFinishedEvent {
    /**
     * Chooses a switch branch in invoke; fixed at construction, so one instance always takes the
     * same branch.
     */
    public final int eventType;

    public AnalyticsListenerEvent(int i) {
        this.eventType = i;
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public void invoke(Object obj) {
        int i = this.eventType;
        // The cast throws ClassCastException if the set holds anything other than an
        // AnalyticsListener, before any branch runs.
        AnalyticsListener analyticsListener = (AnalyticsListener) obj;
        // Every branch does the same thing: getClass() on a null listener throws
        // NullPointerException, and otherwise nothing else happens.
        switch (i) {
            case 0:
                analyticsListener.getClass();
                return;
            case 1:
                analyticsListener.getClass();
                return;
            case 2:
                analyticsListener.getClass();
                return;
            case 3:
                analyticsListener.getClass();
                return;
            case 5:
                analyticsListener.getClass();
                return;
            case 6:
                analyticsListener.getClass();
                return;
            case 7:
                analyticsListener.getClass();
                return;
            case 8:
                analyticsListener.getClass();
                return;
            case 9:
                analyticsListener.getClass();
                return;
            case 10:
                analyticsListener.getClass();
                return;
            case 11:
                analyticsListener.getClass();
                return;
            case 12:
                analyticsListener.getClass();
                return;
            case 13:
                analyticsListener.getClass();
                return;
            case 14:
                analyticsListener.getClass();
                return;
            case 15:
                analyticsListener.getClass();
                return;
            case 16:
                analyticsListener.getClass();
                return;
            case 17:
                analyticsListener.getClass();
                return;
            case 18:
                analyticsListener.getClass();
                return;
            case 19:
                analyticsListener.getClass();
                return;
            case 20:
                analyticsListener.getClass();
                return;
            case 21:
                analyticsListener.getClass();
                return;
            case 22:
                analyticsListener.getClass();
                return;
            case 23:
                analyticsListener.getClass();
                return;
            case 24:
                analyticsListener.getClass();
                return;
            case 25:
                analyticsListener.getClass();
                return;
            case 26:
                analyticsListener.getClass();
                return;
            case 27:
                analyticsListener.getClass();
                return;
            case 28:
                analyticsListener.getClass();
                return;
            // Handles type 4, which has no case of its own, plus any negative value or value above
            // 28, identically to the listed cases.
            default:
                analyticsListener.getClass();
                return;
        }
    }

    /**
     * Runs after the set has delivered an event to all listeners; the FlagSet of delivered events
     * is not read here.
     */
    @Override // androidx.media3.common.util.ListenerSet.IterationFinishedEvent
    public void lll1Illll(Object obj, FlagSet flagSet) {
        AnalyticsListener analyticsListener = (AnalyticsListener) obj;
    }
}
