package unnamed

/** Error handler of a request whose failure changes nothing on screen: the error is only logged. */
class FunctionDispatcher(private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        (value as Throwable).printStackTrace()
    }
}
