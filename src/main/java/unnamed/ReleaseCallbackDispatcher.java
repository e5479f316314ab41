/*
 * Dispatches RxJava and swipe-refresh callbacks for release screens, using an action code to
 * decide how the stored target is treated. As a Consumer it casts the target to a function type
 * and invokes it with the value. As an Action it hides progress views on a search or streaming
 * platform presenter. As a refresh listener it reloads a streaming platform, a video category or a
 * video list. The target is cast without checks, so pairing a code with the wrong target type
 * throws ClassCastException.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanvolix.anixartd.presentation.main.search.release.ReleaseSearchPresenter;
import com.lanvolix.anixartd.presentation.main.search.release.ReleaseSearchView;
import com.lanvolix.anixartd.presentation.main.streaming.ReleaseStreamingPlatformPresenter;
import com.lanvolix.anixartd.presentation.main.streaming.ReleaseStreamingPlatformView;
import com.lanvolix.anixartd.repository.ReleaseRepository;
import com.lanvolix.anixartd.ui.fragment.BaseFragment;
import com.lanvolix.anixartd.ui.fragment.main.release.video.ReleaseVideosFragment;
import com.lanvolix.anixartd.ui.fragment.main.release.video.category.ReleaseVideoCategoryFragment;
import com.lanvolix.anixartd.ui.fragment.main.streaming.ReleaseStreamingPlatformFragment;
import com.lanvolix.anixartd.ui.state.main.streaming.ReleaseStreamingPlatformState;

import io.reactivex.Observable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.observers.LambdaObserver;

import moxy.MvpPresenter;

public final class ReleaseCallbackDispatcher implements Consumer, Action, SwipeRefreshLayout.OnRefreshListener {
    /**
     * The code picks both the branch and the target type; for example, code 10 must be paired with
     * a ReleaseStreamingPlatformFragment and used as a refresh listener.
     */
    public final int action;
    /**
     * Kept untyped so one class can carry functions, presenters or fragments, and each branch
     * casts it to what it needs.
     */
    public final Object target;

    public ReleaseCallbackDispatcher(Object obj, int action) {
        this.action = action;
        this.target = obj;
    }

    @Override // io.reactivex.functions.Consumer
    public void accept(Object obj) {
        // Codes 2, 4 and 11 expect a ClickActionFunction, and codes 13, 14 and 16 expect a
        // StreamingPlatformCallback. Every other code, listed or not, ends in a Function1 cast.
        switch (this.action) {
            case 0: {
                Function1 function = (Function1) this.target;
                function.invoke(obj);
                return;
            }
            case 1: {
                Function1 function = (Function1) this.target;
                function.invoke(obj);
                return;
            }
            case 2: {
                ClickActionFunction function = (ClickActionFunction) this.target;
                function.invoke(obj);
                return;
            }
            case 3: {
                Function1 function = (Function1) this.target;
                function.invoke(obj);
                return;
            }
            case 4: {
                ClickActionFunction function = (ClickActionFunction) this.target;
                function.invoke(obj);
                return;
            }
            case 5: {
                Function1 function = (Function1) this.target;
                function.invoke(obj);
                return;
            }
            case 6: {
                Function1 function = (Function1) this.target;
                function.invoke(obj);
                return;
            }
            case 7: {
                Function1 function = (Function1) this.target;
                function.invoke(obj);
                return;
            }
            case 9: {
                Function1 function = (Function1) this.target;
                function.invoke(obj);
                return;
            }
            case 11: {
                ClickActionFunction function = (ClickActionFunction) this.target;
                function.invoke(obj);
                return;
            }
            case 12: {
                Function1 function = (Function1) this.target;
                function.invoke(obj);
                return;
            }
            case 13: {
                StreamingPlatformCallback function = (StreamingPlatformCallback) this.target;
                function.invoke(obj);
                return;
            }
            case 14: {
                StreamingPlatformCallback function = (StreamingPlatformCallback) this.target;
                function.invoke(obj);
                return;
            }
            case 16: {
                StreamingPlatformCallback function = (StreamingPlatformCallback) this.target;
                function.invoke(obj);
                return;
            }
            case 17: {
                Function1 function = (Function1) this.target;
                function.invoke(obj);
                return;
            }
            case 18: {
                Function1 function = (Function1) this.target;
                function.invoke(obj);
                return;
            }
            case 19: {
                Function1 function = (Function1) this.target;
                function.invoke(obj);
                return;
            }
            case 20: {
                Function1 function = (Function1) this.target;
                function.invoke(obj);
                return;
            }
            case 21: {
                Function1 function = (Function1) this.target;
                function.invoke(obj);
                return;
            }
            case 22: {
                Function1 function = (Function1) this.target;
                function.invoke(obj);
                return;
            }
            case 24: {
                Function1 function = (Function1) this.target;
                function.invoke(obj);
                return;
            }
            case 25: {
                Function1 function = (Function1) this.target;
                function.invoke(obj);
                return;
            }
            case 26: {
                Function1 function = (Function1) this.target;
                function.invoke(obj);
                return;
            }
            case 28: {
                Function1 function = (Function1) this.target;
                function.invoke(obj);
                return;
            }
            default: {
                Function1 function = (Function1) this.target;
                function.invoke(obj);
                return;
            }
        }
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public void onRefresh() {
        switch (this.action) {
            case 10: {
                BaseFragment fragment = (ReleaseStreamingPlatformFragment) this.target;
                ReleaseStreamingPlatformPresenter presenter = (ReleaseStreamingPlatformPresenter) fragment.getPresenter();
                ReleaseStreamingPlatformState state = presenter.getState();
                // A request is sent only when state.isLoading is already true; otherwise the
                // refresh gesture returns without loading.
                if (state.isLoading) {
                    // Code 15 wraps the presenter as the Action given to doFinally. Later, run()
                    // takes its default branch and hides the refresh view.
                    Observable observable = presenter.releaseRepository.getRelease(state.platformId)
                            .doFinally(new ReleaseCallbackDispatcher(presenter, 15));
                    // Each loaded release goes to StreamingPlatformCallback code 2, wrapped by
                    // dispatcher code 16, whose accept branch casts back to
                    // StreamingPlatformCallback and forwards the value.
                    StreamingPlatformCallback onLoaded = new StreamingPlatformCallback(presenter, 2);
                    ReleaseCallbackDispatcher onNext = new ReleaseCallbackDispatcher(onLoaded, 16);
                    // Errors go to ClickActionFunction code 20, wrapped by dispatcher code 11,
                    // which casts to ClickActionFunction in accept.
                    ClickActionFunction onFailed = new ClickActionFunction(20);
                    ReleaseCallbackDispatcher onError = new ReleaseCallbackDispatcher(onFailed, 11);
                    // Completion uses an empty action; the doFinally hook above fires after either
                    // success or error, so the refresh view is hidden in both cases.
                    observable.subscribe(new LambdaObserver<>(onNext, onError, Functions.EMPTY_ACTION, Functions.emptyConsumer()));
                }
                return;
            }
            // Code 23 calls refresh on the video category fragment, and any other code treats the
            // target as a ReleaseVideosFragment and calls reload.
            case 23: {
                ReleaseVideoCategoryFragment fragment = (ReleaseVideoCategoryFragment) this.target;
                fragment.refresh();
                return;
            }
            default: {
                ReleaseVideosFragment fragment = (ReleaseVideosFragment) this.target;
                fragment.reload();
                return;
            }
        }
    }

    @Override // io.reactivex.functions.Action
    public void run() {
        switch (this.action) {
            // Code 8 hides both the progress and refresh views of the search screen; every other
            // code, such as 15 from onRefresh, treats the target as a streaming platform presenter
            // and hides only its refresh view.
            case 8: {
                MvpPresenter presenter = (ReleaseSearchPresenter) this.target;
                ((ReleaseSearchView) presenter.getViewState()).onHideProgressView();
                ((ReleaseSearchView) presenter.getViewState()).onHideRefreshView();
                return;
            }
            default: {
                MvpPresenter presenter = (ReleaseStreamingPlatformPresenter) this.target;
                ((ReleaseStreamingPlatformView) presenter.getViewState()).onHideRefreshView();
                return;
            }
        }
    }
}
