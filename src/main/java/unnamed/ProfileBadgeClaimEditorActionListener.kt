package unnamed

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.lanvolix.anixartd.ui.bottom.ProfileBadgeClaimBottomFragment

/** The keyboard's done/go key in the claim code field runs the same check as the continue button. */
class ProfileBadgeClaimEditorActionListener(private val fragment: ProfileBadgeClaimBottomFragment) : TextView.OnEditorActionListener {
    override fun onEditorAction(view: TextView, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_GO ||
            (event?.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN)) {
            fragment.presenter.validateCode()
            return true
        }
        return false
    }
}
