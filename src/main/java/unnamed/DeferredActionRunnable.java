/*
 * A Runnable, posted for later, that performs one of two UI actions on a stored target chosen by
 * type. Type 1 scrolls the episodes list to a position. Type 0 shows or hides the embedded
 * player's controls and starts or stops its time polling. The three-argument constructor accepts
 * any type, but run handles only 0 and 1 and throws IllegalArgumentException for anything else.
 */
package unnamed;

import android.os.Handler;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;

import com.google.android.material.sidesheet.SideSheetBehavior;
import com.lanvolix.anixartd.databinding.FragmentEpisodesBinding;
import com.lanvolix.anixartd.presentation.main.embed.EmbedPresenter;
import com.lanvolix.anixartd.ui.activity.embed.EmbedActivity;
import com.lanvolix.anixartd.ui.fragment.BaseFragment;
import com.lanvolix.anixartd.ui.fragment.main.episodes.EpisodesFragment;
import com.lanvolix.anixartd.ui.state.main.embed.EmbedState;

import io.appmetrica.analytics.impl.Ha;

import kotlin.reflect.KProperty;


public final class DeferredActionRunnable implements Runnable {
    public final int type;
    public final Object target;
    /**
     * Holds the scroll position for type 1 and an event code for type 0, where 4 forces the
     * hide-and-pause path.
     */
    public final int value;

    public DeferredActionRunnable(final int value, final int type, final Object target) {
        this.type = type;
        this.target = target;
        this.value = value;
    }

    public DeferredActionRunnable(final int value, final EpisodesFragment episodesFragment) {
        this.type = 1;
        this.value = value;
        this.target = episodesFragment;
    }

    /**
     * The boolean is not stored. Only the activity and the value are kept, with type 0.
     */
    public DeferredActionRunnable(final EmbedActivity embedActivity, final int value, final boolean b) {
        this.type = 0;
        this.target = embedActivity;
        this.value = value;
    }

    @Override
    public final void run() {
        final int type = this.type;
        final int value = this.value;
        final Object target = this.target;
        switch (type) {
            case 1: {
                final BaseFragment episodesFragment = (EpisodesFragment)target;
                // A value of 51 or more, such as 120, jumps straight to the row, while 50 or less,
                // such as 12, animates. Any exception from either scroll is caught and dropped
                // rather than thrown to the Handler.
                try {
                    // Distant positions are jumped to, near ones are scrolled to smoothly
                    if (value > 50) {
                        ((FragmentEpisodesBinding)episodesFragment.binding).recyclerView.scrollToPosition(value);
                    }
                    else {
                        ((FragmentEpisodesBinding)episodesFragment.binding).recyclerView.smoothScrollToPosition(value);
                    }
                }
                catch (Exception ex) {}
                return;
            }
            case 0: {
                final EmbedActivity embedActivity = (EmbedActivity)target;
                // Both flags are read once at the start, so the branches below act on the state as
                // it was when run began.
                final boolean playing = embedActivity.getPresenter().getState().isPlaying;
                final boolean hideScheduled = embedActivity.getPresenter().getState().getHideScheduled();
                // While playing, and unless value is 4, controls are shown for 3500 and polling is
                // scheduled. This happens only when no hide is already scheduled, so repeated
                // posts do not stack poll callbacks.
                if (playing && value != 4) {
                    if (!hideScheduled) {
                        embedActivity.showControls(3500);
                        embedActivity.getPresenter().getState().setHideScheduled(true);
                        final EmbedPresenter presenter = embedActivity.getPresenter();
                        final Handler handler = presenter.handler;
                        EmbedPollRunnable pollRunnable;
                        if ((pollRunnable = presenter.timeUpdateRunnable) == null) {
                            pollRunnable = null;
                        }
                        // Polling starts after a 17 ms delay on the presenter's handler.
                        handler.postDelayed(pollRunnable, 17L);
                    }
                }
                else if (hideScheduled || value == 4) {
                    // lastPosition is captured before the state changes, for the comparison made
                    // when value is 4.
                    final long lastPosition = embedActivity.getPresenter().getState().getLastPosition();
                    embedActivity.showControls(0);
                    embedActivity.getPresenter().getState().setHideScheduled(false);
                    final EmbedPresenter presenter = embedActivity.getPresenter();
                    final Handler handler = presenter.handler;
                    EmbedPollRunnable pollRunnable;
                    if ((pollRunnable = presenter.timeUpdateRunnable) == null) {
                        pollRunnable = null;
                    }
                    // Removing the callback stops the polling that the first branch posted.
                    handler.removeCallbacks(pollRunnable);
                    if (value == 4) {
                        final Long currentPosition = embedActivity.getPresenter().getState().getCurrentPosition();
                        // If the current position is unknown, or differs from lastPosition by more
                        // than 1 (for example 5000 against 4998), the player seeks to 0. A
                        // difference of 0 or 1 polls the position instead.
                        if (currentPosition == null || Math.abs(currentPosition - lastPosition) > 1L) {
                            EmbedActivity.seekTo2(embedActivity, 0L);
                        }
                        else {
                            embedActivity.pollVideoPlayerCurrentPosition((kotlin.jvm.functions.Function1) new ActionDispatcher(embedActivity, 17));
                        }
                        // The pause runs after either choice, so event 4 always ends with the
                        // video paused.
                        embedActivity.pauseVideo2();
                    }
                }
                return;
            }
            default: throw new IllegalArgumentException("kind " + type);
        }
    }
}
