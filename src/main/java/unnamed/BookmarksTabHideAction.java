/*
 * Rx completion Action that clears the loading indicators on the bookmarks tab: it fetches the
 * presenter's current view state and hides its progress view, then its refresh view. Every kind
 * value, including the default branch, runs the same two calls, so kind never changes the result.
 */
package unnamed;

import com.lanvolix.anixartd.presentation.main.bookmarks.BookmarksTabPresenter;
import com.lanvolix.anixartd.presentation.main.bookmarks.BookmarksTabView;

import io.reactivex.functions.Action;

public final class BookmarksTabHideAction implements Action {
    public final int kind;
    public final BookmarksTabPresenter presenter;

    public BookmarksTabHideAction(BookmarksTabPresenter bookmarksTabPresenter, int i) {
        this.kind = i;
        this.presenter = bookmarksTabPresenter;
    }

    @Override
    public final void run() {
        // Any int is accepted here. Values outside 0 to 2 reach the default branch, which is
        // identical to the other branches.
        switch (this.kind) {
            case 0:
                BookmarksTabView viewState = this.presenter.getViewState();
                viewState.onHideProgressView();
                viewState.onHideRefreshView();
                return;
            case 1:
                BookmarksTabView tabView = this.presenter.getViewState();
                tabView.onHideProgressView();
                tabView.onHideRefreshView();
                return;
            case 2:
                BookmarksTabView bookmarksView = this.presenter.getViewState();
                bookmarksView.onHideProgressView();
                bookmarksView.onHideRefreshView();
                return;
            default:
                BookmarksTabView view = this.presenter.getViewState();
                view.onHideProgressView();
                view.onHideRefreshView();
                return;
        }
    }
}
