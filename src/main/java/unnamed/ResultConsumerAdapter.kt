package unnamed

import io.reactivex.functions.Consumer

/**
 * Rx callback: hands each value to the wrapped function. The kind tells the call sites apart;
 * every kind forwards the same way.
 */
class ResultConsumerAdapter(private val function: Function1<*, *>, private val kind: Int) : Consumer<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun accept(value: Any?) {
        (function as (Any?) -> Any?).invoke(value)
    }
}
