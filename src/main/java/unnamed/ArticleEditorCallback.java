/*
 * Bundles eight Rx callbacks for the article editor presenter into one Function1, with caseIndex
 * choosing which one invoke runs. Subscription start shows a loading dialog, completion marks the
 * editor loaded and then starts channel loading, and errors log and reset the editor. Channel
 * results update the presenter's channelsLoading, channelSelectorOpen and state fields. Article
 * results either store the article in state and return an Observable holding one Unit, or return
 * an empty Observable after reporting an invalid article or repost.
 */
package unnamed;

import com.lanvolix.anixartd.database.entity.article.Article;
import com.lanvolix.anixartd.network.response.articles.ArticleResponse;
import com.lanvolix.anixartd.network.response.articles.EditorChannelsResponse;
import com.lanvolix.anixartd.presentation.main.articles.editor.ArticleEditorPresenter;
import com.lanvolix.anixartd.presentation.main.articles.editor.ArticleEditorView;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.operators.observable.ObservableEmpty;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;

// caseIndex selects which presenter callback this instance runs.
public final class ArticleEditorCallback implements Function1 {
    /**
     * Values 0 through 6 pick a specific handler; any other value, including negatives, falls
     * through to the default article-load handler.
     */
    public final int caseIndex;
    public final ArticleEditorPresenter presenter;

    public ArticleEditorCallback(ArticleEditorPresenter articleEditorPresenter, int i) {
        this.caseIndex = i;
        this.presenter = articleEditorPresenter;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseIndex) {
            // Runs when a subscription starts; the Disposable argument is only cast, and the only
            // effect is showing the loading dialog.
            case 0: {
                Disposable disposable = (Disposable) obj;
                int initialValue = ArticleEditorPresenter.INITIAL_VALUE;
                this.presenter.getViewState().onShowLoadingDialog();
                return Unit.INSTANCE;
            }
            // The view is told loading finished before loadEditorChannels is called, so channel
            // loading begins only after this step completes.
            case 1: {
                Unit unit = (Unit) obj;
                int initialValue = ArticleEditorPresenter.INITIAL_VALUE;
                this.presenter.getViewState().onLoaded();
                this.presenter.loadEditorChannels();
                return Unit.INSTANCE;
            }
            case 2: {
                Throwable error = (Throwable) obj;
                int initialValue = ArticleEditorPresenter.INITIAL_VALUE;
                error.printStackTrace();
                this.presenter.getViewState().onEditorReset();
                return Unit.INSTANCE;
            }
            case 3: {
                EditorChannelsResponse editorChannelsResponse = (EditorChannelsResponse) obj;
                // channelsLoading is cleared first, so it ends up false on both the success and
                // the failure branch.
                this.presenter.channelsLoading = false;
                if (!editorChannelsResponse.isSuccess()) {
                    this.presenter.getState().channels = EmptyList.INSTANCE;
                    this.presenter.getState().channelsLoaded = false;
                    // Without channels a pending selector cannot be shown, so the open flag is
                    // dropped and the editor view is reset instead.
                    if (this.presenter.channelSelectorOpen) {
                        this.presenter.channelSelectorOpen = false;
                        this.presenter.getViewState().onEditorReset();
                    }
                } else {
                    this.presenter.getState().channels = editorChannelsResponse.getChannels();
                    this.presenter.getState().channelsLoaded = true;
                    this.presenter.getViewState().onChannelsLoaded();
                    // A selector still flagged open is shown again now that the received channels
                    // are stored in state.
                    if (this.presenter.channelSelectorOpen) {
                        this.presenter.showChannelSelector();
                    }
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Throwable error = (Throwable) obj;
                int initialValue = ArticleEditorPresenter.INITIAL_VALUE;
                error.printStackTrace();
                // Applies the same cleanup as the failed-response branch of case 3, after logging
                // the throwable.
                this.presenter.channelsLoading = false;
                this.presenter.getState().channels = EmptyList.INSTANCE;
                this.presenter.getState().channelsLoaded = false;
                if (this.presenter.channelSelectorOpen) {
                    this.presenter.channelSelectorOpen = false;
                    this.presenter.getViewState().onEditorReset();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                Throwable error = (Throwable) obj;
                int initialValue = ArticleEditorPresenter.INITIAL_VALUE;
                error.printStackTrace();
                // Clears the multiple-selection flag and reports a generic UNKNOWN failure,
                // whatever the throwable was.
                this.presenter.channelSelectorMultiple = false;
                this.presenter.getViewState().onChannelSelectFailed(ArticleEditorView.ChannelSelectError.UNKNOWN);
                return Unit.INSTANCE;
            }
            case 6: {
                ArticleResponse articleResponse = (ArticleResponse) obj;
                int initialValue = ArticleEditorPresenter.INITIAL_VALUE;
                // Returns an Observable instead of Unit: one Unit item when the repost article was
                // stored, otherwise an empty Observable. Code 2 also notifies the view of an
                // invalid repost; any other failure code ends silently.
                if (articleResponse.isSuccess()) {
                    this.presenter.getState().repostArticle = articleResponse.getArticle();
                    return Observable.just(Unit.INSTANCE);
                } else if (articleResponse.getCode() == 2) {
                    this.presenter.getViewState().onInvalidRepostArticle();
                }
                return ObservableEmpty.INSTANCE;
            }
            default: {
                ArticleResponse articleResponse = (ArticleResponse) obj;
                int initialValue = ArticleEditorPresenter.INITIAL_VALUE;
                Article article = articleResponse.getArticle();
                // The null check runs before isSuccess, so a successful response without an
                // article still resets the editor and yields nothing. Example: isSuccess false,
                // code 2, article present gives onInvalidArticle and an empty result; the same
                // response with a null article gives only onEditorReset.
                if (article == null) {
                    this.presenter.getViewState().onEditorReset();
                } else if (articleResponse.isSuccess()) {
                    this.presenter.getState().article = article;
                    // repostArticle is taken from the loaded article, replacing any value an
                    // earlier case 6 run stored.
                    this.presenter.getState().repostArticle = article.getRepostArticle();
                    return Observable.just(Unit.INSTANCE);
                } else if (articleResponse.getCode() == 2) {
                    this.presenter.getViewState().onInvalidArticle();
                }
                return ObservableEmpty.INSTANCE;
            }
        }
    }
}
