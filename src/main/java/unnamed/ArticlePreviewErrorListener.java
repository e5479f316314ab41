/*
 * Hides both badge views of an article preview item, the static ivBadge and the animated
 * ivBadgeAnim, when Lottie hands this listener a Throwable. The binding and a case index are set
 * at construction, and onResult never reads the Throwable itself.
 */
package unnamed;

import com.airbnb.lottie.LottieListener;
import com.lanvolix.anixartd.databinding.ItemArticlePreviewBinding;
import com.lanvolix.anixartd.ui.model.main.articles.ArticlePreviewModelGroup;
import com.lanvolix.anixartd.utils.ui.ViewsKt;

import java.util.LinkedHashSet;

public final class ArticlePreviewErrorListener implements LottieListener<Throwable> {
    public final ItemArticlePreviewBinding binding;
    public final int caseIndex;

    public ArticlePreviewErrorListener(ItemArticlePreviewBinding itemArticlePreviewBinding, int i) {
        this.caseIndex = i;
        this.binding = itemArticlePreviewBinding;
    }

    @Override // com.airbnb.lottie.LottieListener
    public final void onResult(Throwable obj) {
        ItemArticlePreviewBinding binding = this.binding;
        LinkedHashSet entries = ArticlePreviewModelGroup.entries;
        // Both branches hide the same two views in the same order, so any caseIndex value gives
        // the same visible result.
        switch (caseIndex) {
            case 0:
                ViewsKt.hide(binding.ivBadge);
                ViewsKt.hide(binding.ivBadgeAnim);
                return;
            default:
                ViewsKt.hide(binding.ivBadge);
                ViewsKt.hide(binding.ivBadgeAnim);
                return;
        }
    }
}
