package unnamed

/**
 * Error callback of a comment request: the error is printed and goes no further, as with the
 * other request error callbacks. The kind tells the call sites apart; every kind does the same.
 */
class ArticleErrorHandler(private val kind: Int) : (Any?) -> Unit {
    override fun invoke(error: Any?) {
        (error as Throwable).printStackTrace()
    }
}
