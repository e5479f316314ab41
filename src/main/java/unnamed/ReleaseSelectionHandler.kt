package unnamed

import io.reactivex.functions.Consumer

/** Rx callback of the release badge selection: hands the reply to the wrapped function. */
class ReleaseSelectionHandler(private val function: Function1<*, *>, private val kind: Int) : Consumer<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun accept(value: Any?) {
        (function as (Any?) -> Any?).invoke(value)
    }
}
