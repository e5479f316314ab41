/*
 * Callbacks for home-tab paging requests, with the variant choosing the handler. Variant 0 appends
 * a page to the shared items. Variant 2 does the same but replaces the list on every call after
 * the first. Variant 1 and the default handle errors, showing a load failure only when no items
 * exist and otherwise rebinding the current items. The state's items, position and isSelected
 * fields are shared with the presenter and changed here.
 */
package unnamed;

import com.lanvolix.anixartd.network.response.PageableResponse;
import com.lanvolix.anixartd.presentation.main.home.HomeTabPresenter;
import com.lanvolix.anixartd.ui.state.main.home.HomeTabState;

import io.appmetrica.analytics.AppMetrica;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class HomeTabCallback implements Function1 {
    public final int variant;
    public final HomeTabPresenter presenter;

    public HomeTabCallback(HomeTabPresenter presenter, int variant) {
        this.variant = variant;
        this.presenter = presenter;
    }

    @Override
    public final Object invoke(Object value) {
        int variant = this.variant;
        boolean hasMore = false;
        Unit unit = Unit.INSTANCE;
        HomeTabPresenter presenter = this.presenter;
        switch (variant) {
            case 0:
                {
                    PageableResponse response = (PageableResponse) value;
                    HomeTabState state = presenter.getState();
                    List content = response.getContent();
                    state.items.addAll((Collection) content);
                    // The second argument is true whenever this page had content and false for an
                    // empty page.
                    HomeTabPresenter.Companion.bindData(presenter, !((Collection) response.getContent()).isEmpty(), false);
                    // An empty page decrements the state's position, for example from 3 to 2.
                    if (response.getContent().isEmpty()) {
                        presenter.getState().position--;
                    }
                    return unit;
                }
            case 1:
                {
                    Throwable e = (Throwable) value;
                    e.printStackTrace();
                    // A failure shows the error view only when nothing has been loaded. Otherwise
                    // the items already shown are rebound with false.
                    if (presenter.getState().items.isEmpty()) {
                        presenter.getViewState().onLoadFailed("");
                    } else {
                        HomeTabPresenter.Companion.bindData(presenter, false, false);
                    }
                    return unit;
                }
            case 2:
                {
                    PageableResponse response = (PageableResponse) value;
                    HomeTabState state = presenter.getState();
                    List content = response.getContent();
                    ArrayList items = state.items;
                    // isSelected is set after the first response. Each later response therefore
                    // resets position to 0 and clears items before appending, so this branch
                    // replaces the list rather than extending it.
                    if (state.isSelected) {
                        state.position = 0;
                        items.clear();
                        state.isSelected = false;
                    }
                    items.addAll((Collection) content);
                    state.isSelected = true;
                    // Unlike variant 0, the flag is true only for a page of at least 25 items: 25
                    // passes true, 24 passes false.
                    HomeTabPresenter.Companion.bindData(presenter, response.getContent().size() >= 25 ? true : hasMore, false);
                    presenter.getViewState().onHomeTab();
                    if (response.getContent().isEmpty()) {
                        presenter.getState().position--;
                    }
                    return unit;
                }
            default:
                {
                    Throwable e = (Throwable) value;
                    e.printStackTrace();
                    // Only this error branch reports to AppMetrica and passes the error's message,
                    // with a null message replaced by an empty string.
                    AppMetrica.reportError("HomeTabPresenter", e);
                    if (presenter.getState().items.isEmpty()) {
                        presenter.getViewState().onLoadFailed(e.getLocalizedMessage() != null ? e.getLocalizedMessage() : "");
                    } else {
                        HomeTabPresenter.Companion.bindData(presenter, false, false);
                    }
                    return unit;
                }
        }
    }
}
