/*
 * Handles a click on an article repost item. Kind 0 sends the repost's entityId to the listener's
 * onChannel, and any other kind sends articleId to onArticle. The listener is read from the model
 * on each click.
 */
package unnamed;

import android.view.View;

import com.lanvolix.anixartd.ui.model.main.articles.ArticleRepostModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ArticleRepostClickAction implements Function1 {
    public final int kind;
    public final ArticleRepostModel model;

    @Override
    public final Object invoke(Object obj) {
        // Every kind other than 0, negative ones included, takes the article branch.
        switch (kind) {
            case 0:
                View view = (View) obj;
                ArticleRepostModel.Listener listener = model.listener;
                listener.onChannel(model.entityId);
                return Unit.INSTANCE;
            default:
                View view2 = (View) obj;
                ArticleRepostModel.Listener listener2 = model.listener;
                listener2.onArticle(model.articleId);
                return Unit.INSTANCE;
        }
    }

    public ArticleRepostClickAction(ArticleRepostModel articleRepostModel, int i) {
        this.kind = i;
        model = articleRepostModel;
    }
}
