package unnamed

import android.media.MediaPlayer
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.lanvolix.anixartd.databinding.DialogRatingScoreBinding

/** Positive button of the rating dialog: handled as [SwitchingCallback] kind 10 does (the sound stops, the dialog closes). */
class RatingPositiveClickCallback(
    private val kind: Int,
    private val binding: DialogRatingScoreBinding,
    private val player: MediaPlayer?,
    private val dialog: AlertDialog
) : (View) -> Unit {
    override fun invoke(view: View) {
        SwitchingCallback(kind, binding, player, dialog).invoke(view)
    }
}
