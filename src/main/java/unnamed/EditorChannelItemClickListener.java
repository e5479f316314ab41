/*
 * When a channel is picked from the popup list in the article editor, closes the popup and, if
 * allowed, asks the server whether that channel is available. The request runs on the io scheduler
 * and its results come back on the main thread. Callbacks on the presenter handle subscribe,
 * finish, success and error.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.widget.ListPopupWindow;

import com.lanvolix.anixartd.database.entity.channel.EditorChannel;
import com.lanvolix.anixartd.presentation.main.articles.editor.ArticleEditorPresenter;
import com.lanvolix.anixartd.repository.ChannelRepository;
import com.lanvolix.anixartd.ui.fragment.main.articles.editor.ArticleEditorFragment;
import com.lanvolix.anixartd.ui.state.main.articles.editor.ArticleEditorState;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.observers.LambdaObserver;
import io.reactivex.internal.operators.observable.ObservableDoOnLifecycle;
import io.reactivex.internal.operators.observable.ObservableObserveOn;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Set;

public final class EditorChannelItemClickListener implements AdapterView.OnItemClickListener {
    public final ListPopupWindow popupWindow;
    public final ArticleEditorFragment fragment;
    public final List channels;

    public EditorChannelItemClickListener(ListPopupWindow listPopupWindow, ArticleEditorFragment articleEditorFragment, List list) {
        this.popupWindow = listPopupWindow;
        this.fragment = articleEditorFragment;
        this.channels = list;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        Set set = ArticleEditorFragment.SUPPORTED_IMAGE_EXTENSIONS;
        this.popupWindow.dismiss();
        ArticleEditorPresenter presenter10 = this.fragment.getPresenter();
        // The clicked position indexes straight into the channels list, so the list has to be in
        // the same order as the popup's items.
        EditorChannel channel = (EditorChannel) this.channels.get(i);
        // A request starts only when the state allows channel selection, no earlier click has set
        // channelSelectorMultiple, and the chosen id differs from the current channelId; picking
        // the channel already selected does nothing.
        if (presenter10.getState().canSelectChannels() && !presenter10.channelSelectorMultiple && channel.getId() != presenter10.getState().channelId) {
            // The flag is set before subscribing, so repeated clicks are ignored while it stays
            // true.
            presenter10.channelSelectorMultiple = true;
            ChannelRepository channelRepository = presenter10.channelRepository;
            long id = channel.getId();
            ArticleEditorState state = presenter10.getState();
            boolean z = state.articleIsSuggestion;
            // The suggestion and edit flags of the current state go with the channel id and the
            // stored token.
            boolean z2 = state.isEditing;
            // Ask the server whether the chosen channel is available for the editor
            Observable observeOn = channelRepository.api.editorAvailable(id, z, z2,
                    channelRepository.prefs.getToken()).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
            ArticleEditorCallback subscribeCallback = new ArticleEditorCallback(presenter10, 0);
            RxConsumerAdapter onSubscribe = new RxConsumerAdapter(subscribeCallback, 18);
            // ObservableDoOnLifecycle runs the subscribe callback when the observer subscribes,
            // and doFinally runs the presenter action once the stream ends by success, error or
            // disposal.
            Observable observable = new ObservableDoOnLifecycle<>(observeOn, onSubscribe, Functions.EMPTY_ACTION).doFinally(new RxConsumerAdapter(presenter10, 20));
            // Only the success consumer captures the chosen channel; the error callback is given
            // just the presenter.
            ArticleDeleteConsumer successCallback = new ArticleDeleteConsumer(1, presenter10, channel);
            RxConsumerAdapter onSuccess = new RxConsumerAdapter(successCallback, 21);
            ArticleEditorCallback errorCallback = new ArticleEditorCallback(presenter10, 5);
            RxConsumerAdapter onError = new RxConsumerAdapter(errorCallback, 22);
            // Completion and the subscription itself go to empty handlers, so only onNext and
            // onError reach the presenter.
            observable.subscribe(new LambdaObserver<>(onSuccess, onError, Functions.EMPTY_ACTION, Functions.emptyConsumer()));
        }
    }
}
