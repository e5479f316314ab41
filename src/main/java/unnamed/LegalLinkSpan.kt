package unnamed

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.lanvolix.anixartd.utils.core.Common

/** A legal-document link in the consent dialog: drawn in the link colour, opens its URL. */
class LegalLinkSpan(private val host: View, private val url: String, private val linkColor: Int) : ClickableSpan() {
    override fun onClick(widget: View) {
        Common.openUrl(host.context, url)
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.color = linkColor
    }
}
