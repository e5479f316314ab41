package unnamed

import com.lanvolix.anixartd.network.response.collection.CollectionCreateEditResponse
import com.lanvolix.anixartd.presentation.main.collection.editor.CollectionEditorPresenter
import com.lanvolix.anixartd.utils.events.CollectionAddedEvent
import com.lanvolix.anixartd.utils.events.postEvent

/**
 * Reply to saving a collection, edited ([isEditMode]) or new: a saved collection is announced and
 * shown, as the editor's own save does; any other reply is a failure.
 */
class CollectionSaveCallback(private val presenter: CollectionEditorPresenter, private val isEditMode: Boolean) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val response = value as CollectionCreateEditResponse
        val collection = response.collection
        if (response.isSuccess && collection != null) {
            postEvent(CollectionAddedEvent(collection))
            presenter.viewState.onSaved(collection)
        } else {
            presenter.viewState.onFailed()
        }
    }
}
