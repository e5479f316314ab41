/*
 * Scrolls a profile header's scroll view to the x position held in a static field shared by every
 * header, with a vertical offset of zero. Both kinds do the same.
 */
package unnamed;

import com.lanvolix.anixartd.databinding.ItemProfileHeaderMiddleBinding;
import com.lanvolix.anixartd.ui.model.main.profile.ProfileHeaderMiddleModelGroup;

public final class ProfileHeaderScrollRunnable implements Runnable {
    public final ItemProfileHeaderMiddleBinding binding;
    public final int kind;

    public ProfileHeaderScrollRunnable(ItemProfileHeaderMiddleBinding itemProfileHeaderMiddleBinding, int i) {
        this.kind = i;
        this.binding = itemProfileHeaderMiddleBinding;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                this.binding.scrollView.scrollTo(ProfileHeaderMiddleModelGroup.scrollPosition, 0);
                return;
            default:
                this.binding.scrollView.scrollTo(ProfileHeaderMiddleModelGroup.scrollPosition, 0);
                return;
        }
    }
}
