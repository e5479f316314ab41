/*
 * Callback that handles the stages of a channel-subscriber search request, with the constructor's
 * variant choosing the stage. Variant 0 and the default react to a subscription Disposable by
 * showing the loading view. Variants 1 and 4 print the error and show the failed layout. Variant 2
 * appends a page of results to the presenter's state, and variant 3 handles a paging error. The
 * state's subscribers list is shared across calls, so pages accumulate until the state is reset,
 * and every branch returns Unit to fit Kotlin lambda callbacks.
 */
package unnamed;

import com.lanvolix.anixartd.network.response.PageableResponse;
import com.lanvolix.anixartd.presentation.main.search.channel.subscriber.ChannelSubscriberSearchPresenter;
import com.lanvolix.anixartd.ui.state.main.search.ChannelSubscriberSearchState;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ChannelSubscriberSearchCallback implements Function1 {
    /**
     * Any value outside 1–4 behaves like 0 and shows the loading view.
     */
    public final int variant;
    public final ChannelSubscriberSearchPresenter presenter;

    public ChannelSubscriberSearchCallback(ChannelSubscriberSearchPresenter presenter, int variant) {
        this.variant = variant;
        this.presenter = presenter;
    }

    @Override
    public final Object invoke(Object value) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        ChannelSubscriberSearchPresenter presenter = this.presenter;
        switch (variant) {
            case 0:
                {
                    // Only the fact of subscription matters here; the Disposable is not kept.
                    Disposable disposable = (Disposable) value;
                    int index = ChannelSubscriberSearchPresenter.defaultIndex;
                    presenter.getViewState().onShowLoadingView();
                    return unit;
                }
            case 1:
                {
                    Throwable e = (Throwable) value;
                    int index = ChannelSubscriberSearchPresenter.defaultIndex;
                    e.printStackTrace();
                    presenter.getViewState().onShowFailedLayout();
                    return unit;
                }
            case 2:
                {
                    PageableResponse response = (PageableResponse) value;
                    int index = ChannelSubscriberSearchPresenter.defaultIndex;
                    ChannelSubscriberSearchState state = presenter.getState();
                    List content = response.getContent();
                    ArrayList subscribers = state.subscribers;
                    // Either way, the page's content is appended to subscribers. On the first page
                    // the loaded flag is also set, and variant 3 reads that flag to decide whether
                    // an error is shown.
                    boolean isLoaded = state.isLoaded();
                    if (!isLoaded) {
                        if (isLoaded) {
                            state.reset();
                        }
                        subscribers.addAll((Collection) content);
                        state.setLoaded(true);
                    } else {
                        subscribers.addAll((Collection) content);
                    }
                    // The UI state is rebuilt after the list changes so the new items appear, and
                    // only then is onLoaded sent.
                    presenter.updateUiState();
                    presenter.getViewState().onLoaded();
                    return unit;
                }
            case 3:
                {
                    Throwable e = (Throwable) value;
                    int index = ChannelSubscriberSearchPresenter.defaultIndex;
                    e.printStackTrace();
                    ChannelSubscriberSearchState state = presenter.getState();
                    // After any page has loaded, an error leaves the list and screen untouched.
                    // Only a failure before the first load clears the state and shows the failed
                    // layout.
                    if (!state.isLoaded()) {
                        state.reset();
                        presenter.updateUiState();
                        presenter.getViewState().onShowFailedLayout();
                    }
                    return unit;
                }
            case 4:
                {
                    Throwable e = (Throwable) value;
                    int index = ChannelSubscriberSearchPresenter.defaultIndex;
                    e.printStackTrace();
                    presenter.getViewState().onShowFailedLayout();
                    return unit;
                }
            default:
                {
                    Disposable disposable = (Disposable) value;
                    int index = ChannelSubscriberSearchPresenter.defaultIndex;
                    presenter.getViewState().onShowLoadingView();
                    return unit;
                }
        }
    }
}
