/*
 * Reacts to a channel create-or-edit request for ChannelEditorPresenter as a Kotlin Function1
 * whose behavior is fixed at construction by the mode field. In mode 0 it runs when the request's
 * subscription starts and may show a progress view. In mode 1 it receives the server response,
 * maps known error codes to view callbacks and, on success, posts an event-bus message and then
 * tells the view the save finished. Both modes share the presenter and the isEdit flag, and both
 * return Kotlin's Unit.
 */
package unnamed;

import com.lanvolix.anixartd.database.entity.channel.Channel;
import com.lanvolix.anixartd.network.response.channels.ChannelCreateEditResponse;
import com.lanvolix.anixartd.presentation.main.channels.editor.ChannelEditorPresenter;
import com.lanvolix.anixartd.presentation.main.channels.editor.ChannelEditorView;
import com.lanvolix.anixartd.utils.events.ChannelEvent;
import com.lanvolix.anixartd.utils.events.ChannelMutationEvent;
import com.lanvolix.anixartd.utils.events.EventBusKt;
import com.lanvolix.anixartd.utils.events.mutation.ChannelMutation;

import io.reactivex.disposables.Disposable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import moxy.MvpPresenter;

public final class ChannelEditResultHandler implements Function1 {
    public final ChannelEditorPresenter presenter;
    public final boolean isEdit;
    /**
     * Set only by the constructors, to 0 or 1. invoke sends every non-zero value down the response
     * branch.
     */
    public final int mode;


    /**
     * Argument order alone picks the mode: presenter first gives mode 1, the response handler.
     */
    public ChannelEditResultHandler(ChannelEditorPresenter presenter, boolean isEdit) {
        this.mode = 1;
        this.presenter = presenter;
        this.isEdit = isEdit;
    }

    /**
     * isEdit first gives mode 0, the subscription-start handler.
     */
    public ChannelEditResultHandler(boolean isEdit, ChannelEditorPresenter presenter) {
        this.mode = 0;
        this.isEdit = isEdit;
        this.presenter = presenter;
    }

    // Mode 0 handles the subscription start, mode 1 the create/edit response.
    @Override
    public final Object invoke(Object value) {
        int index = this.mode;
        Unit unit = Unit.INSTANCE;
        boolean edit = this.isEdit;
        // The view state is reached through the MvpPresenter type, so each call below casts it to
        // ChannelEditorView.
        MvpPresenter mvpPresenter = this.presenter;
        switch(index){
            case 0:
                {
                    Disposable disposable = (Disposable)value;
                    // The progress view appears only for an edit. Creating a channel gets no
                    // progress call from this handler.
                    if (edit) {
                        ((ChannelEditorView)mvpPresenter.getViewState()).onShowProgressView();
                    }
                    return unit;
                }
            default:
                {
                    ChannelCreateEditResponse response = (ChannelCreateEditResponse)value;
                    // Starts true and is cleared only when the response is not successful or
                    // carries no channel.
                    boolean isSuccess = true;
                    int code = response.getCode();
                    // Error codes are checked before success. For example, code 3 calls
                    // onDescriptionInvalid, posts nothing and returns. Only codes other than 2, 3,
                    // 4, 7 and 402 reach the success check.
                    if (code == 2) {
                        ((ChannelEditorView)mvpPresenter.getViewState()).onTitleInvalid();
                    } else if (code == 3) {
                        ((ChannelEditorView)mvpPresenter.getViewState()).onDescriptionInvalid();
                    } else if (code == 4) {
                        ((ChannelEditorView)mvpPresenter.getViewState()).onChannelLimitReached();
                    } else if (code == 7) {
                        ((ChannelEditorView)mvpPresenter.getViewState()).onChannelCreatorBanned();
                    } else if (code == 402) {
                        ((ChannelEditorView)mvpPresenter.getViewState()).onChannelCreationOrEditingBanned();
                    } else {
                        Channel channel = response.getChannel();
                        // Under any other code, a failed response or a null channel ends with no
                        // event and no view call.
                        if (!response.isSuccess() || (channel == null)) {
                            isSuccess = false;
                        }

                        if (isSuccess) {
                            // Creation posts the whole channel in a ChannelEvent. An edit posts a
                            // ChannelMutationEvent keyed by the channel id, with the editable
                            // fields copied from the returned channel and the last four mutation
                            // arguments left null.
                            if (!edit) {
                                EventBusKt.post(new ChannelEvent(channel));
                            } else {
                                EventBusKt.post(new ChannelMutationEvent(channel.getId(), new ChannelMutation(channel.getTitle(), channel.getDescription(), channel.getCover(), channel.getAvatar(), channel.isCommentingEnabled(), channel.isArticleSuggestionEnabled(), channel.isEpisodeChannelWidgetEnabled(), channel.getEpisodeChannelWidgetSort(), channel.getEpisodeChannelWidgetPopularityPeriod(), channel.getEpisodeChannelWidgetArticleCount(), null, null, null, null)));
                            }
                            // The view is told only after the event is posted. For example, with
                            // isEdit false and a successful response that carries a channel,
                            // ChannelEvent is posted and then onChannelCreate runs.
                            if (!edit) {
                                ((ChannelEditorView)mvpPresenter.getViewState()).onChannelCreate();
                            } else {
                                ((ChannelEditorView)mvpPresenter.getViewState()).onChannelEdit();
                            }
                        }
                    }
                    return unit;
                }
        }
    }
}
