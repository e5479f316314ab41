package unnamed;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanvolix.anixartd.network.response.channels.ChannelCreateEditResponse;
import com.lanvolix.anixartd.presentation.main.channels.blocks.ChannelBlocksPresenter;
import com.lanvolix.anixartd.presentation.main.channels.editor.ChannelEditorPresenter;
import com.lanvolix.anixartd.presentation.main.preference.ChangeLoginPreferencePresenter;
import com.lanvolix.anixartd.ui.fragment.main.channels.blocks.ChannelBlocksFragment;
import com.lanvolix.anixartd.ui.fragment.main.channels.mutes.ChannelMutesFragment;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import kotlin.Pair;

/**
 * One class serves three RxJava and SwipeRefreshLayout roles. The branch decides both the
 * interface method in use and the concrete type of target. A branch paired with the wrong method
 * or target type throws ClassCastException.
 */
public final class ChannelsCallbackDispatcher implements Function, Consumer, SwipeRefreshLayout.OnRefreshListener {
    public final int branch;
    public final Object target;

    /**
     * The target must match the type that the chosen branch casts to, in every method this
     * instance is actually called through.
     */
    public ChannelsCallbackDispatcher(Object obj, int i) {
        this.branch = i;
        this.target = obj;
    }

    /**
     * Several branches share a target type: 1 and 3 use ChangeLoginCallback. 8, 9 and 12 to 15 use
     * ChannelBlocksPresenterFunction. 17 to 20, 22 and 27 use ChannelEditorCallback. Whatever
     * invoke returns is dropped here.
     */
    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        int i = this.branch;
        Object obj2 = this.target;
        switch (i) {
            // Branches 1 to 5 belong to the login-change flow; 7 to 15 to channel blocks; 16 to 22
            // and 27 to the channel editor.
            case 1:
                ChangeLoginCallback changeLoginCallback = (ChangeLoginCallback) obj2;
                int i2 = ChangeLoginPreferencePresenter.DEFAULT_CODE;
                changeLoginCallback.invoke(obj);
                return;
            case 2:
                ChangeLoginPresenterCallback changeLoginPresenterCallback = (ChangeLoginPresenterCallback) obj2;
                int i3 = ChangeLoginPreferencePresenter.DEFAULT_CODE;
                changeLoginPresenterCallback.invoke(obj);
                return;
            case 3:
                ChangeLoginCallback changeLoginCallback2 = (ChangeLoginCallback) obj2;
                int i4 = ChangeLoginPreferencePresenter.DEFAULT_CODE;
                changeLoginCallback2.invoke(obj);
                return;
            case 4:
                SwitchingCallback switchingCallback = (SwitchingCallback) obj2;
                int i5 = ChangeLoginPreferencePresenter.DEFAULT_CODE;
                switchingCallback.invoke(obj);
                return;
            case 5:
                PresenterRefreshAction presenterRefreshAction = (PresenterRefreshAction) obj2;
                int i6 = ChangeLoginPreferencePresenter.DEFAULT_CODE;
                presenterRefreshAction.invoke(obj);
                return;
            case 7:
                ChannelBlockCallback channelBlockCallback = (ChannelBlockCallback) obj2;
                channelBlockCallback.invoke(obj);
                return;
            case 8:
                ChannelBlocksPresenterFunction channelBlocksPresenterFunction = (ChannelBlocksPresenterFunction) obj2;
                channelBlocksPresenterFunction.invoke(obj);
                return;
            case 9:
                ChannelBlocksPresenterFunction channelBlocksPresenterFunction2 = (ChannelBlocksPresenterFunction) obj2;
                channelBlocksPresenterFunction2.invoke(obj);
                return;
            case 10:
                ChannelBlockHandler channelBlockHandler = (ChannelBlockHandler) obj2;
                channelBlockHandler.invoke(obj);
                return;
            case 11:
                PresenterRefreshAction presenterRefreshAction2 = (PresenterRefreshAction) obj2;
                presenterRefreshAction2.invoke(obj);
                return;
            case 12:
                ChannelBlocksPresenterFunction channelBlocksPresenterFunction3 = (ChannelBlocksPresenterFunction) obj2;
                channelBlocksPresenterFunction3.invoke(obj);
                return;
            case 13:
                ChannelBlocksPresenterFunction channelBlocksPresenterFunction4 = (ChannelBlocksPresenterFunction) obj2;
                channelBlocksPresenterFunction4.invoke(obj);
                return;
            case 14:
                ChannelBlocksPresenterFunction channelBlocksPresenterFunction5 = (ChannelBlocksPresenterFunction) obj2;
                channelBlocksPresenterFunction5.invoke(obj);
                return;
            case 15:
                ChannelBlocksPresenterFunction channelBlocksPresenterFunction6 = (ChannelBlocksPresenterFunction) obj2;
                channelBlocksPresenterFunction6.invoke(obj);
                return;
            case 16:
                ChannelEditResultHandler channelEditResultHandler = (ChannelEditResultHandler) obj2;
                int i16 = ChannelEditorPresenter.initialValue;
                channelEditResultHandler.invoke(obj);
                return;
            case 17:
                ChannelEditorCallback channelEditorCallback = (ChannelEditorCallback) obj2;
                int i17 = ChannelEditorPresenter.initialValue;
                channelEditorCallback.invoke(obj);
                return;
            case 18:
                ChannelEditorCallback channelEditorCallback2 = (ChannelEditorCallback) obj2;
                int i18 = ChannelEditorPresenter.initialValue;
                channelEditorCallback2.invoke(obj);
                return;
            case 19:
                ChannelEditorCallback channelEditorCallback3 = (ChannelEditorCallback) obj2;
                int i19 = ChannelEditorPresenter.initialValue;
                channelEditorCallback3.invoke(obj);
                return;
            case 20:
                ChannelEditorCallback channelEditorCallback4 = (ChannelEditorCallback) obj2;
                int i20 = ChannelEditorPresenter.initialValue;
                channelEditorCallback4.invoke(obj);
                return;
            case 21:
                ArticleDeleteConsumer articleDeleteConsumer = (ArticleDeleteConsumer) obj2;
                int i21 = ChannelEditorPresenter.initialValue;
                articleDeleteConsumer.invoke(obj);
                return;
            case 22:
                ChannelEditorCallback channelEditorCallback5 = (ChannelEditorCallback) obj2;
                int i22 = ChannelEditorPresenter.initialValue;
                channelEditorCallback5.invoke(obj);
                return;
            case 27:
                ChannelEditorCallback channelEditorCallback6 = (ChannelEditorCallback) obj2;
                int i23 = ChannelEditorPresenter.initialValue;
                channelEditorCallback6.invoke(obj);
                return;
            // Catches every branch not listed, including 0, 6 and 23 to 26. Those are meant for
            // apply or onRefresh, and reaching accept with them casts target to
            // ChannelEditResultHandler.
            default:
                ChannelEditResultHandler channelEditResultHandler2 = (ChannelEditResultHandler) obj2;
                int i24 = ChannelEditorPresenter.initialValue;
                channelEditResultHandler2.invoke(obj);
                return;
        }
    }

    /**
     * Each result is cast to the type the stream expects downstream: a Pair, a
     * ChannelCreateEditResponse or an ObservableSource. A null result passes the cast unchanged.
     */
    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        int i = this.branch;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                StringCallbackFunction stringCallbackFunction = (StringCallbackFunction) obj2;
                int i2 = ChangeLoginPreferencePresenter.DEFAULT_CODE;
                return (Pair) stringCallbackFunction.invoke(obj);
            // Branches 23 and 25 both map through ChannelUploadResultHandler. 24 and the default
            // both produce an ObservableSource.
            case 23:
                ChannelUploadResultHandler channelUploadResultHandler = (ChannelUploadResultHandler) obj2;
                int i3 = ChannelEditorPresenter.initialValue;
                return (ChannelCreateEditResponse) channelUploadResultHandler.invoke(obj);
            case 24:
                ChannelImageUploadFunction channelImageUploadFunction = (ChannelImageUploadFunction) obj2;
                int i4 = ChannelEditorPresenter.initialValue;
                return (ObservableSource) channelImageUploadFunction.invoke(obj);
            case 25:
                ChannelUploadResultHandler channelUploadResultHandler2 = (ChannelUploadResultHandler) obj2;
                int i5 = ChannelEditorPresenter.initialValue;
                return (ChannelCreateEditResponse) channelUploadResultHandler2.invoke(obj);
            // Any branch other than 0, 23 and 25 lands here, so target must then be a
            // ChannelImageUploadFunction.
            default:
                ChannelImageUploadFunction channelImageUploadFunction2 = (ChannelImageUploadFunction) obj2;
                int i6 = ChannelEditorPresenter.initialValue;
                return (ObservableSource) channelImageUploadFunction2.invoke(obj);
        }
    }

    /**
     * Only branch 6 refreshes a ChannelBlocksFragment. Every other branch assumes target is a
     * ChannelMutesFragment.
     */
    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public final void onRefresh() {
        int i = this.branch;
        Object obj = this.target;
        switch (i) {
            case 6:
                ChannelBlocksFragment channelBlocksFragment = (ChannelBlocksFragment) obj;
                channelBlocksFragment.refresh();
                return;
            default:
                ChannelMutesFragment channelMutesFragment = (ChannelMutesFragment) obj;
                channelMutesFragment.refresh();
                return;
        }
    }
}
