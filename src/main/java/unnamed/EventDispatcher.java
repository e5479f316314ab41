/*
 * Routes callbacks from four interfaces (RxJava Consumer and Action, a media3 listener-set event,
 * and a swipe-refresh listener) through one class, with the kind chosen at construction selecting
 * the cast and action. The meaning of target changes with the interface: accept and run treat it
 * as the callback or presenter to act on, invoke treats it as the payload handed to each player
 * listener, and onRefresh treats it as the search fragment.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.media3.common.Metadata;
import androidx.media3.common.Player;
import androidx.media3.common.VideoSize;
import androidx.media3.common.text.CueGroup;
import androidx.media3.common.util.ListenerSet;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanvolix.anixartd.presentation.main.episodes.updates.EpisodesUpdatesPresenter;
import com.lanvolix.anixartd.presentation.main.feed.FeedTabPresenter;
import com.lanvolix.anixartd.presentation.main.filter.FilterPresenter;
import com.lanvolix.anixartd.presentation.main.filter.FilterView;
import com.lanvolix.anixartd.presentation.main.filtered.FilteredPresenter;
import com.lanvolix.anixartd.presentation.main.search.SearchPresenter;
import com.lanvolix.anixartd.presentation.main.search.feed.FeedSearchPresenter;
import com.lanvolix.anixartd.presentation.main.search.feed.FeedSearchView;
import com.lanvolix.anixartd.ui.fragment.main.search.FeedSearchFragment;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import moxy.MvpPresenter;

public final class EventDispatcher
        implements
            Consumer,
            Action,
            ListenerSet.Event,
            SwipeRefreshLayout.OnRefreshListener {
    /**
     * Selects the branch in accept, invoke and run, while onRefresh ignores it. A kind not listed
     * in a switch takes that switch's default cast, so target must match that cast or the call
     * throws ClassCastException.
     */
    public final int kind;
    /**
     * Untyped so one class can hold callbacks, presenters, a fragment or player payloads, and
     * every use casts it.
     */
    public final Object target;

    public EventDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Forwards the emitted item unchanged to the target's invoke. Several kinds share a target
     * type, for example 2 and 3 both go to an EpisodesUpdatesCallback.
     */
    @Override
    public void accept(Object arg) {
        switch (kind) {
            case 0: ((PresenterRefreshAction) target).invoke(arg); return;
            case 2: ((EpisodesUpdatesCallback) target).invoke(arg); return;
            case 3: ((EpisodesUpdatesCallback) target).invoke(arg); return;
            case 10: ((FeedSearchCallback) target).invoke(arg); return;
            case 11: ((FeedSearchCallback) target).invoke(arg); return;
            case 12: ((ActionDispatchFunction) target).invoke(arg); return;
            case 13: ((FeedSearchCallback) target).invoke(arg); return;
            case 14: ((Function1) target).invoke(arg); return;
            case 15: ((FeedSearchCallback) target).invoke(arg); return;
            case 16: ((PresenterRefreshAction) target).invoke(arg); return;
            case 17: ((FeedErrorHandler) target).invoke(arg); return;
            case 18: ((Function1) target).invoke(arg); return;
            case 19: ((FeedErrorHandler) target).invoke(arg); return;
            case 20: ((ActionDispatchFunction) target).invoke(arg); return;
            case 21: ((FeedErrorHandler) target).invoke(arg); return;
            case 22: ((Function1) target).invoke(arg); return;
            case 23: ((FilterPresenterCallback) target).invoke(arg); return;
            case 25: ((FilterPresenterCallback) target).invoke(arg); return;
            case 26: ((ResultHandler) target).invoke(arg); return;
            case 27: ((FilteredLambda) target).invoke(arg); return;
            case 28: ((FilteredLambda) target).invoke(arg); return;
            default: ((ResultHandler) target).invoke(arg); return;
        }
    }

    @Override
    public void invoke(Object listener) {
        switch (kind) {
            case 5: ((Player.Listener) listener).onCues((CueGroup) target); return;
            case 6: ((Player.Listener) listener).onMetadata((Metadata) target); return;
            default: ((Player.Listener) listener).onVideoSizeChanged((VideoSize) target); return;
        }
    }

    @Override
    public void onRefresh() {
        // Asks the presenter held by the fragment to update its search, always passing true on a
        // pull to refresh.
        SearchPresenter.updateSearch((SearchPresenter) ((FeedSearchFragment) target).getPresenter(), true);
    }

    @Override
    public void run() {
        switch (kind) {
            // Lowers the presenter's pending-load count by one each time this action runs.
            case 1: ((EpisodesUpdatesPresenter) target).pendingLoads--; return;
            // Hides both the progress view and the refresh indicator of the feed search view.
            case 9: MvpPresenter mvpPresenter = (FeedSearchPresenter) target; ((FeedSearchView) mvpPresenter.getViewState()).onHideProgressView(); ((FeedSearchView) mvpPresenter.getViewState()).onHideRefreshView(); return;
            default: MvpPresenter mvpPresenter2 = (FilterPresenter) target; ((FilterView) mvpPresenter2.getViewState()).onHideProgressView(); return;
        }
    }
}
