package unnamed

import android.media.MediaPlayer
import com.lanvolix.anixartd.databinding.DialogRatingScoreBinding
import com.lanvolix.anixartd.utils.ui.hide

/** The rating dialog's sound has ended: its audio icon goes. */
class RatingAudioCompletionListener(private val binding: DialogRatingScoreBinding, private val kind: Int) : MediaPlayer.OnCompletionListener {
    override fun onCompletion(player: MediaPlayer) {
        binding.iconAudio.hide()
    }
}
