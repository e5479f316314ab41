/*
 * Routes the result of a bookmarks import request to the presenter's view state. One class serves
 * two response types, and the type field set at construction picks which one: 0 reads an import
 * status response, and any other value reads an import response. Both branches follow the same
 * rules. A failed response shows the failure, code 2 shows the limit-reached state, and every
 * other code calls the matching success callback. invoke always returns Unit, so it fits callers
 * that expect a Kotlin one-argument function.
 */
package unnamed;

import com.lanvolix.anixartd.network.response.bookmarks.BookmarksImportResponse;
import com.lanvolix.anixartd.network.response.bookmarks.BookmarksImportStatusResponse;
import com.lanvolix.anixartd.presentation.main.preference.DataPreferencePresenter;
import com.lanvolix.anixartd.presentation.main.preference.DataPreferenceView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BookmarksImportCallback implements Function1 {

    /* 0 handles the import status response, anything else the import response. */
    public final int type;
    public final DataPreferencePresenter presenter;

    public BookmarksImportCallback(DataPreferencePresenter dataPreferencePresenter, int type) {
        this.type = type;
        this.presenter = dataPreferencePresenter;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        DataPreferencePresenter dataPreferencePresenter = this.presenter;
        switch (this.type) {
            case 0:
                // The cast throws ClassCastException if the emitted value is not the response type
                // this instance was built for, so type must match the stream it is attached to.
                BookmarksImportStatusResponse bookmarksImportStatusResponse = (BookmarksImportStatusResponse) obj;
                // Failure is checked before the code, so a failed response that also carries code
                // 2 reports failure, not the limit.
                if (!bookmarksImportStatusResponse.isFailed()) {
                    if (bookmarksImportStatusResponse.getCode() != 2) {
                        dataPreferencePresenter.getViewState().onBookmarksImportStatus();
                        break;
                    } else {
                        dataPreferencePresenter.getViewState().onBookmarksImportLimitReached();
                        break;
                    }
                } else {
                    dataPreferencePresenter.getViewState().onBookmarksImportFailed();
                    break;
                }
            default:
                BookmarksImportResponse bookmarksImportResponse = (BookmarksImportResponse) obj;
                if (!bookmarksImportResponse.isFailed()) {
                    if (bookmarksImportResponse.getCode() != 2) {
                        dataPreferencePresenter.getViewState().onBookmarksImport();
                        break;
                    } else {
                        dataPreferencePresenter.getViewState().onBookmarksImportLimitReached();
                        break;
                    }
                } else {
                    dataPreferencePresenter.getViewState().onBookmarksImportFailed();
                    break;
                }
        }
        return unit;
    }
}
