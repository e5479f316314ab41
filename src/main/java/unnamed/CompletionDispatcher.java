/*
 * Hides an audio icon when a MediaPlayer finishes playback. With caseId 0 the target is a
 * BlogCreateDialogFragment: the icon is hidden, the player is released and the fragment's player
 * field is cleared. Any other caseId treats the target as a DialogRatingScoreBinding and only
 * hides its icon.
 */
package unnamed;

import android.media.MediaPlayer;
import android.view.View;

import com.lanvolix.anixartd.databinding.DialogBlogCreateBinding;
import com.lanvolix.anixartd.databinding.DialogRatingScoreBinding;
import com.lanvolix.anixartd.ui.dialog.BlogCreateDialogFragment;
import com.lanvolix.anixartd.utils.ui.ViewsKt;

/**
 * Handles end of audio playback for the dialog or binding selected by {@code caseId}.
 */
public final class CompletionDispatcher implements MediaPlayer.OnCompletionListener {
    public final Object target;
    public final int caseId;

    public CompletionDispatcher(Object obj, int i) {
        this.caseId = i;
        this.target = obj;
    }

    @Override // android.media.MediaPlayer.OnCompletionListener
    public final void onCompletion(MediaPlayer mp) {
        switch (this.caseId) {
            case 0:
                BlogCreateDialogFragment blogCreate = (BlogCreateDialogFragment) this.target;
                View iconAudio = blogCreate.binding.iconAudio;
                ViewsKt.hide(iconAudio);
                mp.release();
                // Clearing the field after release stops the fragment from keeping a player that
                // can no longer be used.
                blogCreate.mediaPlayer = null;
                return;
            default:
                DialogRatingScoreBinding ratingScoreBinding = (DialogRatingScoreBinding) this.target;
                ViewsKt.hide(ratingScoreBinding.iconAudio);
                return;
        }
    }
}
