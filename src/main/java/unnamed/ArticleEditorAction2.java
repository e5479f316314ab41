/*
 * Packs two zero-argument callbacks of the article editor into one Function0, chosen by the action
 * code given at construction. Code 0 opens the EasyImage chooser from the fragment. Any other code
 * cancels the pending media selection and then shows a permission-denied dialog. Both paths return
 * Unit, so the object fits wherever a Kotlin lambda returning Unit is expected.
 */
package unnamed;

import com.lanvolix.anixartd.ui.dialog.PermissionDeniedDialogFragment;
import com.lanvolix.anixartd.ui.fragment.main.articles.editor.ArticleEditorFragment;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import pl.aprilapps.easyphotopicker.EasyImage;

public final class ArticleEditorAction2 implements Function0 {
    public final int action;
    public final ArticleEditorFragment fragment;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.action;
        Unit unit = Unit.INSTANCE;
        ArticleEditorFragment articleEditorFragment = this.fragment;
        switch (i) {
            case 0:
                EasyImage easyImage = articleEditorFragment.easyImage;
                if (easyImage == null) {
                    easyImage = null;
                }
                easyImage.openChooser(articleEditorFragment);
                return unit;
            default:
                Set set = ArticleEditorFragment.SUPPORTED_IMAGE_EXTENSIONS;
                articleEditorFragment.cancelMediaSelection();
                // The dialog goes on the fragment's child fragment manager under
                // "PERMISSION_DENIED_TAG", so it is tied to the editor fragment's lifecycle.
                new PermissionDeniedDialogFragment().show(articleEditorFragment.getChildFragmentManager(), "PERMISSION_DENIED_TAG");
                return unit;
        }
    }

    public ArticleEditorAction2(ArticleEditorFragment articleEditorFragment, int i) {
        this.action = i;
        this.fragment = articleEditorFragment;
    }
}
