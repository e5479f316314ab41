/*
 * Routes the reactive callbacks of a collection screen into the presenter's state and view, with
 * the type code choosing the callback: 0 shows the loading view on subscribe, 1 handles the first
 * load, 2 and 4 handle load errors, 3 adds a further page, 5 handles a delete response and any
 * other code a delete error. Loads store the collection, its status counts and the release list in
 * the shared CollectionState, whose isLoaded flag decides whether incoming items replace or extend
 * the list. Each branch casts its argument to the type its callback delivers and returns Unit.
 */
package unnamed;

import com.lanvolix.anixartd.database.entity.collection.Collection;
import com.lanvolix.anixartd.network.Response;
import com.lanvolix.anixartd.network.response.PageableResponse;
import com.lanvolix.anixartd.network.response.collection.CollectionDeleteResponse;
import com.lanvolix.anixartd.network.response.collection.CollectionResponse;
import com.lanvolix.anixartd.presentation.main.collection.CollectionPresenter;
import com.lanvolix.anixartd.presentation.main.collection.CollectionView;
import com.lanvolix.anixartd.ui.state.main.collection.CollectionState;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CollectionPresenterCallbacks implements Function1 {
    /**
     * Fixed at construction; a code that does not match the delivered argument makes the cast
     * throw ClassCastException, for example type 1 given a Throwable.
     */
    public final int type;

    public final CollectionPresenter presenter;

    public CollectionPresenterCallbacks(CollectionPresenter presenter, int type) {
        this.type = type;
        this.presenter = presenter;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int type = this.type;
        Unit unit = Unit.INSTANCE;
        CollectionPresenter collectionPresenter = this.presenter;
        switch (type) {
            case 0: {
                // The subscription itself is not used; only the loading view is shown.
                Disposable disposable = (Disposable) obj;
                int initialPage = CollectionPresenter.INITIAL_PAGE;
                collectionPresenter.getViewState().onShowLoadingView();
                return unit;
            }
            case 1: {
                // The pair carries the collection response first and the first release page
                // second.
                Pair pair = (Pair) obj;
                int initialPage = CollectionPresenter.INITIAL_PAGE;
                CollectionResponse collectionResponse = (CollectionResponse) pair.getFirst();
                PageableResponse pageableResponse = (PageableResponse) pair.getSecond();
                if (collectionResponse.isSuccess()) {
                    Collection collection = collectionResponse.getCollection();
                    // A successful response without a collection is shown as empty, and the state
                    // is left untouched.
                    if (collection == null) {
                        collectionPresenter.getViewState().showEmptyState();
                    } else {
                        CollectionState collectionState = collectionPresenter.getState();
                        collectionState.collection = collection;
                        collectionState.totalCount = pageableResponse.getTotalCount();
                        collectionState.watchingCount = collectionResponse.getWatchingCount();
                        collectionState.planCount = collectionResponse.getPlanCount();
                        collectionState.completedCount = collectionResponse.getCompletedCount();
                        collectionState.holdOnCount = collectionResponse.getHoldOnCount();
                        collectionState.droppedCount = collectionResponse.getDroppedCount();
                        List content = pageableResponse.getContent();
                        // On a reload the old releases are cleared, so the new first page replaces
                        // them instead of being appended.
                        if (collectionState.isLoaded) {
                            collectionState.getReleases().clear();
                        }
                        collectionState.getReleases().addAll(content);
                        collectionState.isLoaded = true;
                        // A full page of 25 items means more pages may follow.
                        collectionPresenter.updateData(false, pageableResponse.getContent().size() >= 25);
                        CollectionView viewState = collectionPresenter.getViewState();
                        // The view gets the collection that was just stored in state from the
                        // response.
                        Collection loadedCollection = collectionPresenter.getState().collection;
                        viewState.onCollectionLoaded(loadedCollection);
                    }
                } else {
                    // Failure codes 2, 3 and 4 map to the empty, private and deleted screens; any
                    // other code leaves the view unchanged.
                    int code = collectionResponse.getCode();
                    if (code == 2) {
                        collectionPresenter.getViewState().showEmptyState();
                    } else if (code == 3) {
                        collectionPresenter.getViewState().onCollectionIsPrivate();
                    } else if (code == 4) {
                        collectionPresenter.getViewState().onCollectionIsDeleted();
                    }
                }
                return unit;
            }
            case 2: {
                Throwable throwable = (Throwable) obj;
                // With nothing shown yet, the error becomes the empty state. Otherwise the items
                // already shown stay, and the list is redrawn with false.
                if (collectionPresenter.uiController.isEmpty()) {
                    collectionPresenter.getViewState().showEmptyState();
                } else {
                    collectionPresenter.updateData(false, false);
                }
                throwable.printStackTrace();
                return unit;
            }
            case 3: {
                PageableResponse pageableResponse = (PageableResponse) obj;
                int initialPage = CollectionPresenter.INITIAL_PAGE;
                CollectionState collectionState = collectionPresenter.getState();
                collectionState.totalCount = pageableResponse.getTotalCount();
                ArrayList items = collectionState.getReleases();
                List content = pageableResponse.getContent();
                // After the first load the page is appended; before it, the page starts the list
                // and isLoaded is set, so later pages append.
                if (collectionState.isLoaded) {
                    items.addAll(content);
                } else {
                    if (collectionState.isLoaded) {
                        collectionState.getReleases().clear();
                    }
                    items.addAll(content);
                    collectionState.isLoaded = true;
                }
                // Unlike the first load, which needs 25 items, any non-empty page keeps more pages
                // flagged: a page of 10 gives true here but false in case 1, and an empty page
                // gives false.
                collectionPresenter.updateData(false, !pageableResponse.getContent().isEmpty());
                return unit;
            }
            case 4: {
                Throwable throwable = (Throwable) obj;
                // Same handling as the first-load error: empty state if nothing is shown,
                // otherwise a redraw with false.
                if (collectionPresenter.uiController.isEmpty()) {
                    collectionPresenter.getViewState().showEmptyState();
                } else {
                    collectionPresenter.updateData(false, false);
                }
                throwable.printStackTrace();
                return unit;
            }
            case 5: {
                // Only isSuccess is read, so the general Response type is enough.
                Response response = (CollectionDeleteResponse) obj;
                int initialPage = CollectionPresenter.INITIAL_PAGE;
                if (response.isSuccess()) {
                    Collection deletedCollection = collectionPresenter.getState().collection;
                    // The delete flag is set on the collection held in state before the view is
                    // told.
                    deletedCollection.setDelete(true);
                    collectionPresenter.getViewState().onDeleted();
                } else {
                    collectionPresenter.getViewState().onDeleteFailed();
                }
                return unit;
            }
            // Any type above 5 handles a delete error: the trace is printed and the view shows the
            // delete failure.
            default: {
                Throwable throwable = (Throwable) obj;
                int initialPage = CollectionPresenter.INITIAL_PAGE;
                throwable.printStackTrace();
                collectionPresenter.getViewState().onDeleteFailed();
                return unit;
            }
        }
    }
}
