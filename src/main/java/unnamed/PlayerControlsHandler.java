/*
 * Handles the player screen's control actions, chosen by the type given at construction. Type 0
 * builds and shows a playback-speed popup anchored to the speed control; type 1 moves to the
 * previous episode and any other type to the next. The Function1 entry point ignores its argument,
 * runs the no-argument invoke and returns Unit. Both episode branches log the presenter's state,
 * save the current position when it is far enough in, pause playback and only then ask the
 * presenter to switch.
 */
package unnamed;

import android.util.Log;
import android.view.Gravity;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPopupHelper;
import androidx.appcompat.widget.PopupMenu;

import com.lanvolix.anixartd.R;
import com.lanvolix.anixartd.presentation.player.SwiftPlayerPresenter;
import com.lanvolix.anixartd.ui.activity.swiftplayer.AudioFocusWrapper;
import com.lanvolix.anixartd.ui.activity.swiftplayer.SwiftPlayerActivity;
import com.lanvolix.anixartd.ui.state.player.PlayerState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PlayerControlsHandler implements Function1 {
    public final /* synthetic */ int type;
    public final /* synthetic */ SwiftPlayerActivity activity;

    public /* synthetic */ PlayerControlsHandler(SwiftPlayerActivity swiftPlayerActivity, int i) {
        this.type = i;
        this.activity = swiftPlayerActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                invoke();
                return Unit.INSTANCE;
            case 1:
                invoke();
                return Unit.INSTANCE;
            default:
                invoke();
                return Unit.INSTANCE;
        }
    }

    public final void invoke() {
        switch (this.type) {
            case 0: {
                // The popup's menu is cast to MenuBuilder and filled directly, so that the same
                // menu can be handed to the MenuPopupHelper below.
                PopupMenu PopupMenu = new PopupMenu(this.activity, this.activity.control.spnSpeedLayout, 0);
                MenuBuilder MenuBuilder = (MenuBuilder) PopupMenu.getMenu();
                // The order argument runs from 0 to 9, so items stay sorted from slowest to
                // fastest. Order 3 is the normal speed, whose title comes from a string resource
                // instead of a literal.
                MenuBuilder.add(0, R.id.speed25, 0, "0.25x");
                MenuBuilder.add(0, R.id.speed50, 1, "0.5x");
                MenuBuilder.add(0, R.id.speed75, 2, "0.75x");
                MenuBuilder.add(0, R.id.speed100, 3, this.activity.getString(R.string.speed_normal));
                MenuBuilder.add(0, R.id.speed125, 4, "1.25x");
                MenuBuilder.add(0, R.id.speed150, 5, "1.5x");
                // When high speeds are disabled, the menu stops at 1.5x with six items; otherwise
                // four more, up to 3x, make ten.
                if (!this.activity.highSpeedsDisabled) {
                    MenuBuilder.add(0, R.id.speed175, 6, "1.75x");
                    MenuBuilder.add(0, R.id.speed200, 7, "2x");
                    MenuBuilder.add(0, R.id.speed250, 8, "2.5x");
                    MenuBuilder.add(0, R.id.speed300, 9, "3x");
                }

                // Item clicks are routed to a PlayerMenuHandler built with type 1 for this
                // activity.
                PopupMenu.setOnMenuItemClickListener(new PlayerMenuHandler(this.activity, 1));
                // The helper wraps the same MenuBuilder and anchor as the PopupMenu, and is what
                // actually shows the menu, so icons can be forced on and the gravity set.
                MenuPopupHelper menuHelper = new MenuPopupHelper(
                    this.activity,
                    MenuBuilder,
                    this.activity.control.spnSpeedLayout
                );
                // Icons and END gravity are set before show is called, so they are in place
                // when it runs.
                menuHelper.setForceShowIcon(true);
                menuHelper.setGravity(Gravity.END);
                menuHelper.show();
                return;
            }
            case 1: {
                Log.d("SwiftPlayer", "Previous button clicked");
                
                // Print current state for debugging
                Log.d("SwiftPlayer", "Current state before previous - index: "
                        + this.activity.getPresenter().getState().episodeIndex + ", episodes: "
                        + this.activity.getPresenter().getState().episodes.size());
                
                // Save current playback position before switching
                long currentPosition;
                AudioFocusWrapper audioFocusWrapper = this.activity.audioFocusWrapper;
                if (audioFocusWrapper == null) {
                    audioFocusWrapper = null;
                }
                // The position is read before anything is paused or switched, so the value saved
                // below is where the viewer was at the click.
                currentPosition = audioFocusWrapper.getPlayer().getCurrentPosition();
                Log.d("SwiftPlayer", "Saving playback position before previous: " + currentPosition);
                
                // Positions under 5000 are not saved: for example, 4999 skips the call and leaves
                // any stored position unchanged, while 5000 or more is saved together with the
                // player's current duration.
                if (currentPosition >= 5000) {
                    SwiftPlayerPresenter presenter = this.activity.getPresenter();
                    AudioFocusWrapper audioFocusWrapper2 = this.activity.audioFocusWrapper;
                    if (audioFocusWrapper2 == null) {
                        audioFocusWrapper2 = null;
                    }
                    presenter.savePlaybackPosition(audioFocusWrapper2.getPlayer().getDuration(), currentPosition);
                }
                
                // Pause current playback
                AudioFocusWrapper audioFocusWrapper3 = this.activity.audioFocusWrapper;
                if (audioFocusWrapper3 == null) {
                    audioFocusWrapper3 = null;
                }
                // Pausing and then clearing playWhenReady keeps playback from restarting when the
                // player becomes ready again before the presenter loads the previous episode.
                audioFocusWrapper3.pause();
                this.activity.audioFocusWrapper.setPlayWhenReady(false);
                // The presenter is asked to switch last, after the save, so the saved position
                // belongs to the episode being left.
                this.activity.getPresenter().previousEpisode();
                return;
            }
            default: {
                // This is the same sequence as the previous-episode branch, except that it ends in
                // nextEpisode.
                Log.d("SwiftPlayer", "Next button clicked");
                
                // Print current state for debugging
                Log.d("SwiftPlayer", "Current state before next - index: "
                        + this.activity.getPresenter().getState().episodeIndex + ", episodes: "
                        + this.activity.getPresenter().getState().episodes.size());
                
                // Save current playback position before switching
                long currentPosition;
                AudioFocusWrapper audioFocusWrapper2 = this.activity.audioFocusWrapper;
                if (audioFocusWrapper2 == null) {
                    audioFocusWrapper2 = null;
                }
                currentPosition = audioFocusWrapper2.getPlayer().getCurrentPosition();
                Log.d("SwiftPlayer", "Saving playback position before next: " + currentPosition);
                
                if (currentPosition >= 5000) {
                    SwiftPlayerPresenter presenter = this.activity.getPresenter();
                    AudioFocusWrapper audioFocusWrapper3 = this.activity.audioFocusWrapper;
                    if (audioFocusWrapper3 == null) {
                        audioFocusWrapper3 = null;
                    }
                    presenter.savePlaybackPosition(audioFocusWrapper3.getPlayer().getDuration(), currentPosition);
                }
                
                // Pause current playback
                AudioFocusWrapper audioFocusWrapper4 = this.activity.audioFocusWrapper;
                if (audioFocusWrapper4 == null) {
                    audioFocusWrapper4 = null;
                }
                audioFocusWrapper4.pause();
                this.activity.audioFocusWrapper.setPlayWhenReady(false);
                // As in the previous branch, the switch comes only after the position is saved and
                // playback is paused.
                this.activity.getPresenter().nextEpisode();
                return;
            }
        }
    }
}
