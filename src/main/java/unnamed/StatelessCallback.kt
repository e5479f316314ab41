package unnamed

/** Error handler of a request that shows nothing when it fails (26: a release list change, 29: sending a comment): the error is logged. */
class StatelessCallback(private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        (value as Throwable).printStackTrace()
    }
}
