/*
 * Handles Android audio-focus changes for an AudioFocusWrapper by pausing, ducking or resuming its
 * player. The wrapper's wasPlaying flag carries state from a transient loss to the next gain, so
 * the loss-then-gain order matters.
 */
package unnamed;

import android.media.AudioManager;

import com.lanvolix.anixartd.ui.activity.swiftplayer.AudioFocusWrapper;

public final class AudioFocusChangeHandler implements AudioManager.OnAudioFocusChangeListener {
    public final AudioFocusWrapper wrapper;

    public AudioFocusChangeHandler(AudioFocusWrapper audioFocusWrapper) {
        this.wrapper = audioFocusWrapper;
    }

    @Override
    public final void onAudioFocusChange(int i) {
        AudioFocusWrapper receiver = this.wrapper;
        if (i != -3) {
            if (i == -2) {
                // Focus change -2 is a transient loss. Record whether playback was running before
                // pausing, because the later gain reads this flag.
                receiver.wasPlaying = receiver.getPlayer().isPlaying();
                receiver.getPlayer().setPlayWhenReady(false);
            } else if (i == -1) {
                receiver.onFocusLost();
            } else if (i == 1) {
                // On gain, resume at full volume, which also undoes the 0.2 duck. The flag is then
                // cleared so a stale value cannot restart playback on a later gain.
                if (receiver.wasPlaying || receiver.getPlayer().isPlaying()) {
                    receiver.getPlayer().setPlayWhenReady(true);
                    receiver.getPlayer().setVolume(1.0f);
                }
                receiver.wasPlaying = false;
            }
        } else if (receiver.getPlayer().isPlaying()) {
            // Duck the volume while another app holds transient focus
            receiver.getPlayer().setVolume(0.2f);
        }
    }
}
