package unnamed

import com.lanvolix.anixartd.ui.fragment.main.preference.AppearancePreferenceFragment
import com.lanvolix.anixartd.ui.fragment.main.preference.layout.AppIconPreferenceLayout
import com.lanvolix.anixartd.utils.app.AppIcon

/** The launcher icon was switched to [icon]: the icon picker marks it and is drawn again. */
class AppIconChangedCallback(
    private val kind: Int,
    private val fragment: AppearancePreferenceFragment,
    private val icon: AppIcon,
    private val layout: AppIconPreferenceLayout
) : () -> Unit {
    override fun invoke() {
        layout.selectedIcon = icon
        fragment.listView?.adapter?.notifyDataSetChanged()
    }
}
