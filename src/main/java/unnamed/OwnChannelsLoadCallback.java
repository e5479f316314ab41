/*
 * Function1 callbacks for OwnChannelsPresenter's channel loading. Mode 0 handles a loaded page and
 * the other modes handle errors. A loaded page is appended to the presenter's state and rendered.
 * Errors are printed, then either clear the view or re-render the list already loaded.
 */
package unnamed;

import com.lanvolix.anixartd.network.response.PageableResponse;
import com.lanvolix.anixartd.presentation.main.channels.OwnChannelsPresenter;
import com.lanvolix.anixartd.ui.state.main.channels.OwnChannelsState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class OwnChannelsLoadCallback implements Function1 {
    public final int mode;
    public final OwnChannelsPresenter presenter;

    public OwnChannelsLoadCallback(OwnChannelsPresenter ownChannelsPresenter, int i) {
        this.mode = i;
        this.presenter = ownChannelsPresenter;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.mode;
        Unit unit = Unit.INSTANCE;
        OwnChannelsPresenter ownChannelsPresenter = this.presenter;
        switch (i) {
            case 0:
                PageableResponse pageableResponse = (PageableResponse) obj;
                int i2 = OwnChannelsPresenter.DEFAULT_FILTER;
                OwnChannelsState ownChannelsState = ownChannelsPresenter.getState();
                // Pages are appended rather than replaced, so the state list grows across
                // successive loads.
                ownChannelsState.channels.addAll(pageableResponse.getContent());
                ownChannelsState.isLoading = false;
                // The first flag is true only when the page held at least 25 items: 25 items give
                // true, 24 give false.
                ownChannelsPresenter.renderChannels(pageableResponse.getContent().size() >= 25, false);
                break;
            case 1:
                Throwable throwable = (Throwable) obj;
                int i3 = OwnChannelsPresenter.DEFAULT_FILTER;
                throwable.printStackTrace();
                // If nothing has been loaded yet, the view is cleared. Otherwise the channels
                // already loaded stay and are rendered with the second flag set.
                if (ownChannelsPresenter.getState().channels.isEmpty()) {
                    ownChannelsPresenter.getViewState().onClearChannels();
                } else {
                    ownChannelsPresenter.renderChannels(false, true);
                }
                break;
            // Modes 2 and above always clear the view, even when channels were already loaded.
            case 2:
                ((Throwable) obj).printStackTrace();
                ownChannelsPresenter.getViewState().onClearChannels();
                break;
            default:
                ((Throwable) obj).printStackTrace();
                ownChannelsPresenter.getViewState().onClearChannels();
                break;
        }
        return unit;
    }
}
