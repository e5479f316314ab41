/*
 * Handles the stages of loading a channel's muted-user list for ChannelMutesPresenter, with
 * variant picking the role. Variants 0 and 2 take a Throwable, 1 takes a PageableResponse page,
 * and any other value takes the Disposable of a new subscription. Page results are appended to the
 * state's mutes list before the view is updated. Errors either show the retry view or keep what is
 * already loaded.
 */
package unnamed;

import com.lanvolix.anixartd.network.response.PageableResponse;
import com.lanvolix.anixartd.presentation.main.channels.mutes.ChannelMutesPresenter;
import com.lanvolix.anixartd.ui.state.main.channels.mutes.ChannelMutesState;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ChannelMutesCallback implements Function1 {
    public final int variant;
    public final ChannelMutesPresenter presenter;

    public ChannelMutesCallback(ChannelMutesPresenter channelMutesPresenter, int variant) {
        this.variant = variant;
        this.presenter = channelMutesPresenter;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int variant = this.variant;
        boolean hasMore = true;
        Unit unit = Unit.INSTANCE;
        ChannelMutesPresenter channelMutesPresenter = this.presenter;
        switch (variant) {
            case 0: {
                // Errors in this variant always show the retry view, whatever is already listed.
                Throwable error = (Throwable) obj;
                error.printStackTrace();
                channelMutesPresenter.getViewState().onRetry();
                return unit;
            }
            case 1: {
                PageableResponse pageableResponse = (PageableResponse) obj;
                List content = pageableResponse.getContent();
                ChannelMutesState channelMutesState = channelMutesPresenter.getState();
                ArrayList items = channelMutesState.getMutes();
                // Once the first page has set isRefreshing to true, later pages go through this
                // first branch and are appended.
                if (channelMutesState.isRefreshing) {
                    items.addAll(content);
                } else {
                    if (channelMutesState.isRefreshing) {
                        items.clear();
                    }
                    items.addAll(content);
                    channelMutesState.isRefreshing = true;
                }
                // A page shorter than 25 items is the last one
                if (content.size() < 25) {
                    hasMore = false;
                }
                // Example: a page of 25 items leaves hasMore true, while a page of 24 sets it
                // false.
                channelMutesPresenter.updateView(hasMore, false);
                return unit;
            }
            case 2: {
                Throwable error = (Throwable) obj;
                error.printStackTrace();
                // An error with nothing loaded offers retry; when items are present the list stays
                // and updateView(false, true) is called instead.
                if (channelMutesPresenter.getState().getMutes().isEmpty()) {
                    channelMutesPresenter.getViewState().onRetry();
                } else {
                    channelMutesPresenter.updateView(false, true);
                }
                return unit;
            }
            default: {
                // Called with the subscription's Disposable, which is not kept; only the loading
                // view is shown.
                Disposable disposable = (Disposable) obj;
                channelMutesPresenter.getViewState().onShowLoadingView();
                return unit;
            }
        }
    }
}
