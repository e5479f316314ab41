/*
 * Turns the server's reply to an article create or edit request into a view-state callback and, on
 * success, event-bus posts. Codes 3, 5, 9, 13 and 402 each go to their own view callback before
 * the success flag is looked at. For any other code, a failed response or a missing article goes
 * to onFailed. A successful create posts events chosen by the presenter's preview mode, and a
 * successful edit posts a mutation built from the returned article. The presenter, channel flag,
 * edit flag and channel id are fixed at construction and read on each invoke.
 */
package unnamed;

import com.lanvolix.anixartd.articles.models.ArticlePayload;
import com.lanvolix.anixartd.database.entity.article.Article;
import com.lanvolix.anixartd.database.entity.profile.ProfileSlim;
import com.lanvolix.anixartd.network.response.articles.ArticleCreateEditResponse;
import com.lanvolix.anixartd.presentation.main.articles.editor.preview.ArticlePreviewPresenter;
import com.lanvolix.anixartd.ui.state.main.articles.preview.ArticlePreviewState;
import com.lanvolix.anixartd.utils.events.ArticleCreatedEvent;
import com.lanvolix.anixartd.utils.events.OnArticleMutated;
import com.lanvolix.anixartd.utils.events.ArticleMutationEvent;
import com.lanvolix.anixartd.utils.events.ArticleUpdatedEvent;
import com.lanvolix.anixartd.utils.events.EventBusKt;
import com.lanvolix.anixartd.utils.events.mutation.ArticleMutation;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ArticleCreateResponseHandler implements Function1 {
    public final ArticlePreviewPresenter presenter;
    /**
     * Passed to most error callbacks and to onArticleCreate; on edit it also chooses
     * ArticleMutationEvent over OnArticleMutated.
     */
    public final boolean isChannel;
    public final boolean isEdit;
    /**
     * Read only in the channel edit branch, where it becomes the first id of ArticleMutationEvent;
     * the create branch takes the channel id from the returned article instead.
     */
    public final long channelId;

    public ArticleCreateResponseHandler(ArticlePreviewPresenter articlePreviewPresenter, boolean z, boolean z2, long j) {
        this.presenter = articlePreviewPresenter;
        this.isChannel = z;
        this.isEdit = z2;
        this.channelId = j;
    }

    @Override
    public final Object invoke(Object obj) {
        ArticleCreateEditResponse response = (ArticleCreateEditResponse) obj;
        int i = ArticlePreviewPresenter.DEFAULT_INDEX;

        Article article = response.getArticle();
        int code = response.getCode();
        ArticlePreviewPresenter articlePreviewPresenter = this.presenter;
        // The error codes are tested before isSuccess, so a response with code 5 reaches its
        // callback whatever its success flag says.
        if (code != 3) {
            boolean z = this.isChannel;
            if (code != 5) {
                if (code != 9) {
                    if (code != 13) {
                        if (code != 402) {
                            // Reached only for codes other than 3, 5, 9, 13 and 402; a success
                            // flag with a null article still counts as a failure.
                            if (!response.isSuccess() || article == null) {
                                articlePreviewPresenter.getViewState().onFailed();
                            } else if (!this.isEdit) {
                                ArticlePreviewState.PreviewMode previewMode = articlePreviewPresenter.getState().getPreviewMode();
                                if (previewMode == null) {
                                    previewMode = null;
                                }
                                // Ordinals 0 and 2 both post ArticleCreatedEvent and ordinal 1
                                // posts ArticleUpdatedEvent; any other ordinal throws
                                // NoWhenBranchMatchedException.
                                int i2 = previewMode.ordinal();
                                if (i2 == 0) {
                                    EventBusKt.post(new ArticleCreatedEvent(article));
                                } else if (i2 == 1) {
                                    EventBusKt.post(new ArticleUpdatedEvent(article));
                                } else if (i2 == 2) {
                                    EventBusKt.post(new ArticleCreatedEvent(article));
                                    // Ordinal 2 also posts a mutation event keyed by the new
                                    // article's channel id and the id of the article held in
                                    // presenter state, carrying a default ArticleMutation.
                                    long id = article.getChannel().getId();
                                    Article article2 = articlePreviewPresenter.getState().getArticle();
                                    if (article2 == null) {
                                        article2 = null;
                                    }
                                    long id2 = article2.getId();
                                    ArticleMutation articleMutation = new ArticleMutation();
                                    EventBusKt.post(new ArticleMutationEvent(id, id2, articleMutation));
                                } else {
                                    throw new NoWhenBranchMatchedException();
                                }
                                // Every successful create ends here after its event, passing the
                                // new article's id and the channel flag.
                                articlePreviewPresenter.getViewState().onArticleCreate(article.getId(), z);
                            } else {
                                ArticlePayload payload = article.getPayload();
                                Article repostArticle = article.getRepostArticle();
                                ProfileSlim author = article.getAuthor();
                                Boolean signed = article.isSigned();
                                // Copies payload, repost, author and signed flag from the server's
                                // article; two other positional arguments are fixed to true and
                                // the remaining slots are left null.
                                ArticleMutation articleMutation2 = new ArticleMutation(payload, repostArticle, true, author, true, null, null, null, signed, null, null, null);
                                // Non-channel edits post OnArticleMutated with only the article
                                // id; channel edits post ArticleMutationEvent with the stored
                                // channelId first.
                                if (!z) {
                                    EventBusKt.post(new OnArticleMutated(article.getId(), articleMutation2));
                                } else {
                                    EventBusKt.post(new ArticleMutationEvent(this.channelId, article.getId(), articleMutation2));
                                }
                                articlePreviewPresenter.getViewState().onArticleEdit();
                            }
                        } else {
                            articlePreviewPresenter.getViewState().onChannelSuspended(z);
                        }
                    } else {
                        articlePreviewPresenter.getViewState().onBlogNotCreated(z);
                    }
                } else {
                    articlePreviewPresenter.getViewState().onChannelCreatorBanned();
                }
            } else {
                articlePreviewPresenter.getViewState().onArticleCreationOrEditingTemporarilyDisabled(z);
            }
        } else {
            articlePreviewPresenter.getViewState().onInvalidPayload();
        }
        return Unit.INSTANCE;
    }
}
