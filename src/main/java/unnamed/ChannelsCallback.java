/*
 * Adapts RxJava and swipe-refresh callbacks for the channel screens to plain targets, with id
 * choosing the branch. accept hands each emitted value to the target. run either ends a channel
 * search's loading indicators or lowers a ChannelsPresenter's pending-request count. onRefresh
 * asks a ChannelsFragment to refresh. Each branch casts target without a check, so an instance
 * works only when its target type matches its id; otherwise the call throws ClassCastException.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanvolix.anixartd.presentation.main.channels.ChannelsPresenter;
import com.lanvolix.anixartd.presentation.main.search.channel.ChannelSearchPresenter;
import com.lanvolix.anixartd.presentation.main.search.channel.ChannelSearchView;
import com.lanvolix.anixartd.ui.fragment.main.channels.ChannelsFragment;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import moxy.MvpPresenter;

// Shared callback holder: {@code id} selects which body runs for {@code target}.
public final class ChannelsCallback implements Action, Consumer, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Only accept and run read this; onRefresh ignores it.
     */
    public final int id;

    public final Object target;

    public ChannelsCallback(Object obj, int i) {
        this.id = i;
        this.target = obj;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        int i = this.id;
        Object obj2 = this.target;
        // Ids 0, 17, 26 and any above 28 fall to default, which makes the same Function1 call as
        // the listed cases, so only ids 10 and 23 need a different target type.
        switch (i) {
            case 1:
                ((Function1) obj2).invoke(obj);
                return;
            case 2:
                ((Function1) obj2).invoke(obj);
                return;
            case 3:
                ((Function1) obj2).invoke(obj);
                return;
            case 4:
                ((Function1) obj2).invoke(obj);
                return;
            case 5:
                ((Function1) obj2).invoke(obj);
                return;
            case 6:
                ((Function1) obj2).invoke(obj);
                return;
            case 7:
                ((Function1) obj2).invoke(obj);
                return;
            case 8:
                ((Function1) obj2).invoke(obj);
                return;
            case 9:
                ((Function1) obj2).invoke(obj);
                return;
            // Ids 10 and 23 require a PresenterRefreshAction target; any other type throws
            // ClassCastException here.
            case 10:
                ((PresenterRefreshAction) obj2).invoke(obj);
                return;
            case 11:
                ((Function1) obj2).invoke(obj);
                return;
            case 12:
                ((Function1) obj2).invoke(obj);
                return;
            case 13:
                ((Function1) obj2).invoke(obj);
                return;
            case 14:
                ((Function1) obj2).invoke(obj);
                return;
            case 15:
                ((Function1) obj2).invoke(obj);
                return;
            case 16:
                ((Function1) obj2).invoke(obj);
                return;
            case 18:
                ((Function1) obj2).invoke(obj);
                return;
            case 19:
                ((Function1) obj2).invoke(obj);
                return;
            case 20:
                ((Function1) obj2).invoke(obj);
                return;
            case 21:
                ((Function1) obj2).invoke(obj);
                return;
            case 22:
                ((Function1) obj2).invoke(obj);
                return;
            case 23:
                ((PresenterRefreshAction) obj2).invoke(obj);
                return;
            case 24:
                ((Function1) obj2).invoke(obj);
                return;
            case 25:
                ((Function1) obj2).invoke(obj);
                return;
            case 27:
                ((Function1) obj2).invoke(obj);
                return;
            case 28:
                ((Function1) obj2).invoke(obj);
                return;
            default:
                ((Function1) obj2).invoke(obj);
                return;
        }
    }

    /**
     * Ignores id; the target must be a ChannelsFragment, so only instances built around a fragment
     * can serve as refresh listeners.
     */
    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public final void onRefresh() {
        ((ChannelsFragment) this.target).refresh();
    }

    @Override // io.reactivex.functions.Action
    public final void run() {
        int i = this.id;
        Object obj = this.target;
        switch (i) {
            // Id 0 finishes a channel search: the presenter's view state hides the progress view
            // and then the refresh view.
            case 0:
                MvpPresenter mvpPresenter = (ChannelSearchPresenter) obj;
                ((ChannelSearchView) mvpPresenter.getViewState()).onHideProgressView();
                ((ChannelSearchView) mvpPresenter.getViewState()).onHideRefreshView();
                return;
            // Every other id lowers the ChannelsPresenter's pendingRequests by exactly one per
            // run, e.g. from 2 to 1.
            default:
                ((ChannelsPresenter) obj).pendingRequests--;
                return;
        }
    }
}
