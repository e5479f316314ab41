package unnamed;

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

/**
 * One object serves four callback interfaces. The kind value selects the cast of target and the
 * call made, so each kind must only reach the interface whose switch handles it.
 */
public final class EventDispatcher
        implements
            Consumer,
            Action,
            ListenerSet.Event,
            SwipeRefreshLayout.OnRefreshListener {
    public final int kind;
    public final Object target;

    public EventDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void accept(Object arg) {
        // Kinds not listed here, for example 1, 4 or 24, fall to the default and cast target to
        // ResultHandler. A target of another type throws ClassCastException.
        switch (kind) {
            // Reading the static field makes the named presenter class initialize before the
            // callback runs.
            case 0: int i0 = EpisodesUpdatesPresenter.$r8$clinit; ((PresenterRefreshAction) target).invoke(arg); return;
            case 2: int i2 = EpisodesUpdatesPresenter.$r8$clinit; ((EpisodesUpdatesCallback) target).invoke(arg); return;
            case 3: int i3 = EpisodesUpdatesPresenter.$r8$clinit; ((EpisodesUpdatesCallback) target).invoke(arg); return;
            case 10: int i10 = FeedSearchPresenter.$r8$clinit; ((FeedSearchCallback) target).invoke(arg); return;
            case 11: int i11 = FeedSearchPresenter.$r8$clinit; ((FeedSearchCallback) target).invoke(arg); return;
            case 12: int i12 = FeedSearchPresenter.$r8$clinit; ((ActionDispatchFunction) target).invoke(arg); return;
            case 13: int i13 = FeedSearchPresenter.$r8$clinit; ((FeedSearchCallback) target).invoke(arg); return;
            case 14: int i14 = FeedSearchPresenter.$r8$clinit; ((FeedItemCallback) target).invoke(arg); return;
            case 15: int i15 = FeedSearchPresenter.$r8$clinit; ((FeedSearchCallback) target).invoke(arg); return;
            case 16: int i16 = FeedSearchPresenter.$r8$clinit; ((PresenterRefreshAction) target).invoke(arg); return;
            case 17: int i17 = FeedTabPresenter.$r8$clinit; ((FeedErrorHandler) target).invoke(arg); return;
            case 18: int i18 = FeedTabPresenter.$r8$clinit; ((FeedTabCallback) target).invoke(arg); return;
            case 19: int i19 = FeedTabPresenter.$r8$clinit; ((FeedErrorHandler) target).invoke(arg); return;
            case 20: int i20 = FeedTabPresenter.$r8$clinit; ((ActionDispatchFunction) target).invoke(arg); return;
            case 21: int i21 = FeedTabPresenter.$r8$clinit; ((FeedErrorHandler) target).invoke(arg); return;
            case 22: int i22 = FeedTabPresenter.$r8$clinit; ((FeedItemCallback) target).invoke(arg); return;
            case 23: int i23 = FilterPresenter.$r8$clinit; ((FilterPresenterCallback) target).invoke(arg); return;
            case 25: int i25 = FilterPresenter.$r8$clinit; ((FilterPresenterCallback) target).invoke(arg); return;
            case 26: int i26 = FilterPresenter.$r8$clinit; ((ResultHandler) target).invoke(arg); return;
            case 27: int i27 = FilteredPresenter.$r8$clinit; ((FilteredLambda) target).invoke(arg); return;
            case 28: int i28 = FilteredPresenter.$r8$clinit; ((FilteredLambda) target).invoke(arg); return;
            default: int iDefault = FilteredPresenter.$r8$clinit; ((ResultHandler) target).invoke(arg); return;
        }
    }

    @Override
    public void invoke(Object listener) {
        // Here target is the event payload and the listener comes from the set. Kind 5 sends cues,
        // 6 sends metadata, and every other kind sends a video size, so target must have the type
        // its kind expects.
        switch (kind) {
            case 5: ((Player.Listener) listener).onCues((CueGroup) target); return;
            case 6: ((Player.Listener) listener).onMetadata((Metadata) target); return;
            default: ((Player.Listener) listener).onVideoSizeChanged((VideoSize) target); return;
        }
    }

    @Override
    public void onRefresh() {
        int i = FeedSearchFragment.$r8$clinit;
        // Pull to refresh reruns the search with argument 1, whatever kind is, so target must be a
        // FeedSearchFragment.
        SearchPresenter.updateSearch((SearchPresenter) ((FeedSearchFragment) target).getPresenter(), 1);
    }

    @Override
    public void run() {
        // Kind 1 lowers the pending count, 9 hides both the progress and refresh views, and any
        // other kind hides only the filter progress view.
        switch (kind) {
            case 1: ((EpisodesUpdatesPresenter) target).pendingCount--; return;
            case 9: MvpPresenter mvpPresenter = (FeedSearchPresenter) target; int i11 = FeedSearchPresenter.$r8$clinit; ((FeedSearchView) mvpPresenter.getViewState()).onHideProgressView(); ((FeedSearchView) mvpPresenter.getViewState()).onHideRefreshView(); return;
            default: MvpPresenter mvpPresenter2 = (FilterPresenter) target; int i7 = FilterPresenter.$r8$clinit; ((FilterView) mvpPresenter2.getViewState()).onHideProgressView(); return;
        }
    }
}
