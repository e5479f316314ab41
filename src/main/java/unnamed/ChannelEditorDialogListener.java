/*
 * Handles button clicks from the channel editor's dialogs, with the integer kind fixed at
 * construction choosing which dialog the listener serves. Kind 0 maps a picked list item to the
 * description and title limit fields on the presenter's state, then refreshes the episode widget
 * text. Kind 1 clears the navigation back stack. Kind 2 opens a second, red-themed confirmation
 * dialog whose positive button is a new listener of kind 3. Kind 3 and any higher kind send the
 * channel delete request. Every branch goes through the fragment, so the fragment must still hold
 * its presenter and navigation when the click arrives.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.lanvolix.anixartd.R;
import com.lanvolix.anixartd.database.entity.channel.Channel;
import com.lanvolix.anixartd.presentation.main.channels.editor.ChannelEditorPresenter;
import com.lanvolix.anixartd.repository.ChannelRepository;
import com.lanvolix.anixartd.ui.fragment.main.channels.editor.ChannelEditorFragment;
import com.lanvolix.anixartd.ui.state.main.channels.editor.ChannelEditorState;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.observers.LambdaObserver;
import io.reactivex.internal.operators.observable.ObservableDoOnEach;
import io.reactivex.internal.operators.observable.ObservableDoOnLifecycle;
import io.reactivex.internal.operators.observable.ObservableObserveOn;
import io.reactivex.schedulers.Schedulers;

public final class ChannelEditorDialogListener implements DialogInterface.OnClickListener {
    /**
     * Selects the branch in onClick; 0, 1 and 2 each have their own case, and every other value
     * falls to the delete request.
     */
    public final int kind;
    public final ChannelEditorFragment fragment;

    public ChannelEditorDialogListener(ChannelEditorFragment channelEditorFragment, int i) {
        this.kind = i;
        this.fragment = channelEditorFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.kind) {
            case 0:
                int i2 = ChannelEditorFragment.DEFAULT_INDEX;
                // The clicked position i maps to (descriptionLimit, titleLimit): 0 gives (0,
                // titleLimit unchanged), 1 gives (1, 0), 2 gives (1, 1), 3 gives (1, 2). Any other
                // position changes no field but still refreshes the text and dismisses the dialog.
                if (i == 0) {
                    ChannelEditorState channelEditorState2 = this.fragment.getPresenter().getState();
                    channelEditorState2.descriptionLimit = 0;
                } else if (i == 1) {
                    ChannelEditorState channelEditorState3 = this.fragment.getPresenter().getState();
                    channelEditorState3.descriptionLimit = 1;
                    channelEditorState3.titleLimit = 0;
                } else if (i == 2) {
                    ChannelEditorState channelEditorState4 = this.fragment.getPresenter().getState();
                    channelEditorState4.descriptionLimit = 1;
                    channelEditorState4.titleLimit = 1;
                } else if (i == 3) {
                    ChannelEditorState channelEditorState5 = this.fragment.getPresenter().getState();
                    channelEditorState5.descriptionLimit = 1;
                    channelEditorState5.titleLimit = 2;
                }
                // Runs after the state writes so the widget shows the limits just set.
                this.fragment.updateEpisodeWidgetText();
                dialogInterface.dismiss();
                return;
            case 1:
                int i3 = ChannelEditorFragment.DEFAULT_INDEX;
                this.fragment.navigation.clearBackStack();
                return;
            case 2:
                int i4 = ChannelEditorFragment.DEFAULT_INDEX;
                // getContext returns null once the fragment is detached, and then no dialog is
                // built.
                Context context = this.fragment.getContext();
                if (context != null) {
                    Channel channel = this.fragment.getPresenter().getState().originalChannel;
                    // A missing channel or title becomes an empty string, so the formatted message
                    // still gets its argument.
                    String title = channel != null ? channel.getTitle() : null;
                    if (title == null) {
                        title = "";
                    }
                    int color = ContextCompat.getColor(context, R.color.red);
                    MaterialAlertDialogBuilder materialAlertDialogBuilder = new MaterialAlertDialogBuilder(context, 0);
                    materialAlertDialogBuilder.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_dialog_danger));
                    materialAlertDialogBuilder.setTitle(R.string.channel_delete_final_question);
                    materialAlertDialogBuilder.setMessage(this.fragment.getString(R.string.channel_delete_final_sureness, title));
                    // The confirm button gets kind 3, which reaches the default branch and
                    // performs the delete. Cancel has no listener and only closes the dialog.
                    materialAlertDialogBuilder.setPositiveButton(this.fragment.getString(R.string.channel_delete_final_confirm), new ChannelEditorDialogListener(this.fragment, 3));
                    materialAlertDialogBuilder.setNegativeButton(this.fragment.getString(R.string.cancel), null);
                    materialAlertDialogBuilder.setCancelable(true);
                    // The button can only be fetched from the dialog returned by show(). -1 is
                    // DialogInterface.BUTTON_POSITIVE, and its text is tinted with the red color
                    // read above.
                    TextView confirmButton = materialAlertDialogBuilder.show().getButton(-1);
                    if (confirmButton != null) {
                        confirmButton.setTextColor(color);
                        return;
                    }
                    return;
                }
                return;
            default:
                int i5 = ChannelEditorFragment.DEFAULT_INDEX;
                ChannelEditorPresenter channelEditorPresenter = this.fragment.getPresenter();
                ChannelEditorState channelEditorState6 = channelEditorPresenter.getState();
                Channel channel2 = channelEditorState6.originalChannel;
                // The delete runs only for a channel that exists, is in edit mode, was made by
                // its creator and is not a blog. Otherwise the click does nothing.
                if (channel2 == null || !channelEditorState6.isEditMode || !channel2.isCreator() || channel2.isBlog()) {
                    return;
                }
                ChannelRepository channelRepository = channelEditorPresenter.channelRepository;
                long id = channel2.getId();
                // The request runs on Schedulers.io(), and results are observed on the main
                // thread so the callbacks can update the view.
                Observable deleteRequest = channelRepository.api.delete(id, channelRepository.prefs.getToken()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                // The request is wrapped so that on subscribe ChannelEditorCallback kind 3 runs
                // through the dispatcher, and ChannelEditorHideAction fills the last doOnEach
                // slot, the after-terminate action, so it runs after either success or error.
                Observable doFinally = new ObservableDoOnEach(new ObservableDoOnLifecycle(deleteRequest, new ChannelsCallbackDispatcher(new ChannelEditorCallback(channelEditorPresenter, 3), 19), Functions.EMPTY_ACTION), Functions.emptyConsumer(), Functions.emptyConsumer(), Functions.EMPTY_ACTION, new ChannelEditorHideAction(channelEditorPresenter, 1));
                // Success goes to ArticleDeleteConsumer with the channel and presenter. An error
                // goes to ChannelEditorCallback kind 4.
                doFinally.subscribe(new LambdaObserver(new ChannelsCallbackDispatcher(new ArticleDeleteConsumer(12, channel2, channelEditorPresenter), 21), new ChannelsCallbackDispatcher(new ChannelEditorCallback(channelEditorPresenter, 4), 22), Functions.EMPTY_ACTION, Functions.emptyConsumer()));
                return;
        }
    }
}
