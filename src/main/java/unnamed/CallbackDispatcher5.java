/*
 * Routes callbacks from RxJava streams and a SwipeRefreshLayout to one stored target, where the
 * int kind fixed at construction decides which type the target is cast to and which method is
 * called. accept hands each emitted value to an invoke method on one of several handler types.
 * apply returns a handler's result as an ObservableSource, onRefresh reloads a notifications
 * fragment, and run hides progress views on a presenter. Only accept and run read kind, while
 * apply and onRefresh always assume a single target type. Callers must pair each kind with a
 * target of the matching type and register the instance for the matching interface, because every
 * branch casts without checking.
 */
package unnamed;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanvolix.anixartd.presentation.main.MainPresenter;
import com.lanvolix.anixartd.presentation.main.feed.my.MyFeedTabPresenter;
import com.lanvolix.anixartd.presentation.main.feed.my.MyFeedTabView;
import com.lanvolix.anixartd.presentation.main.notifications.NotificationsPreferencePresenter;
import com.lanvolix.anixartd.presentation.main.notifications.NotificationsPreferenceView;
import com.lanvolix.anixartd.ui.fragment.main.notifications.NotificationsFragment;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

/**
 * Forwards Rx and refresh callbacks to the target selected by {@code kind}.
 */
public final class CallbackDispatcher5 implements Consumer, Function, Action, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Selects the branch in accept and run; being final, it gives each instance one fixed purpose
     * for its whole life.
     */
    public final int kind;
    /**
     * Held as Object and cast on each call, so a target whose type does not fit the kind or the
     * called method throws ClassCastException only when the callback fires, not at construction.
     */
    public final Object target;

    /**
     * Takes the target before the kind, and nothing ties the two together, so a wrong pairing
     * shows up only later at a cast.
     */
    public CallbackDispatcher5(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void accept(Object obj) {
        // Each case casts the target and passes the emitted value through unchanged. Kinds that
        // share a handler type, such as 2, 3, 4 and 9 for MainPresenterConsumer, behave the same
        // here and differ only in the target supplied.
        switch (this.kind) {
            case 0: {
                ReleaseStatusUpdater handler = (ReleaseStatusUpdater) this.target;
                int index = MainPresenter.INDEX;
                handler.invoke(obj);
                return;
            }
            case 1: {
                ResultHandler handler = (ResultHandler) this.target;
                int index = MainPresenter.INDEX;
                handler.invoke(obj);
                return;
            }
            case 2: {
                MainPresenterConsumer handler = (MainPresenterConsumer) this.target;
                int index = MainPresenter.INDEX;
                handler.invoke(obj);
                return;
            }
            case 3: {
                MainPresenterConsumer handler = (MainPresenterConsumer) this.target;
                int index = MainPresenter.INDEX;
                handler.invoke(obj);
                return;
            }
            case 4: {
                MainPresenterConsumer handler = (MainPresenterConsumer) this.target;
                int index = MainPresenter.INDEX;
                handler.invoke(obj);
                return;
            }
            case 5: {
                ResultHandler handler = (ResultHandler) this.target;
                int index = MainPresenter.INDEX;
                handler.invoke(obj);
                return;
            }
            case 6: {
                ResultHandler handler = (ResultHandler) this.target;
                int index = MainPresenter.INDEX;
                handler.invoke(obj);
                return;
            }
            case 7: {
                ResultHandler handler = (ResultHandler) this.target;
                int index = MainPresenter.INDEX;
                handler.invoke(obj);
                return;
            }
            case 8: {
                ProfileActionLambdas handler = (ProfileActionLambdas) this.target;
                int index = MainPresenter.INDEX;
                handler.invoke(obj);
                return;
            }
            case 9: {
                MainPresenterConsumer handler = (MainPresenterConsumer) this.target;
                int index = MainPresenter.INDEX;
                handler.invoke(obj);
                return;
            }
            case 10: {
                MyFeedTabResultHandler handler = (MyFeedTabResultHandler) this.target;
                int index = MyFeedTabPresenter.DEFAULT_INDEX;
                handler.invoke(obj);
                return;
            }
            case 11: {
                MyFeedTabResultHandler handler = (MyFeedTabResultHandler) this.target;
                int index = MyFeedTabPresenter.DEFAULT_INDEX;
                handler.invoke(obj);
                return;
            }
            case 12: {
                MyFeedTabResultHandler handler = (MyFeedTabResultHandler) this.target;
                int index = MyFeedTabPresenter.DEFAULT_INDEX;
                handler.invoke(obj);
                return;
            }
            case 13: {
                MyFeedTabResultHandler handler = (MyFeedTabResultHandler) this.target;
                int index = MyFeedTabPresenter.DEFAULT_INDEX;
                handler.invoke(obj);
                return;
            }
            case 15: {
                PresenterRefreshAction handler = (PresenterRefreshAction) this.target;
                int index = MyFeedTabPresenter.DEFAULT_INDEX;
                handler.invoke(obj);
                return;
            }
            case 18: {
                NotificationsPreferenceCallback2 handler = (NotificationsPreferenceCallback2) this.target;
                handler.invoke(obj);
                return;
            }
            case 19: {
                NotificationsPreferenceCallback handler = (NotificationsPreferenceCallback) this.target;
                handler.invoke(obj);
                return;
            }
            case 20: {
                NotificationsPreferenceCallback2 handler = (NotificationsPreferenceCallback2) this.target;
                handler.invoke(obj);
                return;
            }
            case 21: {
                NotificationsPreferenceCallback2 handler = (NotificationsPreferenceCallback2) this.target;
                handler.invoke(obj);
                return;
            }
            case 23: {
                NotificationsPreferenceCallback2 handler = (NotificationsPreferenceCallback2) this.target;
                handler.invoke(obj);
                return;
            }
            case 24: {
                NotificationsPreferenceCallback2 handler = (NotificationsPreferenceCallback2) this.target;
                handler.invoke(obj);
                return;
            }
            case 25: {
                ProfileActionLambdas handler = (ProfileActionLambdas) this.target;
                handler.invoke(obj);
                return;
            }
            case 26: {
                NotificationsPreferenceCallback2 handler = (NotificationsPreferenceCallback2) this.target;
                handler.invoke(obj);
                return;
            }
            case 27: {
                NotificationsPreferenceCallback handler = (NotificationsPreferenceCallback) this.target;
                handler.invoke(obj);
                return;
            }
            case 28: {
                NotificationsPreferenceCallback2 handler = (NotificationsPreferenceCallback2) this.target;
                handler.invoke(obj);
                return;
            }
            // Kinds with no case of their own, such as 14, 16, 17, 22 and any value above 28, land
            // here and cast the target to NotificationsPreferenceCallback2.
            default: {
                NotificationsPreferenceCallback2 handler = (NotificationsPreferenceCallback2) this.target;
                handler.invoke(obj);
                return;
            }
        }
    }

    /**
     * Ignores kind: the target is always cast to MyFeedTabResultHandler, and its result is cast to
     * ObservableSource. This fits an Rx operator that expects an inner stream per value, such as
     * flatMap, and any other result type throws ClassCastException.
     */
    @Override
    public Object apply(Object obj) {
        MyFeedTabResultHandler handler = (MyFeedTabResultHandler) this.target;
        int index = MyFeedTabPresenter.DEFAULT_INDEX;
        return (ObservableSource) handler.invoke(obj);
    }

    /**
     * Ignores kind and always treats the target as a NotificationsFragment, so the pull-to-refresh
     * gesture triggers reloadNotifications.
     */
    @Override
    public void onRefresh() {
        NotificationsFragment fragment = (NotificationsFragment) this.target;
        int initialPage = NotificationsFragment.INITIAL_PAGE;
        fragment.reloadNotifications();
    }

    /**
     * Action run by an Rx chain. Kind 16 clears both the progress and refresh indicators of a
     * MyFeedTabPresenter's view state, while every other kind hides only the progress indicator of
     * a NotificationsPreferencePresenter.
     */
    @Override
    public void run() {
        switch (this.kind) {
            case 16: {
                MyFeedTabPresenter presenter = (MyFeedTabPresenter) this.target;
                int index = MyFeedTabPresenter.DEFAULT_INDEX;
                // Both indicators are hidden because this single action ends the load whether the
                // load began with the progress view or with a pull-to-refresh.
                presenter.getViewState().onHideProgressView();
                presenter.getViewState().onHideRefreshView();
                return;
            }
            default: {
                NotificationsPreferencePresenter presenter = (NotificationsPreferencePresenter) this.target;
                presenter.getViewState().onHideProgressView();
                return;
            }
        }
    }
}
