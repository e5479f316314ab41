/*
 * Turns the results of an article repost request and of a channel page load into updates on an
 * ArticleRepostPresenter, choosing the behaviour by the index fixed at construction. Index 0 maps
 * a create/edit response code to one view callback. Index 1 and every index other than 0 and 2
 * print the throwable and show the empty state. Index 2 appends a page of channels to the list
 * held in the presenter's state and refreshes the UI. Each branch returns kotlin Unit, as
 * Function1 callers expect.
 */
package unnamed;

import com.lanvolix.anixartd.database.entity.article.Article;
import com.lanvolix.anixartd.network.response.PageableResponse;
import com.lanvolix.anixartd.network.response.articles.ArticleCreateEditResponse;
import com.lanvolix.anixartd.presentation.main.articles.reposts.ArticleRepostPresenter;
import com.lanvolix.anixartd.ui.state.main.articles.reposts.ArticleRepostState;
import com.lanvolix.anixartd.utils.events.ArticleCreatedEvent;
import com.lanvolix.anixartd.utils.events.EventBusKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RepostResultHandler implements Function1 {
    /**
     * Selects which branch of invoke runs. Only 0 and 2 have distinct behaviour; 1 and any other
     * value share the same error handling.
     */
    public final int dispatchIndex;
    public final ArticleRepostPresenter presenter;

    public RepostResultHandler(ArticleRepostPresenter articleRepostPresenter, int i) {
        this.dispatchIndex = i;
        this.presenter = articleRepostPresenter;
    }

    /**
     * The argument is cast to the type the selected branch expects, so an argument of another type
     * throws ClassCastException before the presenter is touched. The return value is Unit in every
     * branch.
     */
    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        ArticleRepostPresenter articleRepostPresenter = this.presenter;
        switch (this.dispatchIndex) {
            case 0:
                ArticleCreateEditResponse articleCreateEditResponse = (ArticleCreateEditResponse) obj;
                Article article = articleCreateEditResponse.getArticle();
                int code = articleCreateEditResponse.getCode();
                // The codes are checked before the success flag, so 2, 5, 9, 13 and 402 each reach
                // their own view callback even when isSuccess is true. Only other codes reach the
                // success test, for example code 0 with a non-null article.
                if (code != 2) {
                    if (code != 5) {
                        if (code != 9) {
                            if (code != 13) {
                                if (code != 402) {
                                    // A success flag with a null article still shows the empty
                                    // state, so the created event is posted only when there is an
                                    // article to carry.
                                    if (articleCreateEditResponse.isSuccess() && article != null) {
                                        EventBusKt.post(new ArticleCreatedEvent(article));
                                        articleRepostPresenter.getViewState().onArticleCreate();
                                    } else {
                                        articleRepostPresenter.getViewState().showEmptyState();
                                    }
                                } else {
                                    articleRepostPresenter.getViewState().onChannelSuspended();
                                }
                            } else {
                                articleRepostPresenter.getViewState().onBlogNotCreated();
                            }
                        } else {
                            articleRepostPresenter.getViewState().onChannelCreatorBanned();
                        }
                    } else {
                        articleRepostPresenter.getViewState().onArticleCreationOrEditingTemporarilyDisabled();
                    }
                } else {
                    articleRepostPresenter.getViewState().onInvalidRepostArticle();
                }
                return unit;
            case 1:
                Throwable th = (Throwable) obj;
                th.printStackTrace();
                articleRepostPresenter.getViewState().showEmptyState();
                return unit;
            case 2:
                PageableResponse pageableResponse = (PageableResponse) obj;
                List content = pageableResponse.getContent();
                // This is the same list object held in the presenter's state, so addAll below
                // changes the presenter's channel list in place rather than a copy.
                ArrayList arrayList = articleRepostPresenter.getState().channels;
                ArticleRepostState articleRepostState = articleRepostPresenter.getState();
                // The first page flips loaded to true, and later pages are appended as they
                // arrive. On either path the new items land after any channels already in the
                // list.
                if (!articleRepostState.loaded) {
                    if (articleRepostState.loaded) {
                        arrayList.clear();
                    }
                    arrayList.addAll(content);
                    articleRepostPresenter.getState().loaded = true;
                } else {
                    arrayList.addAll(content);
                }
                // A full page of 25 means more may follow
                articleRepostPresenter.updateUiState(content.size() >= 25);
                return unit;
            default:
                Throwable th2 = (Throwable) obj;
                th2.printStackTrace();
                articleRepostPresenter.getViewState().showEmptyState();
                return unit;
        }
    }
}
