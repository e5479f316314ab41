/*
 * Receives activity results for the profile screen. Kind 0 passes a permission map to the
 * fragment's permission manager; any other kind takes a crop result and hands the cropped file to
 * the fragment. The held fragment supplies both the manager and the context.
 */
package unnamed;

import android.content.Context;

import androidx.activity.result.ActivityResultCallback;

import com.canhub.cropper.CropImageView;
import com.lanvolix.anixartd.ui.fragment.main.profile.ProfileFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import java.io.File;
import java.util.Map;

public final class ProfileCropResultCallback implements ActivityResultCallback {
    public final int kind;
    public final ProfileFragment fragment;

    public ProfileCropResultCallback(ProfileFragment profileFragment, int kind) {
        this.kind = kind;
        this.fragment = profileFragment;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        int i = this.kind;
        ProfileFragment profileFragment = this.fragment;
        switch (i) {
            case 0:
                profileFragment.permissionsManager.onPermissionResult((Map) obj);
                return;
            default:
                CropImageView.CropResult cropResult = (CropImageView.CropResult) obj;
                // Only a result without an error is processed.
                if (cropResult.getError() == null) {
                    Context context = profileFragment.getContext();
                    // A fragment with no context drops the result silently.
                    if (context != null) {
                        // The cast assumes the fragment's context is a Hilt
                        // FragmentContextWrapper; any other context type throws
                        // ClassCastException.
                        String filePath = cropResult.getUriFilePath((FragmentContextWrapper) context, false);
                        // A result with no file path leaves the fragment untouched.
                        if (filePath != null) {
                            profileFragment.handleImageFile(new File(filePath));
                        }
                    }
                }
                return;
        }
    }
}
