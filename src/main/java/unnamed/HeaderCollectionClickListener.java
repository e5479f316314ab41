/*
 * Click handler for the collection list header that reaches the CollectionListPresenter through
 * the model's listener. Before acting it checks the presenter's prefs: guests always get the
 * need-auth prompt, while signed-in users get the action chosen by type, creating a collection for
 * 0 and opening their own list for any other value.
 */
package unnamed;

import android.view.View;

import com.lanvolix.anixartd.presentation.main.collection.list.CollectionListPresenter;
import com.lanvolix.anixartd.presentation.main.collection.list.CollectionListPresenterListener;
import com.lanvolix.anixartd.ui.controller.main.collection.CollectionListUiController;
import com.lanvolix.anixartd.ui.model.main.collections.HeaderCollectionModel;

public final class HeaderCollectionClickListener implements View.OnClickListener {
    // Selects which header button this listener handles
    public final int type;
    /**
     * Holds the listener that links this header to its presenter; it is read anew on every click.
     */
    public final HeaderCollectionModel model;

    public HeaderCollectionClickListener(HeaderCollectionModel headerCollectionModel, int i) {
        this.type = i;
        this.model = headerCollectionModel;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                // model.listener must be set and be a CollectionListPresenterListener.
                // Otherwise the cast or the presenter access below throws.
                CollectionListUiController.Listener listener = this.model.listener;
                if (listener == null) {
                    listener = null;
                }
                CollectionListPresenter collectionListPresenter = ((CollectionListPresenterListener) listener).getPresenter();
                // The guest flag is read from prefs on each click rather than captured when the
                // listener is built.
                if (!collectionListPresenter.prefs.isGuest()) {
                    collectionListPresenter.getViewState().onCreateCollection();
                    return;
                } else {
                    collectionListPresenter.getViewState().onShowNeedAuth();
                    return;
                }
            // Any type other than 0 lands here and applies the same guest check before calling
            // onMyList.
            default:
                CollectionListUiController.Listener listener2 = this.model.listener;
                if (listener2 == null) {
                    listener2 = null;
                }
                CollectionListPresenter collectionListPresenter2 = ((CollectionListPresenterListener) listener2).getPresenter();
                if (!collectionListPresenter2.prefs.isGuest()) {
                    collectionListPresenter2.getViewState().onMyList();
                    return;
                } else {
                    collectionListPresenter2.getViewState().onShowNeedAuth();
                    return;
                }
        }
    }
}
