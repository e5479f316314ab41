/*
 * Runs on completion of channel-mutes operations: kind 0 hides the presenter's loading view, and
 * any other kind decrements the presenter's pendingLoads counter.
 */
package unnamed;

import com.lanvolix.anixartd.presentation.main.channels.mutes.ChannelMutesPresenter;

import io.reactivex.functions.Action;

public final class ChannelMutesCompletion implements Action {
    public final int kind;
    public final ChannelMutesPresenter presenter;

    public ChannelMutesCompletion(ChannelMutesPresenter channelMutesPresenter, int i) {
        this.kind = i;
        this.presenter = channelMutesPresenter;
    }

    @Override // io.reactivex.functions.Action
    public final void run() {
        int i = this.kind;
        ChannelMutesPresenter presenter = this.presenter;
        switch (i) {
            case 0:
                int defaultOffset = ChannelMutesPresenter.DEFAULT_OFFSET;
                presenter.getViewState().onHideLoadingView();
                return;
            default:
                // Lowers pendingLoads by exactly one per call, with no lower bound checked here.
                presenter.pendingLoads--;
                return;
        }
    }
}
