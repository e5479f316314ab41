/*
 * Error callback for the player presenter: each variant prints the throwable's stack trace and
 * tells the view that parsing failed. The default variant also logs the error with Log.e under the
 * "SwiftPlayer Presenter" tag and a URL-refresh message, so that failure appears in logcat under
 * that tag. Variant 0 only prints the stack trace.
 */
package unnamed;

import android.util.Log;

import com.lanvolix.anixartd.presentation.player.SwiftPlayerPresenter;
import com.lanvolix.anixartd.presentation.player.SwiftPlayerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import moxy.MvpPresenter;

public final class SwiftPlayerErrorHandler implements Function1 {
    public final int variant;
    public final SwiftPlayerPresenter presenter;

    public SwiftPlayerErrorHandler(SwiftPlayerPresenter presenter, int variant) {
        this.variant = variant;
        this.presenter = presenter;
    }

    @Override
    public final Object invoke(Object value) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        MvpPresenter presenter = this.presenter;
        // The value must be a Throwable; anything else throws ClassCastException before the view
        // is notified.
        Throwable e = (Throwable) value;
        switch (variant) {
            case 0:
                {
                    e.printStackTrace();
                    ((SwiftPlayerView) presenter.getViewState()).onParsingFailed();
                    return unit;
                }
            default:
                {
                    Log.e("SwiftPlayer Presenter", "URL refresh failed", e);
                    e.printStackTrace();
                    ((SwiftPlayerView) presenter.getViewState()).onParsingFailed();
                    return unit;
                }
        }
    }
}
