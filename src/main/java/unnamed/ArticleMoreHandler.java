/*
 * Handles server responses for pinning and muting an article from its more menu. Type 0, made by
 * the presenter-first constructor, reads a pin edit response. Type 1, made by the article-first
 * constructor, reads a mute response. On success each branch posts an OnArticleMutated event with
 * the article id and the new flag, then tells the presenter's view, so the change reaches
 * subscribers of the event and this screen. Both branches return Unit.
 */
package unnamed;

import com.lanvolix.anixartd.database.entity.article.Article;
import com.lanvolix.anixartd.network.response.articles.ArticleEditPinnedResponse;
import com.lanvolix.anixartd.network.response.articles.ArticleMuteResponse;
import com.lanvolix.anixartd.presentation.main.articles.more.ArticleMorePresenter;
import com.lanvolix.anixartd.presentation.main.articles.more.ArticleMoreView;
import com.lanvolix.anixartd.utils.events.OnArticleMutated;
import com.lanvolix.anixartd.utils.events.EventBusKt;
import com.lanvolix.anixartd.utils.events.mutation.ArticleMutation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import moxy.MvpPresenter;

public final /* synthetic */ class ArticleMoreHandler implements Function1 {
    public final /* synthetic */ int type;
    public final /* synthetic */ Article article;
    public final /* synthetic */ boolean enabled;
    public final /* synthetic */ ArticleMorePresenter presenter;

    public /* synthetic */ ArticleMoreHandler(Article article, boolean z, ArticleMorePresenter articleMorePresenter) {
        this.type = 1;
        this.article = article;
        this.enabled = z;
        this.presenter = articleMorePresenter;
    }

    public /* synthetic */ ArticleMoreHandler(ArticleMorePresenter articleMorePresenter, Article article, boolean z) {
        this.type = 0;
        this.presenter = articleMorePresenter;
        this.article = article;
        this.enabled = z;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.type;
        boolean z = this.enabled;
        MvpPresenter mvpPresenter = this.presenter;
        Article article = this.article;
        switch (i) {
            case 0:
                ArticleEditPinnedResponse it = (ArticleEditPinnedResponse) obj;
                int i2 = ArticleMorePresenter.defaultValue;
                // Known codes are checked before success: 4 reports an invalid article, 5 a
                // deleted one and 402 a ban. Any other code is acted on only if the response
                // reports success; otherwise nothing happens.
                switch (it.getCode()) {
                    case 4:
                        ((ArticleMoreView) mvpPresenter.getViewState()).onInvalidArticle();
                        break;
                    case 5:
                        ((ArticleMoreView) mvpPresenter.getViewState()).onArticleDelete();
                        break;
                    case 402:
                        ((ArticleMoreView) mvpPresenter.getViewState()).onBanned();
                        break;
                    default:
                        if (it.isSuccess()) {
                            // The new pinned flag goes in the tenth argument of ArticleMutation,
                            // and every other field is left null or false.
                            EventBusKt.post(new OnArticleMutated(article.getId(), new ArticleMutation(null, null, false, null, false, null, null, null, null, Boolean.valueOf(z), null, null)));
                            ((ArticleMoreView) mvpPresenter.getViewState()).onIsPinnedEdited(z);
                            break;
                        }
                        break;
                }
                return unit;
            default:
                ArticleMuteResponse it2 = (ArticleMuteResponse) obj;
                int i3 = ArticleMorePresenter.defaultValue;
                // Unlike the pin branch, no error codes are checked here, so a failed mute
                // response changes nothing.
                if (it2.isSuccess()) {
                    // Here the flag goes in the eleventh argument, the slot just after the pinned
                    // one.
                    EventBusKt.post(new OnArticleMutated(article.getId(), new ArticleMutation(null, null, false, null, false, null, null, null, null, null, Boolean.valueOf(z), null)));
                    ((ArticleMoreView) mvpPresenter.getViewState()).onMutedOrUnmuted(z);
                }
                return unit;
        }
    }
}
