/*
 * Supplies three deferred ProfileFragment actions as a Kotlin no-argument function, chosen by the
 * constructor index. Index 0 builds a loading dialog for the fragment's context, index 1 opens the
 * image chooser, and any other index shows the permission-denied dialog.
 */
package unnamed;

import com.lanvolix.anixartd.ui.dialog.PermissionDeniedDialogFragment;
import com.lanvolix.anixartd.ui.fragment.main.profile.ProfileFragment;
import com.lanvolix.anixartd.utils.ui.dialog.DialogUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import pl.aprilapps.easyphotopicker.EasyImage;

public final class ProfileFragmentAction implements Function0
{
    public final int index;
    public final ProfileFragment fragment;

    public ProfileFragmentAction(ProfileFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke()
    {
        switch(this.index) {
            case 0: {
                ProfileFragment fragment = this.fragment;
                // Unlike the other branches, this returns the created dialog itself instead of
                // Unit.
                return DialogUtils.createLoadingDialog(fragment.getContext());
            }
            case 1: {
                // With no local declared in this branch, fragment here is the field, and the image
                // chooser opens for that fragment.
                EasyImage imagePicker = fragment.imagePicker;
                imagePicker.openChooser(fragment);
                break;
            }
            default: {
                ProfileFragment fragment = this.fragment;
                // The dialog is shown on the fragment's child fragment manager under a fixed tag
                // string.
                new PermissionDeniedDialogFragment().show(fragment.getChildFragmentManager(), "PERMISSION_DENIED_TAG");
            }
        }

        return Unit.INSTANCE;
    }
}
