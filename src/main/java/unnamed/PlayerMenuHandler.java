/*
 * Serves two roles for the player activity: a popup-menu click listener whose mode picks quality
 * selection (mode 0) or playback speed (any other mode), and a media3 decoder selector. A quality
 * click finds the clicked title among the activity's quality keys. It then either applies that
 * quality directly or, for items marked " +", first shows an info dialog that applies the choice
 * through PlayerControls. A speed click maps the menu id to a speed and a stored index, then
 * updates the activity, the gesture controller, the label and, when the player is ready, the
 * player itself.
 */
package unnamed;

import android.view.MenuItem;
import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.appcompat.widget.PopupMenu;
import androidx.media3.common.Player;
import androidx.media3.common.BasePlayer;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.exoplayer.mediacodec.MediaCodecInfo;
import androidx.media3.exoplayer.mediacodec.MediaCodecSelector;
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil;

import com.lanvolix.anixartd.R;
import com.lanvolix.anixartd.ui.activity.swiftplayer.AudioFocusWrapper;
import com.lanvolix.anixartd.ui.activity.swiftplayer.PlayerControls;
import com.lanvolix.anixartd.ui.activity.swiftplayer.PlayerGestureController;
import com.lanvolix.anixartd.ui.activity.swiftplayer.SwiftPlayerActivity;
import com.lanvolix.anixartd.ui.dialog.VideoEnhancementInfoDialogFragment;

import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import protection.strings.decoder.StringDecoder;

public final class PlayerMenuHandler implements PopupMenu.OnMenuItemClickListener, MediaCodecSelector {
    /**
     * Only onMenuItemClick reads this; getDecoderInfos behaves the same in every mode.
     */
    public final int mode;
    public final SwiftPlayerActivity activity;

    public PlayerMenuHandler(SwiftPlayerActivity swiftPlayerActivity, int i) {
        this.mode = i;
        this.activity = swiftPlayerActivity;
    }

    @Override // androidx.appcompat.widget.PopupMenu.OnMenuItemClickListener
    public boolean onMenuItemClick(MenuItem menuItemImpl) {
        Pair speedAndIndex;
        switch (this.mode) {
            case 0:
                SwiftPlayerActivity swiftPlayerActivity = this.activity;
                // Matches the menu item's title against the quality map keys in their iteration
                // order, so the position depends on the map keeping a stable order; a title that
                // is not found gives -1 and the click is consumed with no change.
                int indexOf = CollectionsKt.toList(swiftPlayerActivity.getQualities().keySet()).indexOf(menuItemImpl.getTitle());
                if (indexOf != -1) {
                    CharSequence title = menuItemImpl.getTitle();
                    String titleText = String.valueOf(title);
                    boolean enhancementEnabled = swiftPlayerActivity.enhancementEnabled;
                    // A title containing " +" marks an enhanced quality option; the match is case
                    // sensitive because ignoreCase is false.
                    boolean hasPlusSuffix = StringsKt.contains(titleText, " +", false);
                    // Applies at once when enhancement is already on, when the item is not
                    // enhanced, or when the stored boolean flag is already set; only the remaining
                    // case goes to the info dialog.
                    if (enhancementEnabled || !hasPlusSuffix || swiftPlayerActivity.getPresenter().getPrefs().sharedPreferences.getBoolean(StringDecoder.decode(-33447018030646L), false)) {
                        swiftPlayerActivity.applyPlayerSettings(indexOf, enhancementEnabled, hasPlusSuffix, titleText);
                    } else {
                        // The info dialog is shown once, before an enhanced item is applied
                        if (swiftPlayerActivity.audioFocusWrapper.getPlayer().getPlaybackState() == Player.STATE_READY) {
                            AudioFocusWrapper audioFocusWrapper = swiftPlayerActivity.audioFocusWrapper;
                            if (audioFocusWrapper != null) {
                                BasePlayer basePlayer = (BasePlayer) audioFocusWrapper.getPlayer();
                                swiftPlayerActivity.setShouldResumeAudio(basePlayer.isPlaying());
                                AudioFocusWrapper audioFocusWrapper2 = swiftPlayerActivity.audioFocusWrapper;
                                if (audioFocusWrapper2 != null) {
                                    audioFocusWrapper2.pause();
                                }
                            }
                        }
                        VideoEnhancementInfoDialogFragment videoEnhancementInfoDialogFragment = new VideoEnhancementInfoDialogFragment();
                        // PlayerControls receives the same index, flags and title that
                        // applyPlayerSettings would, so the dialog can apply the same choice.
                        videoEnhancementInfoDialogFragment.setPlayerControls(new PlayerControls(swiftPlayerActivity, indexOf, enhancementEnabled, hasPlusSuffix, titleText));
                        videoEnhancementInfoDialogFragment.show(swiftPlayerActivity.getSupportFragmentManager(), "VIDEO_ENHANCEMENT_INFO");
                        // The flag is written as soon as the dialog is shown, not when it is
                        // closed, under the key read above, so the dialog shows once.
                        PreferenceWriter.putBoolean(-33447018030646L, swiftPlayerActivity.getPresenter().getPrefs().sharedPreferences.edit(), true);
                    }
                }
                // Returning true marks the click as handled even when no quality matched.
                return true;
            default:
                int itemId = menuItemImpl.getItemId();
                // Each speed id maps to a pair of speed factor and list position, from 0.25x at
                // position 0 up to 3.0x at position 9.
                if (itemId == R.id.speed25) {
                    speedAndIndex = new Pair(Float.valueOf(0.25f), 0);
                } else if (itemId == R.id.speed50) {
                    speedAndIndex = new Pair(Float.valueOf(0.5f), 1);
                } else if (itemId == R.id.speed75) {
                    speedAndIndex = new Pair(Float.valueOf(0.75f), 2);
                } else if (itemId == R.id.speed100) {
                    speedAndIndex = new Pair(Float.valueOf(1.0f), 3);
                } else if (itemId == R.id.speed125) {
                    speedAndIndex = new Pair(Float.valueOf(1.25f), 4);
                } else if (itemId == R.id.speed150) {
                    speedAndIndex = new Pair(Float.valueOf(1.5f), 5);
                } else if (itemId == R.id.speed175) {
                    speedAndIndex = new Pair(Float.valueOf(1.75f), 6);
                } else if (itemId == R.id.speed200) {
                    speedAndIndex = new Pair(Float.valueOf(2.0f), 7);
                } else if (itemId == R.id.speed250) {
                    speedAndIndex = new Pair(Float.valueOf(2.5f), 8);
                } else {
                    // An unknown id falls back to normal speed, 1.0 at position 3, the same pair
                    // as speed100.
                    speedAndIndex = itemId == R.id.speed300 ? new Pair(Float.valueOf(3.0f), 9) : new Pair(Float.valueOf(1.0f), 3);
                }
                float floatValue = (Float) speedAndIndex.getFirst();
                int intValue = ((Number) speedAndIndex.getSecond()).intValue();
                SwiftPlayerActivity swiftPlayerActivity3 = this.activity;
                // The position is persisted rather than the float, e.g. 4 for 1.25x, so the stored
                // value depends on this id-to-position table.
                swiftPlayerActivity3.getPresenter().getPrefs().setPlaybackSpeedIndex(intValue);
                swiftPlayerActivity3.playbackSpeed = floatValue;
                PlayerGestureController playerGestureController = swiftPlayerActivity3.gestureController;
                // The gesture controller keeps its own copy of the speed, and it is set here
                // alongside the activity's field so both hold the same value.
                playerGestureController.playbackSpeed = floatValue;
                swiftPlayerActivity3.control.speedSelectedText.setText(String.valueOf(menuItemImpl.getTitle()));
                // The new parameters reach the player only in the ready state; otherwise only the
                // stored index, the fields and the label change.
                if (swiftPlayerActivity3.audioFocusWrapper.getPlayer().getPlaybackState() == Player.STATE_READY) {
                    AudioFocusWrapper audioFocusWrapper3 = swiftPlayerActivity3.audioFocusWrapper;
                    if (audioFocusWrapper3 != null) {
                        audioFocusWrapper3.setPlaybackParameters(new PlaybackParameters(floatValue));
                    }
                }
                return true;
        }
    }

    @Override // androidx.media3.exoplayer.mediacodec.MediaCodecSelector
    public List getDecoderInfos(String str, boolean z, boolean z2) throws MediaCodecUtil.DecoderQueryException {
        // Queries every decoder for the MIME type, passing the secure and tunneling flags through
        // unchanged.
        List<MediaCodecInfo> decoderInfos = MediaCodecUtil.getDecoderInfos(str, z, z2);
        // When the activity's sortDecoders flag is set, Boolean.compare puts false before true, so
        // decoders that are not software-only come first. sortedWith is stable and keeps the
        // original order within each group; with the flag unset, the list is returned as queried.
        return this.activity.sortDecoders.get() ? CollectionsKt.sortedWith(decoderInfos, (MediaCodecInfo a, MediaCodecInfo b) -> Boolean.compare(a.softwareOnly, b.softwareOnly)) : decoderInfos;
    }
}
