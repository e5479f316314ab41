/*
 * Shows loading indicators on a bookmarks presenter's view state. The class is built with two
 * flags and a mode, and invoke receives a Disposable. In every mode, invoke shows the progress
 * view when showProgress is set and then the refresh view when showRefresh is set, and returns
 * Unit.
 */
package unnamed;

import com.lanvolix.anixartd.presentation.main.bookmarks.BookmarksTabPresenter;
import com.lanvolix.anixartd.presentation.main.bookmarks.BookmarksTabView;

import io.reactivex.disposables.Disposable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import moxy.MvpPresenter;

public final class BookmarksLoadingAction implements Function1 {
    /**
     * Picks a switch branch in invoke. All four branches (0, 1, 2 and any other value) run
     * identical steps, so every int value gives the same behaviour.
     */
    public final int mode;
    public final boolean showProgress;
    public final BookmarksTabPresenter presenter;
    public final boolean showRefresh;

    /**
     * The mode is the last constructor argument, while it is the first field assigned.
     */
    public BookmarksLoadingAction(boolean showProgress, BookmarksTabPresenter presenter, boolean showRefresh, int i) {
        this.mode = i;
        this.showProgress = showProgress;
        this.presenter = presenter;
        this.showRefresh = showRefresh;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.mode;
        Unit unit = Unit.INSTANCE;
        boolean showRefresh = this.showRefresh;
        MvpPresenter presenter = this.presenter;
        boolean showProgress = this.showProgress;
        // The argument must be a Disposable or the cast throws ClassCastException; nothing after
        // the cast reads it.
        Disposable disposable = (Disposable) obj;
        switch (i) {
            case 0:
                // The two flags are checked separately. True and true shows both views, progress
                // first; false and false leaves the view unchanged.
                if (showProgress) {
                    ((BookmarksTabView) presenter.getViewState()).onShowProgressView();
                }
                if (showRefresh) {
                    ((BookmarksTabView) presenter.getViewState()).onShowRefreshView();
                }
                return unit;
            case 1:
                if (showProgress) {
                    ((BookmarksTabView) presenter.getViewState()).onShowProgressView();
                }
                if (showRefresh) {
                    ((BookmarksTabView) presenter.getViewState()).onShowRefreshView();
                }
                return unit;
            case 2:
                if (showProgress) {
                    ((BookmarksTabView) presenter.getViewState()).onShowProgressView();
                }
                if (showRefresh) {
                    ((BookmarksTabView) presenter.getViewState()).onShowRefreshView();
                }
                return unit;
            default:
                if (showProgress) {
                    ((BookmarksTabView) presenter.getViewState()).onShowProgressView();
                }
                if (showRefresh) {
                    ((BookmarksTabView) presenter.getViewState()).onShowRefreshView();
                }
                return unit;
        }
    }
}
