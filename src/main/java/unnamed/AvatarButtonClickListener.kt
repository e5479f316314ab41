package unnamed

import android.view.View
import com.lanvolix.anixartd.ui.fragment.main.profile.ProfileFragment
import com.stfalcon.imageviewer.StfalconImageViewer

/**
 * The profile tab's avatar button (kind 10): opens the viewer on the user's cover and status
 * pictures, those that are set.
 */
class AvatarButtonClickListener(
    private val cover: String,
    private val fragment: ProfileFragment,
    private val status: String,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        val images = listOf(cover, status).filter { it.isNotEmpty() }
        if (images.isEmpty()) return
        StfalconImageViewer.Builder(fragment.requireContext(), images, FragmentImageLoader(fragment, kind))
            .withTransitionFrom(fragment.binding.searchButton)
            .show()
    }
}
