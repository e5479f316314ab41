/*
 * Activity result callback for the profile settings fragment. With kind 0 the result is a
 * permission map, which is handed to the fragment's permission requester. Otherwise the result is
 * a crop result, and its file path is passed to onImagePicked as a File. The crop branch stops
 * without output when the result carries an error, when the fragment has no context, or when no
 * file path comes back.
 */
package unnamed;

import android.content.Context;

import androidx.activity.result.ActivityResultCallback;

import com.canhub.cropper.CropImageView;
import com.lanvolix.anixartd.ui.fragment.main.preference.ProfilePreferenceFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import java.io.File;
import java.util.Map;

public final class ProfileImageResultCallback implements ActivityResultCallback {

    public final int kind;
    public final ProfilePreferenceFragment fragment;

    public ProfileImageResultCallback(ProfilePreferenceFragment profilePreferenceFragment, int i) {
        this.kind = i;
        this.fragment = profilePreferenceFragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        switch (this.kind) {
            case 0:
                // The map holds each requested permission name along with whether it was granted.
                Map<String, Boolean> it = (Map) obj;
                ProfilePreferenceFragment fragment = this.fragment;
                fragment.permissionRequester.onResult(it);
                return;
            default:
                CropImageView.CropResult result = (CropImageView.CropResult) obj;
                ProfilePreferenceFragment fragment2 = this.fragment;
                // A failed crop is dropped here without any message to the user.
                if (result.getError() == null) {
                    Context context = fragment2.getContext();
                    if (context != null) {
                        // The context must be a ViewComponentManager.FragmentContextWrapper. Any
                        // other context type throws ClassCastException.
                        String uriFilePath = result.getUriFilePath((FragmentContextWrapper) context, false);
                        if (uriFilePath != null) {
                            // onImagePicked receives the File as built from the path; nothing here
                            // checks that the file exists.
                            fragment2.onImagePicked(new File(uriFilePath));
                        }
                    }
                }
                return;
        }
    }
}
