/*
 * Runs one of several completion actions for ChannelBlocksPresenter, chosen by the index given at
 * construction. Indexes 0 and 1 hide the view's loading indicator, and any other index lowers the
 * presenter's pending-request count.
 */
package unnamed;

import com.lanvolix.anixartd.presentation.main.channels.blocks.ChannelBlocksPresenter;

import io.reactivex.functions.Action;

public final class ChannelBlocksAction implements Action
{
    public final int index;
    public final ChannelBlocksPresenter presenter;

    public ChannelBlocksAction(ChannelBlocksPresenter presenter, int index) {
        this.index = index;
        this.presenter = presenter;
    }

    @Override
    public final void run()
    {
        switch(this.index) {
            case 0: {
                this.presenter.getViewState().onHideLoadingView();
                break;
            }
            case 1: {
                this.presenter.getViewState().onHideLoadingView();
                break;
            }
            default: {
                // Reads the count and writes it back, so each run lowers it by exactly one.
                this.presenter.setPendingRequests(this.presenter.getPendingRequests() - 1);
            }
        }
    }
}
