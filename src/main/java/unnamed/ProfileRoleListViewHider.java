/*
 * A LottieListener that casts its result to Throwable and then, for every kind, hides both badge
 * and badgeAnimation on the role-list item binding. A non-null result that is not a Throwable
 * throws ClassCastException before either view is touched.
 */
package unnamed;

import com.airbnb.lottie.LottieListener;
import com.lanvolix.anixartd.databinding.ItemProfileRoleListBinding;
import com.lanvolix.anixartd.utils.ui.ViewsKt;

public final class ProfileRoleListViewHider implements LottieListener {
    public final int kind;
    public final ItemProfileRoleListBinding binding;

    public ProfileRoleListViewHider(ItemProfileRoleListBinding itemProfileRoleListBinding, int kind) {
        this.kind = kind;
        this.binding = itemProfileRoleListBinding;
    }

    @Override // com.airbnb.lottie.LottieListener
    public final void onResult(Object it) {
        int kind = this.kind;
        Throwable error = (Throwable) it;
        switch (kind) {
            case 0:
                ViewsKt.gone(this.binding.badge);
                ViewsKt.gone(this.binding.badgeAnimation);
                return;
            default:
                ViewsKt.gone(this.binding.badge);
                ViewsKt.gone(this.binding.badgeAnimation);
                return;
        }
    }
}
