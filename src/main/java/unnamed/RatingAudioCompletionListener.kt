package unnamed

import android.media.MediaPlayer
import com.lanvolix.anixartd.databinding.DialogRatingScoreBinding

/** The rating dialog's sound has ended: handled by [CompletionDispatcher] (its audio icon goes). */
class RatingAudioCompletionListener(private val binding: DialogRatingScoreBinding, private val kind: Int) : MediaPlayer.OnCompletionListener {
    override fun onCompletion(player: MediaPlayer) {
        CompletionDispatcher(binding, kind).onCompletion(player)
    }
}
