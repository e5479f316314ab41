package unnamed

import android.view.MenuItem

/**
 * A menu click callback that runs the captured action and reports the click as handled. The kind
 * tells its callers apart; every kind does the same.
 */
class MenuCallbackLambda(private val kind: Int, private val action: () -> Unit) : (MenuItem) -> Boolean {
    override fun invoke(item: MenuItem): Boolean {
        action()
        return true
    }
}
