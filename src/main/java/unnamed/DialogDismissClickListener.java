/*
 * Closes a bottom sheet dialog when the view it is attached to is clicked. Every index dismisses
 * the same dialog. Indices 1 to 3 first read MainActivity.presenterProperties, and any other index
 * above 0 reads ReleaseFragment.INTERPOLATOR.
 */
package unnamed;

import android.view.View;
import android.view.animation.PathInterpolator;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lanvolix.anixartd.ui.activity.MainActivity;
import com.lanvolix.anixartd.ui.fragment.main.episodes.EpisodesFragment;
import com.lanvolix.anixartd.ui.fragment.main.release.ReleaseFragment;

import kotlin.reflect.KProperty;

public final class DialogDismissClickListener implements View.OnClickListener {
    public final int index;
    /**
     * The dialog that is closed, held from construction.
     */
    public final BottomSheetDialog dialog;

    public DialogDismissClickListener(BottomSheetDialog bottomSheetDialog, int i) {
        this.index = i;
        this.dialog = bottomSheetDialog;
    }

    @Override
    public final void onClick(View view) {
        // Whatever the index, the outcome is dismiss(). The static reads in some cases do not
        // change the result.
        switch (this.index) {
            case 0: {
                this.dialog.dismiss();
                return;
            }
            case 1: {
                KProperty[] properties = MainActivity.presenterProperties;
                this.dialog.dismiss();
                return;
            }
            case 2: {
                KProperty[] properties = MainActivity.presenterProperties;
                this.dialog.dismiss();
                return;
            }
            case 3: {
                KProperty[] properties = MainActivity.presenterProperties;
                this.dialog.dismiss();
                return;
            }
            // Any index outside 0 to 3 arrives here, including negative ones.
            default: {
                PathInterpolator pathInterpolator = ReleaseFragment.INTERPOLATOR;
                this.dialog.dismiss();
                return;
            }
        }
    }
}
