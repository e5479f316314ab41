/*
 * Handles the results of bookmark page loads for a BookmarksTabPresenter, with the branch fixed by
 * caseIndex at construction. Cases 0, 2, 4 and 6 take a PageableResponse. They append its content
 * to the presenter's state, store the total count, tell the view whether another page may follow,
 * and step the page counter back when the page is empty. Cases 1, 3, 5 and any other index take a
 * Throwable and put the view into its failed state only when nothing is loaded yet. All the
 * branches read and change the same state object, obtained through the presenter.
 */
package unnamed;

import com.lanvolix.anixartd.network.response.PageableResponse;
import com.lanvolix.anixartd.presentation.main.bookmarks.BookmarksTabPresenter;
import com.lanvolix.anixartd.ui.state.main.bookmarks.BookmarksTabState;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final /* synthetic */ class BookmarksTabPageConsumer implements Function1 {
    /**
     * Even indexes 0 to 6 expect a PageableResponse; every other value expects a Throwable, so an
     * argument of the wrong type fails with a ClassCastException at the cast.
     */
    public final /* synthetic */ int caseIndex;
    public final /* synthetic */ BookmarksTabPresenter presenter;

    public /* synthetic */ BookmarksTabPageConsumer(BookmarksTabPresenter bookmarksTabPresenter, int i) {
        this.caseIndex = i;
        this.presenter = bookmarksTabPresenter;
    }

    /**
     * Always returns Unit; the result is delivered only through the presenter's state and view.
     */
    public final Object invoke(Object obj) {
        Object obj2;
        Unit unit = Unit.INSTANCE;
        BookmarksTabPresenter bookmarksTabPresenter = this.presenter;
        boolean z = false;
        switch (this.caseIndex) {
            case 0 /*0*/:
                PageableResponse pageableResponse = (PageableResponse) obj;
                BookmarksTabState state = bookmarksTabPresenter.getState();
                List content = pageableResponse.getContent();
                ArrayList bookmarks = state.bookmarks;
                boolean isLoaded = state.isLoaded;
                // Both branches append the page to the bookmarks list; the first response also
                // sets isLoaded, so every later response takes the else branch and keeps
                // appending.
                if (!isLoaded) {
                    if (isLoaded) {
                        bookmarks.clear();
                    }
                    bookmarks.addAll((Collection) content);
                    state.isLoaded = true;
                } else {
                    bookmarks.addAll((Collection) content);
                }
                // The total comes from each response and replaces whatever the previous page
                // stored.
                bookmarksTabPresenter.getState().totalCount = pageableResponse.getTotalCount();
                // A full page is taken to mean more may follow: 25 items give updateView(true),
                // while 24 or fewer give updateView(false).
                if (pageableResponse.getContent().size() >= 25) {
                    z = true;
                }
                bookmarksTabPresenter.updateView(z);
                // An empty page lowers the page counter by one, for example from 3 to 2, and
                // leaves the list unchanged.
                if (pageableResponse.getContent().isEmpty()) {
                    BookmarksTabState bookmarksTabState = bookmarksTabPresenter.getState();
                    bookmarksTabState.page--;
                }
                return unit;
            case 1 /*1*/:
                Throwable th = (Throwable) obj;
                th.printStackTrace();
                // Items already on screen are kept after a failed load; onFailed runs only when
                // the presenter has no items at all.
                if (bookmarksTabPresenter.getItems().isEmpty()) {
                    bookmarksTabPresenter.getViewState().onFailed();
                }
                return unit;
            case 2 /*2*/:
                PageableResponse pageableResponse2 = (PageableResponse) obj;
                // Unlike case 0, this branch hands the page to state.addItems and does no isLoaded
                // bookkeeping here.
                bookmarksTabPresenter.getState().addItems(pageableResponse2.getContent());
                bookmarksTabPresenter.getState().totalCount = pageableResponse2.getTotalCount();
                if (pageableResponse2.getContent().size() >= 25) {
                    z = true;
                }
                bookmarksTabPresenter.updateView(z);
                if (pageableResponse2.getContent().isEmpty()) {
                    BookmarksTabState bookmarksTabState2 = bookmarksTabPresenter.getState();
                    bookmarksTabState2.page--;
                }
                return unit;
            case 3 /*3*/:
                Throwable th2 = (Throwable) obj;
                th2.printStackTrace();
                if (bookmarksTabPresenter.getItems().isEmpty()) {
                    bookmarksTabPresenter.getViewState().onFailed();
                }
                return unit;
            case 4 /*4*/:
                obj2 = (PageableResponse) obj;
                bookmarksTabPresenter.getState().addItems(((PageableResponse) obj2).getContent());
                bookmarksTabPresenter.getState().totalCount = ((PageableResponse) obj2).getTotalCount();
                bookmarksTabPresenter.updateView(((PageableResponse) obj2).getContent().size() >= 25);
                if (((PageableResponse) obj2).getContent().isEmpty()) {
                    BookmarksTabState bookmarksTabState3 = bookmarksTabPresenter.getState();
                    bookmarksTabState3.page--;
                }
                return unit;
            case 5 /*5*/:
                Throwable th3 = (Throwable) obj;
                th3.printStackTrace();
                if (bookmarksTabPresenter.getItems().isEmpty()) {
                    bookmarksTabPresenter.getViewState().onFailed();
                }
                return unit;
            case 6 /*6*/:
                obj2 = (PageableResponse) obj;
                bookmarksTabPresenter.getState().addItems(((PageableResponse) obj2).getContent());
                bookmarksTabPresenter.getState().totalCount = ((PageableResponse) obj2).getTotalCount();
                bookmarksTabPresenter.updateView(((PageableResponse) obj2).getContent().size() >= 25);
                if (((PageableResponse) obj2).getContent().isEmpty()) {
                    BookmarksTabState bookmarksTabState4 = bookmarksTabPresenter.getState();
                    bookmarksTabState4.page--;
                }
                return unit;
            // Covers index 7 and any value outside 0 to 6, treating the argument as a Throwable.
            default:
                Throwable th4 = (Throwable) obj;
                th4.printStackTrace();
                if (bookmarksTabPresenter.getItems().isEmpty()) {
                    bookmarksTabPresenter.getViewState().onFailed();
                }
                return unit;
        }
    }
}
