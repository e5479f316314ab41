/*
 * Kotlin one-argument callback bound to a ChannelPermissionsPresenter; the index picks how the
 * argument is read. Indexes 0 and 1 take a Throwable, print it and report the error. Any other
 * index takes a page of results and appends it in place to the state's item list, which the
 * presenter then reads in updateItems.
 */
package unnamed;

import com.lanvolix.anixartd.network.response.PageableResponse;
import com.lanvolix.anixartd.presentation.main.channels.permissions.ChannelPermissionsPresenter;
import com.lanvolix.anixartd.ui.state.main.channels.permissions.ChannelPermissionsState;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ChannelPermissionsCallback implements Function1 {
    public final int caseIndex;
    public final ChannelPermissionsPresenter presenter;

    public ChannelPermissionsCallback(ChannelPermissionsPresenter channelPermissionsPresenter, int i) {
        this.caseIndex = i;
        this.presenter = channelPermissionsPresenter;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ChannelPermissionsPresenter presenter = this.presenter;
        switch (this.caseIndex) {
            case 0: {
                ((Throwable) obj).printStackTrace();
                // With no items held yet the view shows failure; with items already loaded they
                // stay, and updateItems(false, true) is called instead.
                if (((ChannelPermissionsState) presenter.getState()).items.isEmpty()) {
                    presenter.getViewState().onFailed();
                } else {
                    presenter.updateItems(false, true);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ((Throwable) obj).printStackTrace();
                // Index 1 reports failure even when items are already shown.
                presenter.getViewState().onFailed();
                return Unit.INSTANCE;
            }
            default: {
                List content = ((PageableResponse) obj).getContent();
                ChannelPermissionsState state = (ChannelPermissionsState) presenter.getState();
                ArrayList items = state.items;
                boolean loaded = state.loaded;
                // The first page sets loaded to true; later pages only append, so items grows page
                // by page.
                if (!loaded) {
                    if (loaded) {
                        items.clear();
                    }
                    items.addAll((Collection) content);
                    state.loaded = true;
                } else {
                    items.addAll((Collection) content);
                }
                // A full page of 25 means more pages may follow
                presenter.updateItems(content.size() >= 25, false);
                return Unit.INSTANCE;
            }
        }
    }
}
