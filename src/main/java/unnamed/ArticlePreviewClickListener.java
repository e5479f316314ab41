/*
 * Routes a click on an article preview to one callback of the group's listener, choosing the
 * callback by the action code fixed at construction and passing the group's article id, or its
 * sticker id for the channel case.
 */
package unnamed;

import android.view.View;

import com.lanvolix.anixartd.ui.model.main.articles.ArticleFooterModel;
import com.lanvolix.anixartd.ui.model.main.articles.ArticleHeaderModel;
import com.lanvolix.anixartd.ui.model.main.articles.ArticlePreviewModelGroup;

public final class ArticlePreviewClickListener implements View.OnClickListener {
    /**
     * Callback selector: 0 and 1 call onArticle, 2 calls onComments2, 3 calls onChannel, 4 calls
     * onArticleComments, and any other value calls onRepost.
     */
    public final int actionType;
    public final ArticlePreviewModelGroup group;

    public ArticlePreviewClickListener(ArticlePreviewModelGroup articlePreviewModelGroup, int i) {
        this.actionType = i;
        this.group = articlePreviewModelGroup;
    }

    @Override
    public final void onClick(View it) {
        // Example: a listener built with 3 calls onChannel with group.stickerId, while one built
        // with 7 falls to default and calls onRepost with group.articleId.
        switch (this.actionType) {
            case 0:
                // The listener is read from the group on each click rather than captured in the
                // constructor, so a listener assigned to the group after this object is built is
                // still the one called.
                ArticlePreviewModelGroup.Listener listener = this.group.listener;
                if (listener == null) {
                    listener = null;
                }
                listener.onArticle(this.group.articleId);
                return;
            case 1:
                ArticlePreviewModelGroup.Listener listener2 = this.group.listener;
                if (listener2 == null) {
                    listener2 = null;
                }
                listener2.onArticle(this.group.articleId);
                return;
            case 2:
                ArticlePreviewModelGroup.Listener listener3 = this.group.listener;
                if (listener3 == null) {
                    listener3 = null;
                }
                listener3.onComments2(this.group.articleId);
                return;
            case 3:
                ArticleHeaderModel.Listener listener4 = this.group.listener;
                if (listener4 == null) {
                    listener4 = null;
                }
                listener4.onChannel(this.group.stickerId);
                return;
            case 4:
                ArticleFooterModel.Listener listener5 = this.group.listener;
                if (listener5 == null) {
                    listener5 = null;
                }
                listener5.onArticleComments(this.group.articleId);
                return;
            default:
                ArticleFooterModel.Listener listener6 = this.group.listener;
                if (listener6 == null) {
                    listener6 = null;
                }
                listener6.onRepost(this.group.articleId);
                return;
        }
    }
}
