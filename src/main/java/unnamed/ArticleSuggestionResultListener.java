/*
 * Lottie result listener that, whatever result it receives, hides both the static badge image and
 * the animated badge view of an article suggestion item's binding. The type picks a switch branch,
 * but both branches do the same thing.
 */
package unnamed;

import com.airbnb.lottie.LottieListener;
import com.lanvolix.anixartd.databinding.ItemArticleSuggestionBinding;
import com.lanvolix.anixartd.utils.ui.ViewsKt;

public final class ArticleSuggestionResultListener implements LottieListener {
    public final ItemArticleSuggestionBinding binding;
    public final int type;

    public ArticleSuggestionResultListener(ItemArticleSuggestionBinding itemArticleSuggestionBinding, int i) {
        this.type = i;
        this.binding = itemArticleSuggestionBinding;
    }

    @Override
    public final void onResult(Object obj) {
        // Any type other than 0 falls into the default branch, so type 0 and type 1 behave
        // identically, and the result object is not read in either branch.
        switch (this.type) {
            case 0:
                ItemArticleSuggestionBinding itemArticleSuggestionBinding = this.binding;
                ViewsKt.gone(itemArticleSuggestionBinding.ivBadge);
                ViewsKt.gone(itemArticleSuggestionBinding.ivBadgeAnim);
                return;
            default:
                ItemArticleSuggestionBinding itemArticleSuggestionBinding2 = this.binding;
                ViewsKt.gone(itemArticleSuggestionBinding2.ivBadge);
                ViewsKt.gone(itemArticleSuggestionBinding2.ivBadgeAnim);
                return;
        }
    }
}
