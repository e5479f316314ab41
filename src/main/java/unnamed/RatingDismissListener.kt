package unnamed

import android.content.DialogInterface
import android.media.MediaPlayer
import com.lanvolix.anixartd.databinding.DialogRatingScoreBinding
import com.lanvolix.anixartd.utils.ui.hide

/** The rating dialog is gone however it was closed: its sound player is released. */
class RatingDismissListener(
    private val kind: Int,
    private val binding: DialogRatingScoreBinding,
    private val player: MediaPlayer?
) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface) {
        binding.iconAudio.hide()
        player?.release()
    }
}
