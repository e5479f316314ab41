/*
 * Lottie failure listener for an article repost item: when the badge animation fails to load, it
 * hides the animated badge view and the static badge view.
 */
package unnamed;

import com.airbnb.lottie.LottieListener;
import com.lanvolix.anixartd.databinding.ItemArticleRepostBinding;
import com.lanvolix.anixartd.utils.ui.ViewsKt;

public final class ArticleRepostAnimationListener implements LottieListener<Throwable> {

    public final int type;
    public final ItemArticleRepostBinding binding;

    public ArticleRepostAnimationListener(ItemArticleRepostBinding itemArticleRepostBinding,
        int i) {
        this.type = i;
        this.binding = itemArticleRepostBinding;
    }

    @Override
    public final void onResult(Throwable obj) {
        // Both branches hide the same two views, so the type given to the constructor does not
        // change the result.
        if (type != 0) {
            ViewsKt.hide(binding.ivBadgeAnim);
            ViewsKt.hide(binding.ivBadge);
        } else {
            ViewsKt.hide(binding.ivBadgeAnim);
            ViewsKt.hide(binding.ivBadge);
        }
    }
}
