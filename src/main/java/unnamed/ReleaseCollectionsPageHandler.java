/*
 * Kotlin one-argument callback for a page of release collections: id 0 handles a successful
 * PageableResponse, and any other id handles a Throwable. Both paths read or update the
 * presenter's ReleaseCollectionsState, then tell the presenter or its view what to show, and
 * return Unit.
 */
package unnamed;

import com.lanvolix.anixartd.network.response.PageableResponse;
import com.lanvolix.anixartd.presentation.main.release.collections.ReleaseCollectionsPresenter;
import com.lanvolix.anixartd.ui.state.main.release.ReleaseCollectionsState;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ReleaseCollectionsPageHandler implements Function1 {
    public final int switchId;
    public final ReleaseCollectionsPresenter presenter;

    public ReleaseCollectionsPageHandler(ReleaseCollectionsPresenter presenter, int switchId) {
        this.switchId = switchId;
        this.presenter = presenter;
    }

    @Override
    public final Object invoke(Object obj) {
        int id = this.switchId;
        Unit unit = Unit.INSTANCE;
        ReleaseCollectionsPresenter presenter = this.presenter;
        switch (id) {
            case 0:
                PageableResponse pageableResponse = (PageableResponse) obj;
                ReleaseCollectionsState state = presenter.getState();
                List collections = pageableResponse.getContent();
                // The response's total count is what gets stored in state.getTimestamp().
                long timestamp = pageableResponse.getTotalCount();
                ArrayList collections2 = state.collections;
                boolean isLoading2 = state.isLoading;
                // On both paths the page's content is appended to state.collections and timestamp
                // is overwritten. The second path also sets isLoading to true, so the page after
                // it takes the first path.
                if (isLoading2) {
                    collections2.addAll(collections);
                    state.timestamp = timestamp;
                } else {
                    if (isLoading2) {
                        collections2.clear();
                    }
                    collections2.addAll(collections);
                    state.timestamp = timestamp;
                    state.isLoading = true;
                }
                // Called after every successful page, even one whose content list is empty.
                presenter.reloadCollections();
                return unit;
            default:
                // Any id other than 0 treats the argument as a Throwable; passing a response here
                // fails the cast.
                Throwable throwable = (Throwable) obj;
                throwable.printStackTrace();
                // If nothing has loaded yet, the view is told to show its loading state. Otherwise
                // reloadCollections is called, with the items already in state left untouched.
                if (presenter.getState().collections.isEmpty()) {
                    presenter.getViewState().onShowLoadingState();
                } else {
                    presenter.reloadCollections();
                }
                return unit;
        }
    }
}
