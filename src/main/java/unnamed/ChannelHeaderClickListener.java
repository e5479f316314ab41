/*
 * Click handler for a channel header button that reaches the ChannelPresenter through the model's
 * listener and forwards the click to its view state. Type 0 navigates back, type 1 shows the empty
 * state, and any other value opens the more menu.
 */
package unnamed;

import android.view.View;

import com.lanvolix.anixartd.presentation.main.channels.ChannelPresenter;
import com.lanvolix.anixartd.ui.controller.main.channels.ChannelUiController;
import com.lanvolix.anixartd.ui.model.main.channels.ChannelHeaderModel;

public final class ChannelHeaderClickListener implements View.OnClickListener {
    // Selects which header button this listener handles
    public final int type;
    public final ChannelHeaderModel model;

    public ChannelHeaderClickListener(ChannelHeaderModel channelHeaderModel, int i) {
        this.type = i;
        this.model = channelHeaderModel;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                // model.listener must be set and be a ChannelPresenter.Listener. Otherwise the
                // cast or the presenter access throws.
                ChannelUiController.Listener listener = this.model.listener;
                if (listener == null) {
                    listener = null;
                }
                ((ChannelPresenter.Listener) listener).getPresenter().getViewState().onBack();
                return;
            case 1:
                ChannelUiController.Listener listener2 = this.model.listener;
                if (listener2 == null) {
                    listener2 = null;
                }
                ((ChannelPresenter.Listener) listener2).getPresenter().getViewState().onShowEmptyState();
                return;
            // Every type other than 0 or 1 lands here, for example 2 or -1.
            default:
                ChannelUiController.Listener listener3 = this.model.listener;
                if (listener3 == null) {
                    listener3 = null;
                }
                ((ChannelPresenter.Listener) listener3).getPresenter().getViewState().onMore();
                return;
        }
    }
}
