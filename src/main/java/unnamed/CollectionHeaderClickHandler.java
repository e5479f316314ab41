/*
 * Forwards clicks from a collection header model to that model's controller listener, and the kind
 * given at construction selects which listener method runs. The listener is read from the model on
 * each call rather than captured once, so it reflects whatever the model holds when the click
 * happens. The invoke argument is ignored and Unit is returned, as Kotlin expects of a Function1
 * used as a callback.
 */
package unnamed;

import com.lanvolix.anixartd.database.entity.collection.Collection;
import com.lanvolix.anixartd.presentation.main.collection.CollectionPresenter;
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
            // Kind 0 calls onFavorite on the current listener.
            case 0:
                CollectionHeaderModel this$0 = this.this$0;
                CollectionUiController.Listener listener = this$0.listener;
                if (listener == null) {
                    listener = null;
                }
                listener.onFavorite();
                break;
            case 1:
                CollectionHeaderModel this$02 = this.this$0;
                CollectionUiController.Listener listener2 = this$02.listener;
                if (listener2 == null) {
                    listener2 = null;
                }
                listener2.onCommentsShowAll();
                break;
            // Kind 2 makes the same onCommentsShowAll call as kind 1; any kind above 2 falls
            // through to onEdit.
            case 2:
                CollectionHeaderModel this$03 = this.this$0;
                CollectionUiController.Listener listener3 = this$03.listener;
                if (listener3 == null) {
                    listener3 = null;
                }
                listener3.onCommentsShowAll();
                break;
            default:
                CollectionHeaderModel this$04 = this.this$0;
                CollectionUiController.Listener listener4 = this$04.listener;
                if (listener4 == null) {
                    listener4 = null;
                }
                listener4.onEdit();
                break;
        }
        // Every branch breaks to here, so all kinds return Unit.
        return Unit.INSTANCE;
    }
}
