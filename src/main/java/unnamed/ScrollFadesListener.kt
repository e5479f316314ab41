/*
 * Passes the captured layout, fades reference, target view and scroll view to updateFades on every
 * scroll change, ignoring the offsets and the view given by the event.
 */
package unnamed

import android.view.View
import android.widget.FrameLayout
import com.lanvolix.anixartd.utils.ui.updateFades
import kotlin.jvm.internal.Ref

/** Refreshes the scroll fades whenever the observed view scrolls. */
class ScrollFadesListener(val layout: FrameLayout, val fadesRef: Ref.ObjectRef<*>, val targetView: View, val scrollView: View) : View.OnScrollChangeListener {
    override fun onScrollChange(v: View?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        layout.updateFades(fadesRef, targetView, scrollView)
    }
}
