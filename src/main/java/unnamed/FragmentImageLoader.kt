package unnamed

import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.stfalcon.imageviewer.loader.ImageLoader

/** Loads each page of a screen's image viewer with Glide, tied to the screen's lifecycle. */
class FragmentImageLoader(private val fragment: Fragment, private val kind: Int) : ImageLoader<String> {
    override fun loadImage(imageView: ImageView, image: String) {
        Glide.with(fragment).load(image).into(imageView)
    }
}
