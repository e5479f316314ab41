/*
 * Click action for the collection editor header, with kind picking what a tap does: kind 0 posts a
 * SignalEventF on the event bus, kinds 1 and 2 both ask the header model's listener to choose an
 * image, and any other kind asks it to add a release. Every branch returns Unit.INSTANCE, the
 * value a Kotlin Function1 with no result gives back.
 */
package unnamed;

import android.view.View;

import com.lanvolix.anixartd.presentation.main.collection.editor.CollectionEditorPresenter;
import com.lanvolix.anixartd.ui.controller.main.collection.CollectionEditorUiController;
import com.lanvolix.anixartd.ui.model.main.editor.CollectionEditorHeaderModel;
import com.lanvolix.anixartd.ui.state.main.collection.create.CollectionEditorState;
import com.lanvolix.anixartd.utils.events.EventBusKt;
import com.lanvolix.anixartd.utils.events.SignalEventF;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CollectionEditorClickAction implements Function1 {
    public final int kind;
    public final CollectionEditorHeaderModel model;

    public CollectionEditorClickAction(CollectionEditorHeaderModel collectionEditorHeaderModel, int i) {
        this.kind = i;
        this.model = collectionEditorHeaderModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        View view = (View) obj;
        switch (this.kind) {
            case 0:
                // In kind 0 the listener is only checked, not called; the event bus carries the
                // action instead.
                CollectionEditorUiController.Listener listener = this.model.listener;
                // fails when the listener has not been set
                (listener == null ? null : listener).getClass();
                EventBusKt.post(new SignalEventF());
                break;
            case 1:
                // Kinds 1, 2 and the default call the listener directly, so it must be set before
                // any click reaches them.
                CollectionEditorUiController.Listener listener2 = this.model.listener;
                listener2.onChooseImage();
                break;
            case 2:
                CollectionEditorUiController.Listener listener3 = this.model.listener;
                listener3.onChooseImage();
                break;
            default:
                CollectionEditorUiController.Listener listener4 = this.model.listener;
                // The presenter's onAddRelease holds the 100-item limit: at 100 or more the view
                // is told the limit is reached and no add starts.
                listener4.onAddRelease();
                break;
        }
        return Unit.INSTANCE;
    }
}
