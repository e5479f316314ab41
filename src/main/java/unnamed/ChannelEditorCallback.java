/*
 * Adapts ChannelEditorPresenter reactions into Kotlin Function1 callbacks, with type picking which
 * stream event is handled. Error types (0, 2, 4) log the stack trace and end editing; subscription
 * types (3 and any other value) show the loading view; type 1 handles a ChannelResponse by storing
 * the loaded channel in the presenter state or ending editing. Every branch returns Unit, and each
 * casts its argument, so a mismatched type and argument throws ClassCastException.
 */
package unnamed;

import com.lanvolix.anixartd.database.entity.channel.Channel;
import com.lanvolix.anixartd.network.response.channels.ChannelResponse;
import com.lanvolix.anixartd.presentation.main.channels.editor.ChannelEditorPresenter;
import com.lanvolix.anixartd.ui.state.main.channels.editor.ChannelEditorState;

import io.reactivex.disposables.Disposable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ChannelEditorCallback implements Function1 {
    // Selects which presenter callback this instance handles
    public final int type;
    public final ChannelEditorPresenter presenter;

    public ChannelEditorCallback(ChannelEditorPresenter channelEditorPresenter, int i) {
        this.type = i;
        this.presenter = channelEditorPresenter;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        ChannelEditorPresenter channelEditorPresenter = this.presenter;
        switch (this.type) {
            case 0:
                Throwable th = (Throwable) obj;
                int i = ChannelEditorPresenter.initialValue;
                th.printStackTrace();
                channelEditorPresenter.getViewState().onEditingFinished();
                return unit;
            case 1:
                ChannelResponse channelResponse = (ChannelResponse) obj;
                int i2 = ChannelEditorPresenter.initialValue;
                // A successful response with a channel becomes the editor's originalChannel, marks
                // the state loading and reports the load to the view with onLoaded(false); a
                // successful response without a channel ends editing instead.
                if (channelResponse.isSuccess()) {
                    Channel channel = channelResponse.getChannel();
                    if (channel == null) {
                        channelEditorPresenter.getViewState().onEditingFinished();
                        return unit;
                    }
                    ChannelEditorState channelEditorState = channelEditorPresenter.getState();
                    channelEditorState.originalChannel = channel;
                    channelEditorState.isLoading = true;
                    channelEditorPresenter.getViewState().onLoaded(false);
                    return unit;
                }
                // A failed response ends editing only when its code is 2; any other code returns
                // with no view change, for example code 3 leaves the view as it was.
                if (channelResponse.getCode() != 2) {
                    return unit;
                }
                channelEditorPresenter.getViewState().onEditingFinished();
                return unit;
            case 2:
                Throwable th2 = (Throwable) obj;
                int i3 = ChannelEditorPresenter.initialValue;
                th2.printStackTrace();
                channelEditorPresenter.getViewState().onEditingFinished();
                return unit;
            case 3:
                // The Disposable is not used; the call itself signals that a request started.
                Disposable disposable = (Disposable) obj;
                int i4 = ChannelEditorPresenter.initialValue;
                channelEditorPresenter.getViewState().onShowLoadingView();
                return unit;
            case 4:
                Throwable th3 = (Throwable) obj;
                int i5 = ChannelEditorPresenter.initialValue;
                th3.printStackTrace();
                channelEditorPresenter.getViewState().onEditingFinished();
                return unit;
            default:
                Disposable disposable2 = (Disposable) obj;
                int i6 = ChannelEditorPresenter.initialValue;
                channelEditorPresenter.getViewState().onShowLoadingView();
                return unit;
        }
    }
}
