/*
 * Handles clicks on a channel header: invoke takes the clicked View, reads the listener from the
 * ChannelHeaderModel, casts it to ChannelPresenter.Listener and forwards the event through its
 * presenter. Depending on caseIndex, the presenter's view state receives a title/description click
 * carrying the model's subtitle and description, a subscriber-count click, or an edit request for
 * the model's channelId. Case 1 instead hands the View to the presenter's ChannelFragmentAction.
 */
package unnamed;

import android.view.View;

import com.lanvolix.anixartd.presentation.main.channels.ChannelPresenter;
import com.lanvolix.anixartd.ui.controller.main.channels.ChannelUiController;
import com.lanvolix.anixartd.ui.model.main.channels.ChannelHeaderModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// caseIndex selects which header click this instance handles.
public final class ChannelHeaderCallback implements Function1 {
    /**
     * 0 and 2 both route to onTitleOrDescriptionClick, 1 runs the fragment action, 3 reports the
     * subscriber count click, and every other value requests an edit.
     */
    public final int caseIndex;
    public final ChannelHeaderModel model;

    public ChannelHeaderCallback(ChannelHeaderModel channelHeaderModel, int i) {
        this.caseIndex = i;
        this.model = channelHeaderModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is cast to View in every case, but only case 1 uses it.
        View view = (View) obj;
        switch (this.caseIndex) {
            case 0:
                // The listener is cast to ChannelPresenter.Listener in every case, so any other
                // Listener implementation fails with ClassCastException.
                ChannelUiController.Listener listener = this.model.listener;
                if (listener == null) {
                    listener = null;
                }
                // The subtitle, not a separate title field, is sent as the first argument, with
                // the description as the second.
                String str = this.model.subtitle;
                if (str == null) {
                    str = null;
                }
                String str2 = this.model.description;
                ((ChannelPresenter.Listener) listener).getPresenter().getViewState().onTitleOrDescriptionClick(str, str2);
                break;
            case 1:
                ChannelUiController.Listener listener2 = this.model.listener;
                if (listener2 == null) {
                    listener2 = null;
                }
                ChannelFragmentAction channelFragmentAction = ((ChannelPresenter.Listener) listener2).getPresenter().getChannelFragmentAction();
                // If the presenter has no fragment action set, the click is dropped without any
                // other effect.
                if (channelFragmentAction != null) {
                    channelFragmentAction.invoke(view);
                    break;
                }
                break;
            case 2:
                ChannelUiController.Listener listener3 = this.model.listener;
                if (listener3 == null) {
                    listener3 = null;
                }
                // Same forwarding as case 0, so the two indices behave identically.
                String str3 = this.model.subtitle;
                if (str3 == null) {
                    str3 = null;
                }
                String str4 = this.model.description;
                ((ChannelPresenter.Listener) listener3).getPresenter().getViewState().onTitleOrDescriptionClick(str3, str4);
                break;
            case 3:
                ChannelUiController.Listener listener4 = this.model.listener;
                if (listener4 == null) {
                    listener4 = null;
                }
                ((ChannelPresenter.Listener) listener4).getPresenter().getViewState().onSubscriberCountClick();
                break;
            default:
                ChannelUiController.Listener listener5 = this.model.listener;
                if (listener5 == null) {
                    listener5 = null;
                }
                ((ChannelPresenter.Listener) listener5).getPresenter().getViewState().onEdit(this.model.channelId);
                break;
        }
        return Unit.INSTANCE;
    }
}
