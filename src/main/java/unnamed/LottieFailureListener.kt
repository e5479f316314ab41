package unnamed

import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieListener
import com.lanvolix.anixartd.utils.ui.hideView

/** An animated badge that can't be loaded hides its view instead of throwing (Lottie's default). */
class LottieFailureListener(private val view: LottieAnimationView, private val kind: Int) : LottieListener<Throwable> {
    override fun onResult(result: Throwable) {
        result.printStackTrace()
        view.cancelAnimation()
        view.hideView()
    }
}
