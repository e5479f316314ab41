/*
 * Kotlin one-argument callback bound to a CollectionEditorPresenter; the index picks the branch.
 * Indexes 0, 1 and any other than 2 take a Throwable, print it and signal the view, index 0 as an
 * invalid image and the rest as failure. Index 2 takes a pair of the collection response and a
 * page of its releases, copies the collection's fields into the presenter's state, replaces the
 * release list and then calls updateState.
 */
package unnamed;

import com.lanvolix.anixartd.database.entity.collection.Collection;
import com.lanvolix.anixartd.network.response.PageableResponse;
import com.lanvolix.anixartd.network.response.collection.CollectionResponse;
import com.lanvolix.anixartd.presentation.main.collection.editor.CollectionEditorPresenter;
import com.lanvolix.anixartd.ui.state.main.collection.create.CollectionEditorState;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CollectionEditorCallback implements Function1 {
    public final int caseIndex;
    public final CollectionEditorPresenter presenter;

    public CollectionEditorCallback(CollectionEditorPresenter collectionEditorPresenter, int i) {
        this.caseIndex = i;
        this.presenter = collectionEditorPresenter;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        CollectionEditorPresenter presenter = this.presenter;
        switch (this.caseIndex) {
            case 0: {
                ((Throwable) obj).printStackTrace();
                presenter.getViewState().onImageInvalid();
                return Unit.INSTANCE;
            }
            case 1: {
                ((Throwable) obj).printStackTrace();
                presenter.getViewState().onFailed();
                return Unit.INSTANCE;
            }
            case 2: {
                Pair pair = (Pair) obj;
                CollectionResponse collectionResponse = (CollectionResponse) pair.getFirst();
                PageableResponse pageableResponse = (PageableResponse) pair.getSecond();
                // A successful response that carries no collection is still reported as failure.
                if (collectionResponse.isSuccess()) {
                    Collection collection = collectionResponse.getCollection();
                    if (collection == null) {
                        presenter.getViewState().onFailed();
                    } else {
                        CollectionEditorState state = presenter.getState();
                        state.collection = collection;
                        state.title = collection.getTitle();
                        state.description = collection.getDescription();
                        state.isPrivate = collection.isPrivate();
                        // The count comes from the page's total count, not from the number of
                        // items in this page.
                        state.setReleaseCount(pageableResponse.getTotalCount());
                        List content = pageableResponse.getContent();
                        ArrayList releases = presenter.getReleases();
                        // A repeat load clears the old releases first, so reloading replaces the
                        // list rather than appending a second copy.
                        if (state.loaded) {
                            releases.clear();
                        }
                        releases.addAll((java.util.Collection) content);
                        state.loaded = true;
                        // Called last, so the view reads state fields and releases that are
                        // already updated.
                        presenter.updateState();
                    }
                } else {
                    int code = collectionResponse.getCode();
                    // Only codes 2, 3 and 4 reach the view; any other failure code, e.g. 1,
                    // returns without a view call.
                    if (code == 2 || code == 3 || code == 4) {
                        presenter.getViewState().onFailed();
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                ((Throwable) obj).printStackTrace();
                presenter.getViewState().onFailed();
                return Unit.INSTANCE;
            }
        }
    }
}
