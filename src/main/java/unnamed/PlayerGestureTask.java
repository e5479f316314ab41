/*
 * Runs one gesture action against a shared PlayerGestureController, chosen by the caseIndex given
 * at construction. It reads and writes the controller's flags (isDoubleTapSeeking,
 * isHorizontalScroll, isSpeedBoosted) and its speed indicator binding. Case 2 doubles the
 * controller's playbackSpeed through the activity's audioFocusWrapper and fades the indicator in,
 * and case 0 hides it again. Cases 1 and 3 and the default call showControls(5000), and case 4
 * clears the horizontal scroll flag.
 */
package unnamed;

import android.view.HapticFeedbackConstants;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.media3.common.PlaybackParameters;

import com.lanvolix.anixartd.databinding.PlaybackSpeedIndicatorBinding;
import com.lanvolix.anixartd.ui.activity.swiftplayer.AudioFocusWrapper;
import com.lanvolix.anixartd.ui.activity.swiftplayer.PlayerGestureController;

// Actions of PlayerGestureController, selected by caseIndex
public final class PlayerGestureTask implements Runnable {

    public final PlayerGestureController controller;
    public final int caseIndex;

    public PlayerGestureTask(PlayerGestureController controller, int caseIndex) {
        this.caseIndex = caseIndex;
        this.controller = controller;
    }

    @Override
    public final void run() {
        PlayerGestureController ref = this.controller;

        // Any caseIndex outside 0 to 4 takes the default branch, which does the same as case 3.
        switch (caseIndex) {
            case 0:
                // Hide the speed indicator
                PlaybackSpeedIndicatorBinding binding = ref.speedIndicatorBinding;
                // GONE; the translation goes back to 0 so the view rests where the show
                // animation ends.
                binding.getRoot().setVisibility(View.GONE);
                binding.getRoot().setTranslationY(0f);
                break;

            case 1:
                // Show controls unless double-tap seeking
                if (!ref.isDoubleTapSeeking) {
                    ref.activity.showControls(5000);
                }
                break;

            case 2:
                // The whole boost is skipped while isHorizontalScroll is set, so the speed never
                // changes during a horizontal scroll.
                if (!ref.isHorizontalScroll) {
                    PlaybackSpeedIndicatorBinding indicatorBinding = ref.speedIndicatorBinding;
                    // Enable 2x speed boost
                    if (!ref.isSpeedBoosted) {
                        // The flag is set before the speed is applied, so haptics and the
                        // animation fire only once per boost. It is not cleared in this class.
                        ref.isSpeedBoosted = true;
                        // Apply 2x playback speed
                        float newSpeed = ref.playbackSpeed * 2.0f;
                        PlaybackParameters params = new PlaybackParameters(newSpeed);
                        AudioFocusWrapper audioFocus = ref.activity.audioFocusWrapper;
                        (audioFocus != null ? audioFocus : null).setPlaybackParameters(params);

                        // Show the speed indicator
                        indicatorBinding.getRoot().performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
                        View speedRoot = indicatorBinding.getRoot();
                        speedRoot.setVisibility(View.VISIBLE);

                        // Whole speeds print with no decimals: playbackSpeed 1.0 gives 2.0, and
                        // 2.0 % 1 == 0, so the text is "2x". A playbackSpeed of 0.75 gives 1.5,
                        // shown as "1.5x". String.format uses the default locale, so the separator
                        // may be a comma.
                        String speedText = (newSpeed % 1) == 0f
                                ? String.valueOf((int) newSpeed)
                                : String.format("%.1f", newSpeed);
                        indicatorBinding.speedText.setText(speedText + "x");

                        // The view starts transparent and 50 px higher, then slides down to
                        // translation 0 and fades in over 200 ms with deceleration.
                        speedRoot.setAlpha(0f);
                        speedRoot.setTranslationY(-50f);
                        speedRoot.animate().alpha(1f).translationY(0f)
                                .setDuration(200).setInterpolator(new DecelerateInterpolator()).start();
                    }
                }
                break;

            case 3:
                // Re-show controls
                ref.activity.showControls(5000);
                break;

            case 4:
                // Reset the horizontal scroll state
                ref.isHorizontalScroll = false;
                break;

            default:
                // Re-show controls
                ref.activity.showControls(5000);
                break;
        }
    }
}
