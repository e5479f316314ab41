/*
 * Copies a fixed string to the clipboard and confirms with a toast from a release fragment.
 * Invoked with a View, it places the text on the given ClipboardManager as a plain-text clip
 * labelled "data". It then shows the fragment's copied string as a toast. Modes 0, 1 and any other
 * value run the same steps.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;
import android.view.animation.PathInterpolator;

import com.lanvolix.anixartd.R;
import com.lanvolix.anixartd.ui.fragment.main.release.ReleaseFragment;
import com.lanvolix.anixartd.utils.ui.dialog.DialogUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ReleaseCopyAction implements Function1 {
    public final int mode;
    public final ClipboardManager clipboardManager;
    public final String text;
    public final ReleaseFragment releaseFragment;

    /**
     * The int argument becomes mode; because every branch is identical, its value does not change
     * the outcome.
     */
    public ReleaseCopyAction(String str, ClipboardManager clipboardManager, ReleaseFragment fragment, int i) {
        this.mode = i;
        this.text = str;
        this.clipboardManager = clipboardManager;
        this.releaseFragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.mode;
        Unit unit = Unit.INSTANCE;
        ReleaseFragment fragment = this.releaseFragment;
        ClipboardManager manager = this.clipboardManager;
        String s = this.text;
        // The argument must be a View or the cast throws ClassCastException; its value is not read
        // after that.
        View view = (View) obj;
        PathInterpolator pathInterpolator = ReleaseFragment.INTERPOLATOR;
        switch (i) {
            case 0:
                // setPrimaryClip replaces the clipboard's previous clip, and the toast is shown
                // only after that call returns.
                manager.setPrimaryClip(ClipData.newPlainText("data", s));
                DialogUtils.showToast(fragment.getContext(), fragment.getString(R.string.copied));
                return unit;
            case 1:
                manager.setPrimaryClip(ClipData.newPlainText("data", s));
                DialogUtils.showToast(fragment.getContext(), fragment.getString(R.string.copied));
                return unit;
            default:
                manager.setPrimaryClip(ClipData.newPlainText("data", s));
                DialogUtils.showToast(fragment.getContext(), fragment.getString(R.string.copied));
                return unit;
        }
    }
}
