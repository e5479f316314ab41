/*
 * Handles the two buttons of a friend request row as a Kotlin one-argument function that takes the
 * clicked view but does not use it. The index given at construction picks which listener method
 * runs. Both methods receive the request's id from model.id() as the second argument. It always
 * returns Unit, as the Kotlin function type expects.
 */
package unnamed;

import android.view.View;

import com.lanvolix.anixartd.ui.model.main.profile.friends.FriendRequestModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FriendRequestModelAction implements Function1 {
    public final int index;
    public final FriendRequestModel model;

    public FriendRequestModelAction(FriendRequestModel model, int index) {
        this.index = index;
        this.model = model;
    }

    @Override
    public final Object invoke(Object p0) {
        int index = this.index;
        View it = (View) p0;
        switch (index) {
            case 0: {
                FriendRequestModel model = this.model;
                FriendRequestModel.Listener listener = model.listener;
                if (listener == null) {
                    listener = null;
                }
                long j = model.id();
                // listener must be set before a click; a null listener throws here. Accept passes
                // placeholderRes to onAction, while decline passes sortOrder to onSecondaryAction.
                listener.onAction(model.placeholderRes, j);
                break;
            }
            default: {
                FriendRequestModel model2 = this.model;
                FriendRequestModel.Listener listener2 = model2.listener;
                if (listener2 == null) {
                    listener2 = null;
                }
                long j2 = model2.id();
                listener2.onSecondaryAction(model2.sortOrder, j2);
                break;
            }
        }
        // Unit is returned after either branch, because the listener calls give no result back.
        return Unit.INSTANCE;
    }
}
