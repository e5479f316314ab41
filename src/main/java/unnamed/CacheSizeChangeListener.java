/*
 * Binds a Material slider change listener to the CacheSizeDialogFragment passed in, which is kept
 * in the final fragment field.
 */
package unnamed;

import com.google.android.material.slider.BaseOnChangeListener;
import com.lanvolix.anixartd.ui.dialog.CacheSizeDialogFragment;

public final class CacheSizeChangeListener implements BaseOnChangeListener {
    public final CacheSizeDialogFragment fragment;

    public CacheSizeChangeListener(CacheSizeDialogFragment fragment) {
        this.fragment = fragment;
    }
}
