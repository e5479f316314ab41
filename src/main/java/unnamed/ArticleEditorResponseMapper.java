/*
 * Turns the server's editor-availability answer into the next step of an Rx chain for the article
 * editor presenter. A successful answer stores its media upload token in the presenter state and
 * yields one of two stored observables, chosen by the state's editing flag. A failed answer passes
 * its code to a view callback and yields an empty observable, so nothing further runs.
 */
package unnamed;

import com.lanvolix.anixartd.network.response.articles.EditorAvailableResponse;
import com.lanvolix.anixartd.presentation.main.articles.editor.ArticleEditorPresenter;
import com.lanvolix.anixartd.ui.state.main.articles.editor.ArticleEditorState;

import io.reactivex.Observable;
import io.reactivex.internal.operators.observable.ObservableEmpty;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ArticleEditorResponseMapper implements Function1 {
    public final ArticleEditorPresenter presenter;
    public final Observable trueBranchSource;
    public final Observable falseBranchSource;
    public final boolean isUpdate;

    public ArticleEditorResponseMapper(ArticleEditorPresenter articleEditorPresenter, Observable observable, Observable observable2, boolean isUpdate) {
        this.presenter = articleEditorPresenter;
        this.trueBranchSource = observable;
        this.falseBranchSource = observable2;
        this.isUpdate = isUpdate;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        EditorAvailableResponse editorAvailableResponse = (EditorAvailableResponse) obj;
        int initialValue = ArticleEditorPresenter.INITIAL_VALUE;
        ArticleEditorPresenter articleEditorPresenter = this.presenter;
        if (editorAvailableResponse.isSuccess()) {
            // The token is written to state before the next observable is chosen, so it is already
            // in place when that observable is returned.
            articleEditorPresenter.getState().mediaUploadToken = editorAvailableResponse.getMediaUploadToken();
            // Editing picks trueBranchSource, otherwise falseBranchSource; the isUpdate field
            // plays no part in this choice.
            Observable observable = articleEditorPresenter.getState().isEditing ? this.trueBranchSource : this.falseBranchSource;
            // A null source is replaced by a single Unit item, so the chain still emits once and
            // carries on.
            return observable != null ? observable : Observable.just(Unit.INSTANCE);
        }
        int code = editorAvailableResponse.getCode();
        boolean isUpdate = this.isUpdate;
        // 402 is checked apart from the switch. Codes outside 2 to 7 and 402, such as 1, reach no
        // view callback but still end in the empty result.
        if (code != 402) {
            switch (code) {
                case 2:
                    articleEditorPresenter.getViewState().onArticleCreationOrEditingTemporarilyDisabled(isUpdate);
                    break;
                case 3:
                    articleEditorPresenter.getViewState().onArticleLimitReached(isUpdate);
                    break;
                case 4:
                case 5:
                    articleEditorPresenter.getViewState().onInvalidChannel();
                    break;
                case 6:
                    articleEditorPresenter.getViewState().onChannelCreatorBanned();
                    break;
                case 7:
                    articleEditorPresenter.getViewState().onBlogNotCreated(isUpdate);
                    break;
            }
        } else {
            articleEditorPresenter.getViewState().onChannelSuspended(isUpdate);
        }
        // An empty observable completes without items, so steps chained on this result receive
        // nothing.
        return ObservableEmpty.INSTANCE;
    }
}
