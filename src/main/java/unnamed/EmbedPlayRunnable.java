package unnamed;

import com.lanvolix.anixartd.ui.activity.embed.EmbedActivity;
import com.lanvolix.anixartd.ui.state.main.embed.EmbedState;

/**
 * Resumes the embedded video after a seek made while it played (DispatchRunnable4 posts it once the
 * seek script is in the page): the page plays again and the position polling starts.
 */
public final class EmbedPlayRunnable implements Runnable {
    public final EmbedActivity activity;

    public EmbedPlayRunnable(EmbedActivity embedActivity, int kind) {
        this.activity = embedActivity;
    }

    @Override
    public final void run() {
        EmbedActivity embedActivity = this.activity;
        embedActivity.binding.webView.evaluateJavascript("playVideo();", null);
        embedActivity.getPresenter().getState().isPlaying = true;
        embedActivity.setAutoHide(false);
    }
}
