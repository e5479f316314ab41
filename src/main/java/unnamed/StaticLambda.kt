package unnamed

/** Error handler of a request that shows nothing when it fails (kind 7: deleting a notification): the error is logged. */
class StaticLambda(private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        (value as Throwable).printStackTrace()
    }
}
