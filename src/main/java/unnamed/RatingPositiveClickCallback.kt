package unnamed

import android.media.MediaPlayer
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.lanvolix.anixartd.databinding.DialogRatingScoreBinding

/** Positive button of the rating dialog: stops the sound, if one plays, and closes the dialog. */
class RatingPositiveClickCallback(
    private val kind: Int,
    private val binding: DialogRatingScoreBinding,
    private val player: MediaPlayer?,
    private val dialog: AlertDialog
) : (View) -> Unit {
    override fun invoke(view: View) {
        if (player?.isPlaying == true) player.stop()
        dialog.dismiss()
    }
}
