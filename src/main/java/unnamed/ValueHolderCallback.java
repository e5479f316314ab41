/*
 * Holds one value and exposes it through three interfaces. The Firebase component factory returns
 * it, and the ye4 check passes it with the given ne4 to ue4.a. The ListenerSet event ignores the
 * value and only casts each listener.
 */
package unnamed;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

import yads.ne4;
import yads.ue4;
import yads.ye4;

public final class ValueHolderCallback implements ComponentFactory, ListenerSet.Event, ye4 {
    public final Object value;

    public ValueHolderCallback(AnalyticsListener.EventTime eventTime, Object obj, long longValue) {
        this.value = obj;
    }

    public ValueHolderCallback(Object obj) {
        this.value = obj;
    }

    @Override // yads.ye4
    public final boolean a(ne4 ne4Value) {
        // The result is whatever ue4.a returns for the held value and the argument.
        return ue4.a(this.value, ne4Value);
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        ((AnalyticsListener) obj).getClass();
    }

    @Override // com.google.firebase.components.ComponentFactory
    public final Object create(ComponentContainer componentContainer) {
        // The container is not consulted; every create call returns the same held instance.
        return this.value;
    }
}
