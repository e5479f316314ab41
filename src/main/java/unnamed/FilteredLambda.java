/*
 * Three callbacks for the filtered screen, chosen by caseIndex. Index 0 narrows the loaded types
 * to those selected in the filter, index 1 adds a page of genres to the state, and any other index
 * handles a load error. Each reads or writes the presenter's FilteredState or view state and
 * returns Unit.
 */
package unnamed;

import com.lanvolix.anixartd.database.entity.episode.type.Type;
import com.lanvolix.anixartd.network.response.PageableResponse;
import com.lanvolix.anixartd.network.response.common.TypeResponse;
import com.lanvolix.anixartd.presentation.main.filtered.FilteredPresenter;
import com.lanvolix.anixartd.presentation.main.filtered.FilteredView;
import com.lanvolix.anixartd.ui.state.main.filtered.FilteredState;
import com.lanvolix.anixartd.utils.events.ErrorEvent;
import com.lanvolix.anixartd.utils.events.EventBusKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FilteredLambda implements Function1 {
    public final int caseIndex;
    public final FilteredPresenter presenter;

    public FilteredLambda(FilteredPresenter filteredPresenter, int i) {
        this.caseIndex = i;
        this.presenter = filteredPresenter;
    }

    @Override
    public final Object invoke(Object obj) {
        FilteredPresenter presenter = this.presenter;

        switch (this.caseIndex) {
            case 0: {
                TypeResponse typeResponse = (TypeResponse) obj;
                Iterable<Type> types = (Iterable<Type>) typeResponse.getTypes();
                ArrayList<Type> list = new ArrayList<>();
                // Keep only the types selected in the filter
                for (Type type : types) {
                    // state.items holds the selected ids, so a type is kept only when its id is
                    // contained there. The kept types stay in response order.
                    if (presenter.getState().items.contains(type.getId())) {
                        list.add(type);
                    }
                }
                // When no type matches, the view is not called at all and keeps whatever it showed
                // before.
                if (!list.isEmpty()) {
                    presenter.getViewState().onTypesLoaded(list);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                PageableResponse pageableResponse = (PageableResponse) obj;
                FilteredState state = presenter.getState();
                List content = pageableResponse.getContent();
                // genres is the accumulated list, and every path adds this page to it rather than
                // replacing it.
                ArrayList arrayList = state.genres;
                boolean z = state.hasMore;
                if (!z) {
                    if (z) {
                        state.totalCount = 0;
                        arrayList.clear();
                        state.hasMore = false;
                    }
                    arrayList.addAll(content);
                    state.hasMore = true;
                } else {
                    arrayList.addAll(content);
                }
                // This final assignment overrides the hasMore values set above and depends only on
                // the page size. A page of 25 or more items sets it to true, while a page of 24
                // sets it to false.
                state.hasMore = pageableResponse.getContent().size() >= 25;
                return Unit.INSTANCE;
            }
            default: {
                Throwable th = (Throwable) obj;
                th.printStackTrace();
                // An error before anything has loaded shows the error view. Later errors post an
                // ErrorEvent and keep the items already loaded.
                if (presenter.getItems().isEmpty()) {
                    presenter.getViewState().onShowErrorView();
                } else {
                    EventBusKt.post(new ErrorEvent());
                }
                return Unit.INSTANCE;
            }
        }
    }
}
