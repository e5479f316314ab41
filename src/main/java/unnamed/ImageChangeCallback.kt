package unnamed

import com.lanvolix.anixartd.ui.fragment.main.release.ReleaseFragment
import com.stfalcon.imageviewer.listeners.OnImageChangeListener

/** The release image viewer moved to another page: its overlay shows that page's image. */
class ImageChangeCallback(private val kind: Int, private val fragment: ReleaseFragment, private val images: List<String>) : OnImageChangeListener {
    override fun onImageChange(position: Int) {
        fragment.imageOverlay?.updateImage(position, images.size, images[position])
    }
}
