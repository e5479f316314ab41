/*
 * Receives two kinds of activity results for the article editor, and the index fixed at
 * construction decides how the result object is cast. Index 0 treats it as a permission map and
 * hands it to the fragment's permission manager. Any other index treats it as an image crop
 * result, which leads to loading the cropped file, reporting an error or cancelling the selection.
 */
package unnamed;

import android.content.Context;

import androidx.activity.result.ActivityResultCallback;

import com.canhub.cropper.CropImageView;
import com.lanvolix.anixartd.R;
import com.lanvolix.anixartd.ui.fragment.main.articles.editor.ArticleEditorFragment;

import java.io.File;
import java.util.Map;
import java.util.Set;

public final class ArticleEditorResultCallback implements ActivityResultCallback {
    public final int index;
    public final ArticleEditorFragment fragment;

    public ArticleEditorResultCallback(ArticleEditorFragment articleEditorFragment, int index) {
        this.index = index;
        this.fragment = articleEditorFragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        int i = this.index;
        ArticleEditorFragment articleEditorFragment = this.fragment;
        switch (i) {
            case 0: {
                // Index 0 must only be registered for a result that is a map of permission names
                // to booleans, or this cast throws.
                Map<String, Boolean> map = (Map) obj;
                articleEditorFragment.permissionsManager.onPermissionResult(map);
                return;
            }
            default: {
                ArticleEditorFragment articleEditorFragment2 = this.fragment;
                CropImageView.CropResult cropResult = (CropImageView.CropResult) obj;
                Set<String> set = ArticleEditorFragment.SUPPORTED_IMAGE_EXTENSIONS;
                // A non-null error on the crop result cancels the selection. The cropped file
                // is read only when it is null.
                if (cropResult.getError() == null) {
                    Context context = articleEditorFragment2.getContext();
                    // getUriFilePath needs a context, so with none the selection is cancelled
                    // rather than read.
                    if (context == null) {
                        articleEditorFragment2.cancelMediaSelection();
                        return;
                    }
                    // A null path means the crop gave no readable file, and this is shown as a
                    // generic error rather than treated as a cancel.
                    String filePath = cropResult.getUriFilePath(context, false);
                    if (filePath == null) {
                        articleEditorFragment2.handleMediaError(R.string.something_went_wrong);
                        return;
                    } else {
                        articleEditorFragment2.handleImageLoad(new File(filePath));
                        return;
                    }
                }
                articleEditorFragment2.cancelMediaSelection();
                return;
            }
        }
    }
}
