package unnamed;

import com.lanvolix.anixartd.database.entity.collection.Collection;
import com.lanvolix.anixartd.presentation.main.collection.CollectionPresenter;
import com.lanvolix.anixartd.presentation.main.collection.CollectionPresenter$listener$1;
import com.lanvolix.anixartd.ui.controller.main.collection.CollectionUiController;
import com.lanvolix.anixartd.ui.model.main.collections.CollectionHeaderModel;
import com.lanvolix.anixartd.ui.state.main.collection.CollectionState;
import com.lanvolix.anixartd.utils.events.CollectionChangedEvent;
import com.lanvolix.anixartd.utils.events.CollectionRemovedEvent;
import com.lanvolix.anixartd.utils.events.EventBusKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CollectionHeaderClickHandler implements Function1 {
    public final int switching_field;
    public final CollectionHeaderModel this$0;

    public CollectionHeaderClickHandler(CollectionHeaderModel collectionHeaderModel, int i) {
        this.switching_field = i;
        this.this$0 = collectionHeaderModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object it) {
        switch (this.switching_field) {
            case 0:
                CollectionHeaderModel this$0 = this.this$0;
                CollectionUiController.Listener listener = this$0.listener;
                if (listener == null) {
                    listener = null;
                }
                CollectionPresenter collectionPresenter = ((CollectionPresenter$listener$1) listener).presenter;
                if (!collectionPresenter.prefs.isGuest()) {
                    Collection collection = ((CollectionState) collectionPresenter.state).collection;
                    if (collection == null) {
                        collection = null;
                    }
                    if (!collection.isFavorite()) {
                        EventBusKt.post(new CollectionRemovedEvent(collection));
                        break;
                    } else {
                        EventBusKt.post(new CollectionChangedEvent(collection));
                        break;
                    }
                } else {
                    collectionPresenter.getViewState().onShowNeedAuth();
                    break;
                }
            case 1:
                CollectionHeaderModel this$02 = this.this$0;
                CollectionUiController.Listener listener2 = this$02.listener;
                if (listener2 == null) {
                    listener2 = null;
                }
                ((CollectionPresenter$listener$1) listener2).presenter.getViewState().onCommentsShowAll();
                break;
            case 2:
                CollectionHeaderModel this$03 = this.this$0;
                CollectionUiController.Listener listener3 = this$03.listener;
                if (listener3 == null) {
                    listener3 = null;
                }
                ((CollectionPresenter$listener$1) listener3).presenter.getViewState().onCommentsShowAll();
                break;
            default:
                CollectionHeaderModel this$04 = this.this$0;
                CollectionUiController.Listener listener4 = this$04.listener;
                if (listener4 == null) {
                    listener4 = null;
                }
                ((CollectionPresenter$listener$1) listener4).presenter.getViewState().onEdit();
                break;
        }
        return Unit.INSTANCE;
    }
}
