/*
 * Handles a view callback on a channel fragment, with the step chosen by mode. Mode 0 retries
 * loading, mode 1 goes back, and any other mode shows the verified balloon under the passed view.
 * Each path returns Unit.
 */
package unnamed;

import android.view.View;

import com.lanvolix.anixartd.databinding.FragmentChannelBinding;
import com.lanvolix.anixartd.ui.fragment.main.channels.ChannelFragment;
import com.lanvolix.anixartd.utils.ui.ViewsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ChannelFragmentAction implements Function1 {
    public final int mode;
    public final ChannelFragment channelFragment;

    public ChannelFragmentAction(ChannelFragment fragment, int i) {
        this.mode = i;
        this.channelFragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.mode;
        Unit unit = Unit.INSTANCE;
        ChannelFragment fragment = this.channelFragment;
        View view = (View) obj;
        switch (i) {
            case 0: {
                int defaultPage = ChannelFragment.DEFAULT_PAGE;
                // The progress bar is enabled and the retry button shown before refresh() starts
                // the reload.
                fragment.binding.progressBar.setEnabled(true);
                ViewsKt.showView(fragment.binding.errorBinding.retryButton);
                fragment.refresh();
                return unit;
            }
            case 1: {
                int defaultPage = ChannelFragment.DEFAULT_PAGE;
                fragment.onBack();
                return unit;
            }
            default:
                // The lazily held balloon is read through getValue() and aligned below the clicked
                // view with zero x and y offsets.
                fragment.verifiedBalloon.getValue().showAlignBottom(view, 0, 0);
                return unit;
        }
    }
}
