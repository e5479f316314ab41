/*
 * Handles clicks on the player's controls, one mode per button, all acting on a
 * SwiftPlayerActivity. Mode 0 locks the controller, and any mode above 4 toggles the lock, both
 * through static activity helpers. Modes 1 and 2 switch between the lock layout and the control
 * layout, adjusting orientation and isFullscreen. Mode 3 seeks by the configured rewind seconds,
 * and mode 4 releases the player and finishes the activity. Modes 1 to 3 also reset the controller
 * show timeout to 5000 ms.
 */
package unnamed;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.util.Log;
import android.view.View;

import androidx.media3.ui.PlayerView;

import com.lanvolix.anixartd.databinding.PlaybackControlBinding;
import com.lanvolix.anixartd.ui.activity.swiftplayer.AudioFocusWrapper;
import com.lanvolix.anixartd.ui.activity.swiftplayer.SwiftPlayerActivity;

import protection.strings.decoder.StringDecoder;

public final class PlayerControlClickListener implements View.OnClickListener {
    public final int mode;
    public final SwiftPlayerActivity activity;

    public PlayerControlClickListener(SwiftPlayerActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.mode;
        SwiftPlayerActivity activity = this.activity;
        switch (i) {
            case 0:
                SwiftPlayerActivity.lockController(activity);
                return;
            // Fullscreen: the background is cleared, controls go GONE and the lock layout
            // becomes VISIBLE.
            case 1:
                PlaybackControlBinding binding = activity.control;
                binding.rootAlias.setBackgroundResource(0);
                binding.controlLayout.setVisibility(View.GONE);
                binding.lockViewLayout.setVisibility(View.VISIBLE);
                // Unless the stored preference is true, orientation is pinned. Portrait maps
                // to sensor portrait; anything else maps to sensor landscape.
                if (!activity.getSettings().sharedPreferences.getBoolean(StringDecoder.decode(-32897262216758L), false)) {
                    activity.setRequestedOrientation(activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT ? ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                }
                // isFullscreen is set only after the layout and orientation changes; mode 2 clears
                // it again in the same order.
                activity.isFullscreen = true;
                PlayerView playerView = activity.playerView;
                if (playerView == null) {
                    playerView = null;
                }
                // The controller hides 5000 ms, that is 5 seconds, after the last interaction;
                // modes 1, 2 and 3 all reset it to this value.
                playerView.setControllerShowTimeoutMs(5000);
                return;
            case 2:
                PlaybackControlBinding binding2 = activity.control;
                // Mode 1 cleared the background with resource 0; this sets a fixed color in its
                // place.
                binding2.rootAlias.setBackgroundColor(1610612736);
                // Mode 1's visibility change is undone here: the lock layout becomes GONE and the
                // controls become VISIBLE.
                binding2.lockViewLayout.setVisibility(View.GONE);
                binding2.controlLayout.setVisibility(View.VISIBLE);
                if (!activity.getSettings().sharedPreferences.getBoolean(StringDecoder.decode(-32897262216758L), false)) {
                    // Sensor orientation releases the pin set when entering
                    // fullscreen.
                    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
                }
                activity.isFullscreen = false;
                PlayerView playerView2 = activity.playerView;
                if (playerView2 == null) {
                    playerView2 = null;
                }
                playerView2.setControllerShowTimeoutMs(5000);
                return;
            case 3:
                AudioFocusWrapper audioFocusWrapper = activity.audioFocusWrapper;
                if (audioFocusWrapper == null) {
                    audioFocusWrapper = null;
                }
                long currentPosition = audioFocusWrapper.getPlayer().getCurrentPosition();
                // The setting is in seconds, and multiplying by 1000L gives milliseconds in long
                // arithmetic. For example, 10 seconds at position 60000 ms gives seekTo(70000).
                long rewindSeconds = activity.getSettings().getRewindSeconds() * 1000L;
                // The log reads the setting from settings a second time and reports it in seconds.
                Log.d("SwiftPlayer", "Fast rewind button - rewind time: " + activity.getSettings().getRewindSeconds() + "s");
                activity.seekTo(currentPosition + rewindSeconds);
                PlayerView playerView3 = activity.playerView;
                if (playerView3 == null) {
                    playerView3 = null;
                }
                playerView3.setControllerShowTimeoutMs(5000);
                return;
            case 4:
                // releasePlayer() runs before finish(), so the player is released while the
                // activity still exists.
                activity.releasePlayer();
                activity.finish();
                return;
            default:
                SwiftPlayerActivity.toggleLock(activity);
                return;
        }
    }
}
