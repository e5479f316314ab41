/*
 * Bundles three zero-argument actions for the channel editor screen into one Function0. classId
 * chooses which action runs when invoked, and the held fragment supplies the context and the
 * fragment managers.
 */
package unnamed;

import com.lanvolix.anixartd.ui.dialog.PermissionDeniedDialogFragment;
import com.lanvolix.anixartd.ui.fragment.main.channels.editor.ChannelEditorFragment;
import com.lanvolix.anixartd.utils.ui.dialog.DialogUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import pl.aprilapps.easyphotopicker.EasyImage;

public final class ChannelEditorAction implements Function0 {
    public final int classId;
    public final ChannelEditorFragment fragment;

    public ChannelEditorAction(ChannelEditorFragment channelEditorFragment, int i) {
        this.classId = i;
        this.fragment = channelEditorFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.classId;
        Unit unit = Unit.INSTANCE;
        ChannelEditorFragment channelEditorFragment = this.fragment;
        // Id 0 returns the new loading dialog itself instead of Unit, so its caller gets the
        // dialog; every other id returns Unit.
        switch (i) {
            case 0:
                int i2 = ChannelEditorFragment.DEFAULT_INDEX;
                return DialogUtils.createLoadingDialog(channelEditorFragment.getContext());
            case 1:
                EasyImage easyImage = channelEditorFragment.easyImage;
                if (easyImage == null) {
                    easyImage = null;
                }
                // The fragment itself is passed to openChooser, so the chooser is started from
                // that fragment.
                easyImage.openChooser(channelEditorFragment);
                return unit;
            default:
                int i3 = ChannelEditorFragment.DEFAULT_INDEX;
                // Any id other than 0 or 1 lands here, and the dialog is shown on the child
                // fragment manager under a fixed tag.
                new PermissionDeniedDialogFragment().show(channelEditorFragment.getChildFragmentManager(), "PERMISSION_DENIED_TAG");
                return unit;
        }
    }
}
