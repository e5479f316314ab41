package unnamed;

import android.view.View;

import com.lanvolix.anixartd.ui.model.main.articles.ArticleFooterModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Kind 0 opens the comments and any other kind reposts. Both calls pass articleId, and the
 * listener is read from the model at click time.
 */
public final class ArticleFooterClickAction implements Function1 {
    public final int kind;
    public final ArticleFooterModel model;

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                View view = (View) obj;
                ArticleFooterModel.Listener listener = model.listener;
                listener.onArticleComments(model.articleId);
                return Unit.INSTANCE;
            default:
                View view2 = (View) obj;
                ArticleFooterModel.Listener listener2 = model.listener;
                listener2.onRepost(model.articleId);
                return Unit.INSTANCE;
        }
    }

    public ArticleFooterClickAction(ArticleFooterModel articleFooterModel, int i) {
        this.kind = i;
        model = articleFooterModel;
    }
}
