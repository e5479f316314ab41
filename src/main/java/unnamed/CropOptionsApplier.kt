/*
 * Fills a cropper's CropImageOptions from two shared references: the captured shape goes to
 * cropShape and, when a size is set, that one number becomes both aspect-ratio axes with the ratio
 * locked. Both kind branches do the same work.
 */
package unnamed

import com.canhub.cropper.CropImageOptions
import com.canhub.cropper.CropImageView

import kotlin.jvm.internal.Ref

class CropOptionsApplier(val `$shape`: Ref.ObjectRef<*>, val `$size`: Ref.ObjectRef<*>, val `$kind`: Int) : Function1<CropImageOptions, Unit> {
    override fun invoke(`it`: CropImageOptions) {
        when (`$kind`) {
            0 -> {
                `it`.cropShape = (`$shape`.element) as CropImageView.CropShape

                if ((`$size`.element) != null) {
                    // The same value goes on both axes, so a size of 3 gives a fixed 3:3 (square)
                    // ratio; a non-numeric value throws ClassCastException.
                    `it`.aspectRatioX = ((`$size`.element) as Number).toInt()
                    `it`.aspectRatioY = ((`$size`.element) as Number).toInt()
                    `it`.fixAspectRatio = true
                }
            }
            else -> {
                `it`.cropShape = (`$shape`.element) as CropImageView.CropShape

                if ((`$size`.element) != null) {
                    `it`.aspectRatioX = ((`$size`.element) as Number).toInt()
                    `it`.aspectRatioY = ((`$size`.element) as Number).toInt()
                    `it`.fixAspectRatio = true
                }
            }
        }
    }
}
