package unnamed

import android.app.Activity
import android.content.ContextWrapper
import android.view.View

/**
 * Callbacks of the profile tab that capture nothing. 15 to 17: the settings button, search bar
 * and notifications button (the same events as the tab bar's, [UiActionHandler2] 24 to 26); 18:
 * the error page's back button; 24 and 25: failed moderation and mute requests.
 */
class StaticCallback(private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            15, 16, 17 -> UiActionHandler2(kind + 9).invoke(value)
            18 -> {
                var context = (value as View).context
                while (context !is Activity && context is ContextWrapper) context = context.baseContext
                (context as? Activity)?.onBackPressed()
            }
            else -> (value as? Throwable)?.printStackTrace()
        }
    }
}
