/*
 * On click, builds and shows a dialog that explains how to raise reputation, putting the
 * reputation number captured at construction into a localized message template. The dialog is
 * shown through the fragment's parent fragment manager under a fixed tag.
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.lanvolix.anixartd.R;
import com.lanvolix.anixartd.ui.dialog.BlogCreateDialogFragment;
import com.lanvolix.anixartd.ui.dialog.SimpleMaterialAlertDialogFragment;

import java.util.Arrays;

import kotlin.reflect.KProperty;

public final class HowToImproveClickListener implements View.OnClickListener {
    public final BlogCreateDialogFragment fragment;
    /**
     * Captured once, so a later change in the reputation is not seen by this listener.
     */
    public final int reputation;

    public HowToImproveClickListener(BlogCreateDialogFragment blogCreateDialogFragment, int i) {
        this.fragment = blogCreateDialogFragment;
        this.reputation = i;
    }

    @Override
    public final void onClick(View view) {
        Fragment blogCreateDialogFragment = this.fragment;
        SimpleMaterialAlertDialogFragment.Companion companion = SimpleMaterialAlertDialogFragment.Companion;
        String string = blogCreateDialogFragment.getString(R.string.improve_reputation_title);
        String string2 = blogCreateDialogFragment.getString(R.string.improve_reputation_content);
        int i = this.reputation;
        // The content string needs a format specifier that takes an integer; for example, a %d
        // becomes 42 when reputation is 42, and a mismatched specifier makes String.format throw.
        String format = String.format(string2, Arrays.copyOf(new Object[]{Integer.valueOf(i)}, 1));
        // getParentFragmentManager throws IllegalStateException if the fragment is no longer
        // attached when the click arrives.
        companion.newInstance(string, format, blogCreateDialogFragment.getString(R.string.understand), true).show(blogCreateDialogFragment.getParentFragmentManager(), "HOW_TO_IMPROVE_DIALOG_TAG");
    }
}
