/*
 * Handles two clicks on the custom filter tab screen, chosen by branch: 0 retries loading after an
 * error, and any other value opens the tab's settings.
 */
package unnamed;

import android.view.View;

import com.lanvolix.anixartd.databinding.FragmentCustomFilterTabBinding;
import com.lanvolix.anixartd.ui.fragment.main.home.CustomFilterTabFragment;
import com.lanvolix.anixartd.utils.ui.ViewsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CustomFilterTabClickHandler implements Function1 {
    public final int branch;
    public final CustomFilterTabFragment fragment;

    public CustomFilterTabClickHandler(CustomFilterTabFragment customFilterTabFragment, int i) {
        this.branch = i;
        this.fragment = customFilterTabFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.branch;
        Unit unit = Unit.INSTANCE;
        CustomFilterTabFragment customFilterTabFragment = this.fragment;
        View view = (View) obj;
        switch (i) {
            case 0:
                // The refresh control is re-enabled and the error layout hidden before the reload,
                // so the screen is back in its normal state when scrollToTopAndReload starts.
                customFilterTabFragment.binding.refresh.setEnabled(true);
                ViewsKt.hide(customFilterTabFragment.binding.error.layout);
                customFilterTabFragment.scrollToTopAndReload();
                return unit;
            default:
                customFilterTabFragment.onCustomTabSettings();
                return unit;
        }
    }
}
