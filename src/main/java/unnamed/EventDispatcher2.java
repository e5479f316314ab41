/*
 * Delivers one list of cues to a listener, with the action code choosing the listener kind. Code 1
 * passes the cues to a media3 Player.Listener through onCues. Codes other than 0 and 1 hand them
 * to ux1.a with the listener cast to t34. The constructor taking an EventTime always sets code 0.
 * a_6 returns the cues passed through bl1.b.
 */
package unnamed;

import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

import java.util.List;

import yads.bl1;
import yads.pq;
import yads.r13;
import yads.t34;
import yads.ux1;

public final class EventDispatcher2 implements ListenerSet.Event, pq, r13 {
    public final int action;
    public final List cues;

    public EventDispatcher2(AnalyticsListener.EventTime eventTime, List list) {
        this.action = 0;
        this.cues = list;
    }

    public EventDispatcher2(List list, int i) {
        this.action = i;
        this.cues = list;
    }

    @Override // yads.pq
    public final List a_6() {
        return bl1.b(this.cues);
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        switch (this.action) {
            case 0:
                AnalyticsListener analyticsListener = (AnalyticsListener) obj;
                return;
            case 1:
                ((Player.Listener) obj).onCues(this.cues);
                return;
            default:
                ux1.a(this.cues, (t34) obj);
                return;
        }
    }
}
