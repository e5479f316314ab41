/*
 * Handles results of channel search requests for ChannelSearchPresenter. The branch fixed at
 * construction decides how the argument is read. Branch 2 takes a PageableResponse, appends its
 * content to the shared ChannelSearchState channel list, works out whether more pages follow and
 * then refreshes the UI. Every other branch takes a Throwable, logs it and shows the failed
 * layout; branch 3 also clears the state, but only when no page has been merged yet. Each call
 * returns Unit, so the object can be passed wherever a Kotlin Function1 callback is expected.
 */
package unnamed;

import com.lanvolix.anixartd.network.response.PageableResponse;
import com.lanvolix.anixartd.presentation.main.search.channel.ChannelSearchPresenter;
import com.lanvolix.anixartd.ui.state.main.search.ChannelSearchState;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ChannelSearchResultFunction implements Function1 {
    /**
     * Selects the handling in invoke; values other than 0 to 4 fall to the default branch, which
     * behaves like branches 0, 1 and 4.
     */
    public final int branch;
    public final ChannelSearchPresenter presenter;

    public ChannelSearchResultFunction(ChannelSearchPresenter presenter, int branch) {
        this.branch = branch;
        this.presenter = presenter;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean hasMore = true;
        Unit unit = Unit.INSTANCE;
        ChannelSearchPresenter presenter = this.presenter;
        switch (branch) {
            case 0: {
                Throwable error = (Throwable) obj;
                int defaultPage = ChannelSearchPresenter.DEFAULT_PAGE;
                error.printStackTrace();
                presenter.getViewState().onShowFailedLayout();
                return unit;
            }
            case 1: {
                Throwable error = (Throwable) obj;
                int defaultPage = ChannelSearchPresenter.DEFAULT_PAGE;
                error.printStackTrace();
                presenter.getViewState().onShowFailedLayout();
                return unit;
            }
            case 2: {
                PageableResponse response = (PageableResponse) obj;
                int defaultPage = ChannelSearchPresenter.DEFAULT_PAGE;
                ChannelSearchState channelSearchState = presenter.getState();
                List content = response.getContent();
                // This is the state's own list, so content added here stays across pages until the
                // state is reset.
                ArrayList channels = channelSearchState.getChannels();
                boolean isLoading = channelSearchState.isLoading();
                // Here isLoading marks that a page has already been merged; the first page sets it
                // to true below, so later pages only append.
                if (isLoading) {
                    channels.addAll(content);
                } else {
                    if (isLoading) {
                        channelSearchState.reset();
                    }
                    channels.addAll(content);
                    channelSearchState.setLoading(true);
                }
                // A page with fewer than 25 items is the last one
                if (response.getContent().size() < 25) {
                    hasMore = false;
                }
                // A full page keeps refreshing on: 25 or more items give true, while 24 items or
                // an empty page give false.
                channelSearchState.setRefreshing(hasMore);
                // State changes reach the UI before the view is told that loading has finished.
                presenter.updateUiState();
                presenter.getViewState().onLoaded();
                return unit;
            }
            case 3: {
                Throwable error = (Throwable) obj;
                int defaultPage = ChannelSearchPresenter.DEFAULT_PAGE;
                error.printStackTrace();
                ChannelSearchState channelSearchState = presenter.getState();
                // Only while no page has been merged does an error clear the state and show the
                // failed layout; once pages are listed, a later error is only logged.
                if (!channelSearchState.isLoading()) {
                    channelSearchState.reset();
                    presenter.updateUiState();
                    presenter.getViewState().onShowFailedLayout();
                }
                return unit;
            }
            case 4: {
                Throwable error = (Throwable) obj;
                int defaultPage = ChannelSearchPresenter.DEFAULT_PAGE;
                error.printStackTrace();
                presenter.getViewState().onShowFailedLayout();
                return unit;
            }
            default: {
                Throwable error = (Throwable) obj;
                int defaultPage = ChannelSearchPresenter.DEFAULT_PAGE;
                error.printStackTrace();
                presenter.getViewState().onShowFailedLayout();
                return unit;
            }
        }
    }
}
