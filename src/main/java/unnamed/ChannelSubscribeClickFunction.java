package unnamed;

import android.widget.Button;

import com.lanvolix.anixartd.database.entity.channel.Channel;
import com.lanvolix.anixartd.presentation.main.channels.ChannelPresenter;
import com.lanvolix.anixartd.presentation.main.channels.ChannelPresenter;
import com.lanvolix.anixartd.ui.controller.main.channels.ChannelUiController;
import com.lanvolix.anixartd.ui.model.main.channels.ChannelHeaderModel;
import com.lanvolix.anixartd.ui.state.main.channels.ChannelState;

import io.reactivex.Observable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.observers.LambdaObserver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Click handler for the channel header button. Type 0 subscribes to the channel and any other
 * value unsubscribes from it.
 */
public final class ChannelSubscribeClickFunction implements Function1 {
    public final Button button;
    public final ChannelHeaderModel model;
    public final int type;

    public ChannelSubscribeClickFunction(Button button, ChannelHeaderModel channelHeaderModel, int i) {
        this.type = i;
        this.button = button;
        this.model = channelHeaderModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.type;
        ChannelHeaderModel channelHeaderModel = this.model;
        Button button = this.button;
        switch (i) {
            case 0: {
                // The button shows "..." and is disabled before any request, so repeated taps do
                // not start another one. If no channel is loaded, nothing else happens and the
                // button keeps that state.
                button.setText("...");
                button.setEnabled(false);
                ChannelUiController.Listener listener = channelHeaderModel.listener;
                // The listener must be a ChannelPresenter.Listener; any other implementation
                // throws ClassCastException here.
                ChannelPresenter channelPresenter = ((ChannelPresenter.Listener) listener).getPresenter();
                Channel channel = ((ChannelState) channelPresenter.getState()).channel;
                if (channel != null) {
                    // Guests get the sign-in prompt and a presenter refresh, and no request is
                    // sent.
                    if (channelPresenter.clientRepository.isGuest()) {
                        channelPresenter.getViewState().onShowNeedAuth();
                        channelPresenter.refresh();
                    } else {
                        Observable observable = channelPresenter.getChannelRepository().subscribe(channel.getId());
                        ArticleDeleteConsumer articleDeleteConsumer = new ArticleDeleteConsumer(13, channelPresenter, channel);
                        CallbackConsumer callbackConsumer = new CallbackConsumer(articleDeleteConsumer, 25);
                        ChannelPresenterHandler channelPresenterHandler = new ChannelPresenterHandler(channelPresenter, 1);
                        CallbackConsumer errorConsumer = new CallbackConsumer(channelPresenterHandler, 13);
                        // The observer returned by subscribing is not kept, so nothing here can
                        // cancel the request.
                        observable.subscribe(new LambdaObserver(callbackConsumer, errorConsumer, Functions.EMPTY_ACTION, Functions.emptyConsumer()));
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                button.setText("...");
                button.setEnabled(false);
                ChannelUiController.Listener listener = channelHeaderModel.listener;
                ChannelPresenter channelPresenter = ((ChannelPresenter.Listener) listener).getPresenter();
                Channel channel = ((ChannelState) channelPresenter.getState()).channel;
                if (channel != null) {
                    if (channelPresenter.clientRepository.isGuest()) {
                        channelPresenter.getViewState().onShowNeedAuth();
                        channelPresenter.refresh();
                    } else {
                        // Same flow as the subscribe branch but calling unsubscribe. The success
                        // handler holds the channel and the error handler holds the presenter.
                        Observable observable = channelPresenter.getChannelRepository().unsubscribe(channel.getId());
                        ChannelCallback channelCallback = new ChannelCallback(channel, 1);
                        CallbackConsumer callbackConsumer = new CallbackConsumer(channelCallback, 23);
                        ChannelPresenterHandler channelPresenterHandler = new ChannelPresenterHandler(channelPresenter, 6);
                        CallbackConsumer errorConsumer = new CallbackConsumer(channelPresenterHandler, 24);
                        observable.subscribe(new LambdaObserver(callbackConsumer, errorConsumer, Functions.EMPTY_ACTION, Functions.emptyConsumer()));
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
