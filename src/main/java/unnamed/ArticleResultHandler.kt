package unnamed

import android.os.Bundle

/**
 * Receives the editor's "article created or edited" result on the suggestions screen (kind 0).
 * The result carries nothing: the created or edited article reaches the list through
 * ArticleUpdatedEvent and ArticleMutationEvent, so the result is only consumed here.
 */
class ArticleResultHandler(private val kind: Int) : (String, Bundle) -> Unit {
    override fun invoke(requestKey: String, result: Bundle) = Unit
}
