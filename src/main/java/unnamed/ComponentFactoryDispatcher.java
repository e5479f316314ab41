/*
 * Firebase ComponentFactory whose create picks one of three builders by caseIndex. Case 0
 * assembles a DefaultHeartBeatController from container lookups. Case 1 and every other value
 * delegate to the messaging or remote config registrar, passing on the stored Qualified key and
 * the container.
 */
package unnamed;

import android.content.Context;

import com.google.firebase.FirebaseApp;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.Qualified;
import com.google.firebase.heartbeatinfo.DefaultHeartBeatController;
import com.google.firebase.heartbeatinfo.HeartBeatConsumer;
import com.google.firebase.messaging.FirebaseMessagingRegistrar;
import com.google.firebase.platforminfo.UserAgentPublisher;
import com.google.firebase.remoteconfig.RemoteConfigRegistrar;

import java.util.concurrent.Executor;

// caseIndex selects which component this factory creates.
public final class ComponentFactoryDispatcher implements ComponentFactory {
    public final int caseIndex;
    /**
     * Qualified key used in case 0 to fetch the Executor, and passed unchanged to the registrar
     * methods in the other cases.
     */
    public final Qualified qualified;

    public ComponentFactoryDispatcher(Qualified qualified, int i) {
        this.caseIndex = i;
        this.qualified = qualified;
    }

    @Override
    public final Object create(ComponentContainer componentContainer) {
        switch (caseIndex) {
            case 0:
                // Every dependency is resolved from the container when create runs; the Executor
                // is looked up by the qualified key rather than by its class.
                return new DefaultHeartBeatController((Context) componentContainer.get(Context.class), ((FirebaseApp) componentContainer.get(FirebaseApp.class)).l1II1lIIlI(), componentContainer.IllIl1l1lI(HeartBeatConsumer.class), componentContainer.l1II1lIIlI(UserAgentPublisher.class), (Executor) componentContainer.get(qualified));
            case 1:
                return FirebaseMessagingRegistrar.IIlll1lIIl(qualified, componentContainer);
            default:
                return RemoteConfigRegistrar.IIlll1lIIl(qualified, componentContainer);
        }
    }
}
