/*
 * Drives FilterPresenter's type loading. Id 0 shows progress when a request subscribes. Every
 * other id takes the TypeResponse, merges its types into the state's filter list, marks the state
 * changed and tells the view the filters are loaded.
 */
package unnamed;

import com.lanvolix.anixartd.database.entity.episode.type.Type;
import com.lanvolix.anixartd.network.response.common.TypeResponse;
import com.lanvolix.anixartd.presentation.main.filter.FilterPresenter;
import com.lanvolix.anixartd.ui.state.main.filter.FilterState;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FilterPresenterCallback implements Function1 {

    public final FilterPresenter presenter;
    public final int id;

    public FilterPresenterCallback(
            final FilterPresenter presenter,
            final int id) {
        this.id = id;
        this.presenter = presenter;
    }

    @Override
    public final Object invoke(final Object value) {
        switch (this.id) {
            case 0: {
                final Disposable disposable = (Disposable) value;
                // Runs on subscription, before any response arrives, so progress appears first.
                this.presenter.getViewState().onShowProgressView();
                return Unit.INSTANCE;
            }
            default: {
                final TypeResponse response = (TypeResponse) value;
                // These types are added one by one to the stored filters. A null list would make
                // ArrayList.addAll throw NullPointerException.
                final List<Type> types = response.getTypes();
                final FilterState filterState = this.presenter.getState();
                final ArrayList list = filterState.getFilters();
                // Once the screen has asked for the types (isLoaded) the response replaces the stored filters; otherwise its
                // types are appended after the existing ones.
                if (filterState.isLoaded()) {
                    list.clear();
                }
                list.addAll(types);
                // hasChanges becomes true on every response, including one whose types list is
                // empty.
                filterState.setHasChanges(true);
                // The view is told only after the list has been updated, so it reads the new
                // filters.
                this.presenter.getViewState().onFilterLoaded();
                return Unit.INSTANCE;
            }
        }
    }
}
