/*
 * Hides both badge views of an article header once Lottie delivers a result; both type values do
 * the same thing.
 */
package unnamed;

import com.airbnb.lottie.LottieListener;
import com.lanvolix.anixartd.databinding.ItemArticleHeaderBinding;
import com.lanvolix.anixartd.utils.ui.ViewsKt;

public final class HeaderResetResultListener implements LottieListener {
    public final int type;
    public final ItemArticleHeaderBinding binding;

    public HeaderResetResultListener(ItemArticleHeaderBinding itemArticleHeaderBinding, int i) {
        this.type = i;
        this.binding = itemArticleHeaderBinding;
    }

    @Override // com.airbnb.lottie.LottieListener
    public final void onResult(Object obj) {
        int i = this.type;
        ItemArticleHeaderBinding itemArticleHeaderBinding = this.binding;
        switch (i) {
            case 0:
                // The result object is never read, so a loaded composition and a failure lead to
                // the same outcome: neither the static nor the animated badge stays visible.
                ViewsKt.hide(itemArticleHeaderBinding.ivBadge);
                ViewsKt.hide(itemArticleHeaderBinding.ivBadgeAnim);
                return;
            default:
                ViewsKt.hide(itemArticleHeaderBinding.ivBadge);
                ViewsKt.hide(itemArticleHeaderBinding.ivBadgeAnim);
                return;
        }
    }
}
