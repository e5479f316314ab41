package unnamed

import com.lanvolix.anixartd.ui.fragment.main.preference.AppearancePreferenceFragment
import com.lanvolix.anixartd.ui.fragment.main.preference.layout.AppIconPreferenceLayout
import com.lanvolix.anixartd.utils.app.AppIcon

/** The launcher icon was switched to [icon]: handled by [ThunkDispatcher] kind 0 (the choice is stored and confirmed). */
class AppIconChangedCallback(
    private val kind: Int,
    private val fragment: AppearancePreferenceFragment,
    private val icon: AppIcon,
    private val layout: AppIconPreferenceLayout
) : () -> Unit {
    override fun invoke() {
        ThunkDispatcher(kind, fragment, icon, layout).invoke()
    }
}
