/*
 * Reacts to a dialog being cancelled, with kind choosing the action and target and value cast to
 * the types that action needs. Kind 0 brings an app icon preference layout back in line with the
 * icon the AppIconManager reports as current. Kind 1 passes a PlaybackException to the player
 * activity's error handling, and any other kind restarts playback of a Uri.
 */
package unnamed;

import android.content.DialogInterface;
import android.net.Uri;

import androidx.media3.common.PlaybackException;

import com.lanvolix.anixartd.ui.activity.swiftplayer.SwiftPlayerActivity;
import com.lanvolix.anixartd.ui.fragment.main.preference.AppearancePreferenceFragment;
import com.lanvolix.anixartd.ui.fragment.main.preference.layout.AppIconPreferenceLayout;
import com.lanvolix.anixartd.utils.app.AppIcon;
import com.lanvolix.anixartd.utils.app.AppIconManager;

public final class DialogCancelListener implements DialogInterface.OnCancelListener {
    /**
     * Untyped holders: a kind paired with objects of other types fails with ClassCastException
     * when the dialog is cancelled.
     */
    public final Object target;
    public final int kind;
    public final Object value;

    public DialogCancelListener(int i, Object obj, Object value) {
        this.kind = i;
        this.target = obj;
        this.value = value;
    }

    @Override // android.content.DialogInterface.OnCancelListener
    public final void onCancel(DialogInterface dialogInterface) {
        switch (this.kind) {
            case 0:
                AppIconPreferenceLayout this_run = (AppIconPreferenceLayout) this.target;
                AppIconManager $appIconManager = (AppIconManager) this.value;

                AppIcon currentIcon = $appIconManager.getCurrentIcon();
                // Cancelling drops an icon picked but not applied: a selection that differs from
                // the current icon is reset and the icons redrawn; a matching one leaves the
                // layout untouched.
                if (this_run.selectedIcon != currentIcon) {
                    this_run.selectedIcon = currentIcon;
                    this_run.refreshIcons();
                    return;
                }
                return;
            case 1:
                SwiftPlayerActivity swiftPlayerActivity = (SwiftPlayerActivity) this.target;
                PlaybackException playbackException = (PlaybackException) this.value;
                swiftPlayerActivity.onPlaybackError(playbackException);
                return;
            default:
                SwiftPlayerActivity swiftPlayerActivity2 = (SwiftPlayerActivity) this.target;
                Uri uri = (Uri) this.value;
                // resumePosition is cleared before play, so the reload of the uri begins at
                // position zero.
                swiftPlayerActivity2.setResumePosition(0L);
                swiftPlayerActivity2.play(uri.toString());
                return;
        }
    }
}
