/*
 * A callback for a notification-preference request: after a successful Response it posts one event
 * on the event bus carrying the stored flag, with the branch number picking the event type. Failed
 * responses post nothing, and every branch returns Unit.
 */
package unnamed;

import com.lanvolix.anixartd.network.Response;
import com.lanvolix.anixartd.presentation.main.notifications.NotificationsPreferencePresenter;
import com.lanvolix.anixartd.utils.events.EventBusKt;
import com.lanvolix.anixartd.utils.events.FlagSetEvent;
import com.lanvolix.anixartd.utils.events.OnUpdateMyArticleCommentNotificationsEnabled;
import com.lanvolix.anixartd.utils.events.OnUpdateMyCollectionCommentNotificationsEnabled;
import com.lanvolix.anixartd.utils.events.OnUpdateCommentNotificationsEnabled;
import com.lanvolix.anixartd.utils.events.OnUpdateArticleNotificationsEnabled;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NotificationsPreferenceCallback implements Function1 {
    /**
     * 0 posts OnUpdateMyCollectionCommentNotificationsEnabled, 1 FlagSetEvent, 2
     * OnUpdateCommentNotificationsEnabled, 3 OnUpdateMyArticleCommentNotificationsEnabled, any
     * other value OnUpdateArticleNotificationsEnabled.
     */
    public final int branch;
    public final boolean flag;

    public NotificationsPreferenceCallback(boolean z, int i) {
        this.branch = i;
        this.flag = z;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.branch;
        Unit unit = Unit.INSTANCE;
        boolean z = this.flag;
        // The cast comes before the switch, so an argument that is not a Response throws
        // ClassCastException in every branch.
        Response response = (Response) obj;
        switch (i) {
            case 0:
                if (response.isSuccess()) {
                    EventBusKt.post(new OnUpdateMyCollectionCommentNotificationsEnabled(z));
                }
                return unit;
            case 1:
                if (response.isSuccess()) {
                    EventBusKt.post(new FlagSetEvent(z));
                }
                return unit;
            case 2:
                if (response.isSuccess()) {
                    EventBusKt.post(new OnUpdateCommentNotificationsEnabled(z));
                }
                return unit;
            case 3:
                if (response.isSuccess()) {
                    EventBusKt.post(new OnUpdateMyArticleCommentNotificationsEnabled(z));
                }
                return unit;
            default:
                if (response.isSuccess()) {
                    EventBusKt.post(new OnUpdateArticleNotificationsEnabled(z));
                }
                return unit;
        }
    }
}
