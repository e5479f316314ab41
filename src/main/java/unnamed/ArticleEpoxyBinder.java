/*
 * Binds an article list model to its view, with kind choosing the branch. Kind 0 casts the model
 * to ArticleHeaderModel_ and hands it to ArticleUiController.handleHeaderModel. Any other kind
 * casts it to ArticleFooterModel_ for handleFooterModel. The captured listener and the position
 * are passed through unchanged.
 */
package unnamed;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.lanvolix.anixartd.ui.controller.main.articles.ArticleUiController;
import com.lanvolix.anixartd.ui.model.main.articles.ArticleFooterModel_;
import com.lanvolix.anixartd.ui.model.main.articles.ArticleHeaderModel_;

public final class ArticleEpoxyBinder {
    public final int kind;
    public final ArticleUiController.Listener listener;

    public ArticleEpoxyBinder(ArticleUiController.Listener listener, int kind) {
        this.kind = kind;
        this.listener = listener;
    }

    /**
     * The model and view must match the kind. A mismatched model throws ClassCastException at the
     * cast, before any handler runs.
     */
    public final void bindModel(EpoxyModel model, Object view, int position) {
        switch (kind) {
            default: {
                ArticleFooterModel_ footerModel = (ArticleFooterModel_) model;
                View footerView = (View) view;
                ArticleUiController.handleFooterModel(listener, footerModel, footerView, position);
                break;
            }
            case 0: {
                ArticleHeaderModel_ headerModel = (ArticleHeaderModel_) model;
                View headerView = (View) view;
                ArticleUiController.handleHeaderModel(listener, headerModel, headerView, position);
                break;
            }
        }
    }
}
