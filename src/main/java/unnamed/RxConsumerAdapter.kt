package unnamed

import com.lanvolix.anixartd.presentation.main.articles.editor.ArticleEditorPresenter
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer

/**
 * Rx callback: as a Consumer it hands each value to the wrapped function; as an Action (kind 20,
 * built with the presenter) it hides the presenter's loading view once the call ends.
 */
class RxConsumerAdapter(private val target: Any, private val kind: Int) : Consumer<Any?>, Action {
    @Suppress("UNCHECKED_CAST")
    override fun accept(value: Any?) {
        (target as (Any?) -> Any?).invoke(value)
    }

    override fun run() {
        (target as ArticleEditorPresenter).viewState.onHideLoadingDialog()
    }
}
