/*
 * Routes callbacks from four listener interfaces to one stored target object. Only accept looks at
 * kind: it casts the target to the callback type tied to that kind and hands the emitted value on.
 * The other three methods ignore kind, and each expects a fixed target type: a PopupMenuBuilder
 * for menu clicks, an OwnChannelsFragment for swipe-to-refresh, and an OwnChannelsPresenter for
 * run, which lowers that presenter's activeRequests count. A router built with a target of the
 * wrong type fails with ClassCastException only when the mismatched method is called, not when it
 * is constructed.
 */
package unnamed;

import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.appcompat.widget.PopupMenu;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanvolix.anixartd.presentation.main.channels.OwnChannelsPresenter;
import com.lanvolix.anixartd.presentation.main.notifications.NotificationsPreferencePresenter;
import com.lanvolix.anixartd.presentation.main.notifications.NotificationsPresenter;
import com.lanvolix.anixartd.presentation.main.profile.ProfileBadgeClaimPresenter;
import com.lanvolix.anixartd.ui.fragment.main.channels.OwnChannelsFragment;
import com.lanvolix.anixartd.utils.ui.menu.PopupMenuBuilder;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class ActionRouter implements Consumer, SwipeRefreshLayout.OnRefreshListener, Action, PopupMenu.OnMenuItemClickListener {
    /**
     * Selects the branch in accept. Values with no case of their own, such as 18, 20, 27 or any
     * negative number, fall to the default branch.
     */
    public final int kind;
    /**
     * The single receiver for every method. Its required runtime type depends on which method
     * fires and, for accept, on kind.
     */
    public final Object target;

    /**
     * The target comes first and the kind second, the reverse of the field order.
     */
    public ActionRouter(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // androidx.appcompat.widget.PopupMenu.OnMenuItemClickListener
    public boolean onMenuItemClick(MenuItem item) {
        // The anchor's animation is cleared only when dismiss-on-touch is set, and before the
        // click callback runs, so the reset happens whatever the callback then does.
        PopupMenuBuilder popupMenuBuilder = (PopupMenuBuilder) this.target;
        boolean z = popupMenuBuilder.getDismissOnTouch();
        View view = popupMenuBuilder.getAnchor();
        if (z) {
            view.clearAnimation();
        }
        // With no callback registered, the click is reported as unhandled by returning false.
        // Otherwise the callback's Boolean result is returned.
        Function1 function1 = popupMenuBuilder.getOnMenuItemClick();
        if (function1 != null) {
            return ((Boolean) function1.invoke(item)).booleanValue();
        }
        return false;
    }

    // Forwards the value to the callback selected by kind
    @Override // io.reactivex.functions.Consumer
    public void accept(Object obj) {
        int i = this.kind;
        Object obj2 = this.target;
        // Several kinds share a callback type; for example, 1, 3, 4, 6, 8 and 9 all expect
        // NotificationsPreferenceCallback2. The kind given to the constructor must therefore match
        // the target's type, or the cast throws ClassCastException.
        switch (i) {
            case 0:
                NotificationsPreferenceCallback notificationsPreferenceCallback = (NotificationsPreferenceCallback) obj2;
                notificationsPreferenceCallback.invoke(obj);
                return;
            case 1:
                NotificationsPreferenceCallback2 notificationsPreferenceCallback2 = (NotificationsPreferenceCallback2) obj2;
                notificationsPreferenceCallback2.invoke(obj);
                return;
            case 2:
                ProfileActionLambdas profileActionLambdas = (ProfileActionLambdas) obj2;
                profileActionLambdas.invoke(obj);
                return;
            case 3:
                NotificationsPreferenceCallback2 notificationsPreferenceCallback22 = (NotificationsPreferenceCallback2) obj2;
                notificationsPreferenceCallback22.invoke(obj);
                return;
            case 4:
                NotificationsPreferenceCallback2 notificationsPreferenceCallback23 = (NotificationsPreferenceCallback2) obj2;
                notificationsPreferenceCallback23.invoke(obj);
                return;
            case 5:
                ProfileActionLambdas profileActionLambdas2 = (ProfileActionLambdas) obj2;
                profileActionLambdas2.invoke(obj);
                return;
            case 6:
                NotificationsPreferenceCallback2 notificationsPreferenceCallback24 = (NotificationsPreferenceCallback2) obj2;
                notificationsPreferenceCallback24.invoke(obj);
                return;
            case 7:
                NotificationsPreferenceCallback notificationsPreferenceCallback3 = (NotificationsPreferenceCallback) obj2;
                notificationsPreferenceCallback3.invoke(obj);
                return;
            case 8:
                NotificationsPreferenceCallback2 notificationsPreferenceCallback25 = (NotificationsPreferenceCallback2) obj2;
                notificationsPreferenceCallback25.invoke(obj);
                return;
            case 9:
                NotificationsPreferenceCallback2 notificationsPreferenceCallback26 = (NotificationsPreferenceCallback2) obj2;
                notificationsPreferenceCallback26.invoke(obj);
                return;
            case 10:
                NotificationsPreferenceCallback notificationsPreferenceCallback4 = (NotificationsPreferenceCallback) obj2;
                notificationsPreferenceCallback4.invoke(obj);
                return;
            case 11:
                NotificationsCallback notificationsCallback = (NotificationsCallback) obj2;
                notificationsCallback.invoke(obj);
                return;
            case 12:
                NotificationsCallback notificationsCallback2 = (NotificationsCallback) obj2;
                notificationsCallback2.invoke(obj);
                return;
            case 13:
                ProfileActionLambdas profileActionLambdas3 = (ProfileActionLambdas) obj2;
                profileActionLambdas3.invoke(obj);
                return;
            case 14:
                NotificationsCallback notificationsCallback3 = (NotificationsCallback) obj2;
                notificationsCallback3.invoke(obj);
                return;
            case 15:
                ProfileActionLambdas profileActionLambdas4 = (ProfileActionLambdas) obj2;
                profileActionLambdas4.invoke(obj);
                return;
            case 16:
                PresenterRefreshAction presenterRefreshAction = (PresenterRefreshAction) obj2;
                presenterRefreshAction.invoke(obj);
                return;
            case 17:
                NotificationsCallback notificationsCallback4 = (NotificationsCallback) obj2;
                notificationsCallback4.invoke(obj);
                return;
            // Reached for kind 18 and for every kind without its own case, including 20 and 27, so
            // all of them need a ProfileBadgeClaimCallback target.
            default:
                ProfileBadgeClaimCallback profileBadgeClaimCallback = (ProfileBadgeClaimCallback) obj2;
                profileBadgeClaimCallback.invoke(obj);
                return;
            case 19:
                PresenterRefreshAction presenterRefreshAction2 = (PresenterRefreshAction) obj2;
                int i21 = OwnChannelsPresenter.DEFAULT_FILTER;
                presenterRefreshAction2.invoke(obj);
                return;
            case 21:
                OwnChannelsLoadCallback ownChannelsLoadCallback = (OwnChannelsLoadCallback) obj2;
                int i22 = OwnChannelsPresenter.DEFAULT_FILTER;
                ownChannelsLoadCallback.invoke(obj);
                return;
            case 22:
                OwnChannelsLoadCallback ownChannelsLoadCallback2 = (OwnChannelsLoadCallback) obj2;
                int i23 = OwnChannelsPresenter.DEFAULT_FILTER;
                ownChannelsLoadCallback2.invoke(obj);
                return;
            case 23:
                ((ActionCallback) obj2).invoke(obj);
                return;
            case 24:
                ((OwnChannelsLoadCallback) obj2).invoke(obj);
                return;
            case 25:
                ((IdMatchPredicate) obj2).invoke(obj);
                return;
            case 26:
                ((OwnChannelsLoadCallback) obj2).invoke(obj);
                return;
            case 28:
                ActionDispatchFunction actionDispatchFunction = (ActionDispatchFunction) obj2;
                actionDispatchFunction.invoke(obj);
                return;
        }
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public void onRefresh() {
        // Ignores kind. The target must be the OwnChannelsFragment whose refresh is called when
        // the user pulls to refresh.
        OwnChannelsFragment ownChannelsFragment = (OwnChannelsFragment) this.target;
        ownChannelsFragment.refresh();
    }

    /**
     * Ignores kind and lowers activeRequests by exactly one per call. For example, two runs after
     * a single increment leave the count one below where it started.
     */
    @Override // io.reactivex.functions.Action
    public void run() {
        ((OwnChannelsPresenter) this.target).activeRequests--;
    }
}
