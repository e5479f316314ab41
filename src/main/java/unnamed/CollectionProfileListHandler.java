/*
 * Handles the results of loading pages of collection profiles. Type 0 merges a page into the
 * profiles list in the presenter's state and sets pagination from the page size. Any other type
 * treats the argument as a failure and shows either an error view or a pagination error. Both
 * branches return Unit.
 */
package unnamed;

import com.lanvolix.anixartd.network.response.PageableResponse;
import com.lanvolix.anixartd.presentation.main.collection.list.CollectionProfileListPresenter;
import com.lanvolix.anixartd.ui.state.main.collection.list.CollectionProfileListState;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final /* synthetic */ class CollectionProfileListHandler implements Function1 {
    public final /* synthetic */ int type;
    public final /* synthetic */ CollectionProfileListPresenter presenter;

    public /* synthetic */ CollectionProfileListHandler(CollectionProfileListPresenter collectionProfileListPresenter, int i) {
        this.type = i;
        this.presenter = collectionProfileListPresenter;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.type;
        CollectionProfileListPresenter collectionProfileListPresenter = this.presenter;
        switch (i) {
            case 0:
                PageableResponse response = (PageableResponse) obj;
                CollectionProfileListState collectionProfileListState = collectionProfileListPresenter.getState();
                List content = response.getContent();
                response.getTotalCount();
                boolean z = collectionProfileListState.isLoading();
                ArrayList arrayList = collectionProfileListState.profiles;
                // While the state is loading, the page is appended to the list; otherwise it is
                // added and the loading flag is then set to true.
                if (z) {
                    arrayList.addAll((Collection) content);
                } else {
                    if (z) {
                        arrayList.clear();
                    }
                    arrayList.addAll((Collection) content);
                    collectionProfileListState.setLoading(true);
                }
                // a full page of 25 items means more pages may follow
                collectionProfileListPresenter.updatePagination(response.getContent().size() >= 25, false);
                return unit;
            default:
                Throwable it2 = (Throwable) obj;
                it2.printStackTrace();
                // With an empty list nothing is on screen, so the full error view is shown. If
                // items are already listed, the error goes to pagination instead, with the first
                // flag false.
                if (collectionProfileListPresenter.getState().profiles.isEmpty()) {
                    collectionProfileListPresenter.getViewState().showErrorView();
                } else {
                    collectionProfileListPresenter.updatePagination(false, true);
                }
                return unit;
        }
    }
}
