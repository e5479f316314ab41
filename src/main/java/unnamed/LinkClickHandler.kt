package unnamed

import android.app.Activity
import com.lanvolix.anixartd.utils.core.Common

/** A link tapped in a dialog's text: opened outside the app. */
class LinkClickHandler(private val activity: Activity, private val kind: Int) : (String, String) -> Unit {
    override fun invoke(link: String, title: String) {
        Common.openUrl(activity, link)
    }
}
