/*
 * Function1 callback for the collection editor. One instance handles the server reply to a create
 * or edit request, and another reacts when that request is subscribed. The mode is set by which
 * constructor is used, since both constructors take the same two values in swapped order. On a
 * successful reply it may start a separate image upload, then posts a CollectionAddedEvent and
 * tells the view the collection was saved. Error codes map to specific view-state calls.
 */
package unnamed;

import com.lanvolix.anixartd.database.entity.collection.Collection;
import com.lanvolix.anixartd.network.response.collection.CollectionCreateEditResponse;
import com.lanvolix.anixartd.presentation.main.collection.editor.CollectionEditorPresenter;
import com.lanvolix.anixartd.repository.CollectionRepository;
import com.lanvolix.anixartd.ui.state.main.collection.create.CollectionEditorState;
import com.lanvolix.anixartd.utils.events.CollectionAddedEvent;
import com.lanvolix.anixartd.utils.events.EventBusKt;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.observers.LambdaObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public final class CollectionCreateEditHandler implements Function1 {
    public final int mode;
    public final CollectionEditorPresenter presenter;
    public final boolean isEdit;

    /**
     * Putting the presenter first builds the reply handler (mode 0).
     */
    public CollectionCreateEditHandler(CollectionEditorPresenter collectionEditorPresenter, boolean isEdit) {
        this.mode = 0;
        this.presenter = collectionEditorPresenter;
        this.isEdit = isEdit;
    }

    /**
     * Putting the boolean first builds the subscription handler (mode 1). Argument order alone
     * picks the behaviour, so swapping the arguments changes what the instance does.
     */
    public CollectionCreateEditHandler(boolean isEdit, CollectionEditorPresenter collectionEditorPresenter) {
        this.mode = 1;
        this.isEdit = isEdit;
        this.presenter = collectionEditorPresenter;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.mode;
        Unit unit = Unit.INSTANCE;
        CollectionEditorPresenter collectionEditorPresenter = this.presenter;
        boolean edit = this.isEdit;
        switch (i) {
            case 0:
                CollectionCreateEditResponse collectionCreateEditResponse = (CollectionCreateEditResponse) obj;
                // Code 402 is checked before the collection is read and is reported as a plain
                // failure.
                if (collectionCreateEditResponse.getCode() == 402) {
                    collectionEditorPresenter.getViewState().onFailed();
                } else {
                    Collection collection = collectionCreateEditResponse.getCollection();
                    // Codes 2, 3, 4 and 9 each report a specific invalid field or limit, and 5 is
                    // a general failure. Any other code, 0 included, reaches the default branch.
                    // That branch acts only when isSuccess is true and a collection came back;
                    // otherwise nothing is shown.
                    switch (collectionCreateEditResponse.getCode()) {
                        case 2:
                            collectionEditorPresenter.getViewState().onInvalidTitle();
                            break;
                        case 3:
                            collectionEditorPresenter.getViewState().onDescriptionInvalid();
                            break;
                        case 4:
                            collectionEditorPresenter.getViewState().onReleasesInvalid();
                            break;
                        case 5:
                            collectionEditorPresenter.getViewState().onFailed();
                            break;
                        case 9:
                            collectionEditorPresenter.getViewState().onReleaseLimitReached();
                            break;
                        default:
                            if (collectionCreateEditResponse.isSuccess() && collection != null) {
                                String str = collectionEditorPresenter.getState().imagePath;
                                // No upload is attempted when imagePath is null or blank, or when
                                // it is not an existing regular file. For example, a path pointing
                                // at a directory is dropped here.
                                File file = (str == null || StringsKt.isBlank(str)) ? null : new File(str);
                                if (file != null && !file.isFile()) {
                                    file = null;
                                }
                                if (file != null) {
                                    // Upload the chosen image for the saved collection
                                    CollectionRepository repository = collectionEditorPresenter.repository;
                                    long id = collection.getId();
                                    MediaType imageType = null;
                                    // MediaType.get throws IllegalArgumentException for a
                                    // malformed type. The catch leaves the type null, so the body
                                    // is built without a content type and the save is not aborted.
                                    try {
                                        imageType = MediaType.Companion.get("image/*");
                                    } catch (IllegalArgumentException e) {
                                    }
                                    RequestBody imageBody = RequestBody.Companion.create(file, imageType);
                                    // The image goes out as the multipart form field "image",
                                    // named after the file, along with a plain-text part that
                                    // carries the same file name.
                                    MultipartBody.Part imagePart = MultipartBody.Part.Companion.createFormData("image", file.getName(), imageBody);
                                    MediaType textType = null;
                                    try {
                                        textType = MediaType.Companion.get("text/plain");
                                    } catch (IllegalArgumentException e) {
                                    }
                                    RequestBody textBody = RequestBody.Companion.create(file.getName(), textType);
                                    // The upload runs on the IO scheduler and delivers on the main
                                    // thread. Its success and error go to the two
                                    // DispatchingListener wrappers, and it does not hold up the
                                    // event or onSaved below.
                                    Observable observable = repository.api.editImage(id, imagePart, textBody, repository.prefs.getToken())
                                            .subscribeOn(Schedulers.io())
                                            .observeOn(AndroidSchedulers.mainThread());
                                    observable.subscribe(new LambdaObserver(new DispatchingListener(new CollectionUpdateAction(collection, 1), 5), new DispatchingListener(new CollectionEditorCallback(collectionEditorPresenter, 0), 6), Functions.EMPTY_ACTION, Functions.emptyConsumer()));
                                }
                                // The event is posted and onSaved runs right after the reply is
                                // handled, whether or not an image upload was started.
                                EventBusKt.post(new CollectionAddedEvent(collection));
                                if (!edit) {
                                    collectionEditorPresenter.getViewState().onSaved(collection);
                                } else {
                                    collectionEditorPresenter.getViewState().onSaved(collection);
                                }
                            }
                            break;
                    }
                }
                return unit;
            default:
                // Mode 1 receives the Disposable at subscription time and shows the progress view
                // only when the flag is true.
                Disposable disposable = (Disposable) obj;
                if (edit) {
                    collectionEditorPresenter.getViewState().onShowProgressView();
                }
                return unit;
        }
    }
}
