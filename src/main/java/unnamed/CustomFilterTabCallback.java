/*
 * Handles the two outcomes of a custom-filter page request for CustomFilterTabPresenter, chosen by
 * the constructor index. Index 0 takes a PageableResponse, adds its content to the state's filter
 * list and rebinds the view. Any other index takes a Throwable and falls back to the empty state
 * or to a rebind of what is already loaded. Both paths return Unit, so the object can be passed
 * wherever a Kotlin one-argument callback is expected.
 */
package unnamed;

import com.lanvolix.anixartd.network.response.PageableResponse;
import com.lanvolix.anixartd.presentation.main.home.CustomFilterTabPresenter;
import com.lanvolix.anixartd.ui.state.main.home.CustomFilterTabState;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CustomFilterTabCallback implements Function1 {
    public final int index;
    public final CustomFilterTabPresenter presenter;

    public CustomFilterTabCallback(CustomFilterTabPresenter presenter, int index) {
        this.index = index;
        this.presenter = presenter;
    }

    @Override
    public final Object invoke(Object value) {
        switch(this.index) {
            case 0: {
                CustomFilterTabPresenter presenter = this.presenter;
                PageableResponse response = (PageableResponse)value;
                CustomFilterTabState state = presenter.getState();
                List customFiltersFetched = response.getContent();
                ArrayList customFilters = state.customFilters;
                boolean isEditing = state.isEditing;
                // Both branches append the fetched items to state.customFilters, so pages
                // accumulate across calls. The first page also sets state.isEditing to true, which
                // sends every later page to the else branch.
                if (!isEditing) {
                    if (isEditing) {
                        customFilters.clear();
                    }

                    customFilters.addAll((Collection)customFiltersFetched);
                    state.isEditing = true;
                } else {
                    customFilters.addAll((Collection)customFiltersFetched);
                }

                boolean fullPage;
                // A page with 25 or more items counts as full. A shorter page passes false to
                // bindFilterData.
                if (response.getContent().size() >= 25) {
                    fullPage = true;
                } else {
                    fullPage = false;
                }

                // Only the size of this page is checked, not the size of the whole list. For
                // example, a 25-item page passes true and a 24-item page passes false, even when
                // many items are already loaded.
                CustomFilterTabPresenter.Companion.bindFilterData(presenter, fullPage, false);
                return Unit.INSTANCE;
            }
            default: {
                CustomFilterTabPresenter presenter = this.presenter;
                Throwable it = (Throwable)value;
                // The stack trace is printed before the UI fallback below. The error itself is not
                // passed to the view on either path.
                it.printStackTrace();
                // If the error comes while there are no items, the empty state shows. Otherwise
                // the loaded items are bound again with no loading row.
                if (presenter.getState().customFilters.isEmpty()) {
                    presenter.getViewState().showEmptyState(null);
                } else {
                    CustomFilterTabPresenter.Companion.bindFilterData(presenter, false, false);
                }

                return Unit.INSTANCE;
            }
        }
    }
}
