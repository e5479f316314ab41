/*
 * Callbacks for a ChannelsPresenter, selected by an id, that all share the presenter given at
 * construction and its state. Ids 0 to 3 handle an error by printing its trace and asking the view
 * to refresh. Id 4 merges a loaded page into the state's channel list. Any other id handles a load
 * error differently depending on whether channels are already held.
 */
package unnamed;

import com.lanvolix.anixartd.network.response.PageableResponse;
import com.lanvolix.anixartd.presentation.main.channels.ChannelsPresenter;
import com.lanvolix.anixartd.ui.state.main.channels.ChannelsState;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ChannelsCallbackAction implements Function1 {
    public final int id;
    /**
     * Shared by every id; id 4 reads and changes its state object in place rather than replacing
     * it.
     */
    public final ChannelsPresenter presenter;

    public ChannelsCallbackAction(ChannelsPresenter presenter, int i) {
        this.id = i;
        this.presenter = presenter;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object t) {
        int i = this.id;
        boolean z = true;
        Unit unit = Unit.INSTANCE;
        ChannelsPresenter channelsPresenter = this.presenter;
        switch (i) {
            case 0:
                int i3 = ChannelsPresenter.DEFAULT_PAGE;
                ((Throwable) t).printStackTrace();
                channelsPresenter.getViewState().onRefreshChannels();
                return unit;
            case 1:
                int i4 = ChannelsPresenter.DEFAULT_PAGE;
                ((Throwable) t).printStackTrace();
                channelsPresenter.getViewState().onRefreshChannels();
                return unit;
            case 2:
                int i5 = ChannelsPresenter.DEFAULT_PAGE;
                ((Throwable) t).printStackTrace();
                channelsPresenter.getViewState().onRefreshChannels();
                return unit;
            case 3:
                int i6 = ChannelsPresenter.DEFAULT_PAGE;
                ((Throwable) t).printStackTrace();
                channelsPresenter.getViewState().onRefreshChannels();
                return unit;
            case 4:
                PageableResponse pageableResponse = (PageableResponse) t;
                int i7 = ChannelsPresenter.DEFAULT_PAGE;
                List content = pageableResponse.getContent();
                ChannelsState channelsState = channelsPresenter.getState();
                // This is the live list inside the state, so the clear and addAll calls below
                // change the presenter's data directly.
                ArrayList channels = channelsState.channels;
                boolean z2 = channelsState.isRefreshing;
                // Either way the page content is appended to the state list. A response seen
                // with isRefreshing true first clears the list and resets it to false.
                if (z2) {
                    if (z2) {
                        channels.clear();
                    }
                    channels.addAll((Collection) content);
                    channelsState.isRefreshing = false;
                } else {
                    channels.addAll((Collection) content);
                }
                // A page of fewer than 25 items makes the first updateData argument false; for
                // example, 24 items gives false, while 25 or more leaves it true.
                if (content.size() < 25) {
                    z = false;
                }
                channelsPresenter.updateData(z, false);
                return unit;
            default:
                // Any id other than 0 to 4 lands here after printing the trace.
                int i8 = ChannelsPresenter.DEFAULT_PAGE;
                ((Throwable) t).printStackTrace();
                // With nothing loaded yet, the view is asked to refresh and updateData is skipped;
                // otherwise updateData gets false and true, and the list keeps the channels it
                // already holds.
                if (channelsPresenter.getState().channels.isEmpty()) {
                    channelsPresenter.getViewState().onRefreshChannels();
                    return unit;
                }
                channelsPresenter.updateData(false, true);
                return unit;
        }
    }
}
