/*
 * Bundles two article editor callbacks into one Function1, and the action id fixed at construction
 * picks which one runs. Id 0 treats the argument as a permission name and returns, boxed, whether
 * the fragment should show a rationale for it. Any other id treats the argument as a view, hides
 * the keyboard and asks the editor's web view to run its createOrEdit script.
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.lanvolix.anixartd.databinding.FragmentArticleEditorBinding;
import com.lanvolix.anixartd.ui.fragment.main.articles.editor.ArticleEditorFragment;
import com.lanvolix.anixartd.utils.ui.keyboard.Keyboard;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ArticleEditorAction implements Function1 {
    /**
     * Chooses the branch in invoke; only 0 is special-cased, so every other value behaves the
     * same.
     */
    public final int actionId;
    public final ArticleEditorFragment fragment;

    public ArticleEditorAction(ArticleEditorFragment articleEditorFragment, int i) {
        this.actionId = i;
        this.fragment = articleEditorFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.actionId) {
            case 0:
                String str = (String) obj;
                Set set = ArticleEditorFragment.SUPPORTED_IMAGE_EXTENSIONS;
                return Boolean.valueOf(this.fragment.shouldShowRequestPermissionRationale(str));
            // Returns Unit, since callers of this branch expect no value.
            default:
                View view = (View) obj;
                Set set2 = ArticleEditorFragment.SUPPORTED_IMAGE_EXTENSIONS;
                FragmentActivity activity = this.fragment.getActivity();
                // getActivity can return null when the fragment has no host, so the keyboard step
                // is skipped then, but the script still loads.
                if (activity != null) {
                    Keyboard.hide(activity);
                }
                // A javascript: URL makes the web view evaluate the script in the page already
                // loaded.
                this.fragment.binding.webView.loadUrl("javascript:createOrEdit()");
                return unit;
        }
    }
}
