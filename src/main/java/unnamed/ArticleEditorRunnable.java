/*
 * Runs one UI step of the article editor fragment, chosen by the kind given at construction, so
 * one class can be posted for each step. Kinds 0 and 3, kind 4 and the default branch all first
 * check isViewBound, so a runnable that fires after the view is gone does nothing. Kind 1 checks
 * that the fragment is added and its state not saved. Kind 2 leaves any checks to
 * dismissLoadingDialog.
 */
package unnamed;

import android.content.Context;
import android.os.SystemClock;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.lanvolix.anixartd.R;
import com.lanvolix.anixartd.databinding.FragmentArticleEditorBinding;
import com.lanvolix.anixartd.ui.dialog.LoadingDialogFragment;
import com.lanvolix.anixartd.ui.fragment.main.articles.editor.ArticleEditorFragment;
import com.lanvolix.anixartd.utils.ui.ViewsKt;
import com.lanvolix.anixartd.utils.ui.dialog.DialogUtils;
import com.lanvolix.anixartd.utils.ui.keyboard.Keyboard;

import java.util.Set;

public final class ArticleEditorRunnable implements Runnable {
    public final int kind;
    public final ArticleEditorFragment fragment;

    public ArticleEditorRunnable(ArticleEditorFragment articleEditorFragment, int kind) {
        this.kind = kind;
        this.fragment = articleEditorFragment;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        ArticleEditorFragment fragment = this.fragment;
        switch (kind) {
            case 0:
                Set set = ArticleEditorFragment.SUPPORTED_IMAGE_EXTENSIONS;
                if (fragment.isViewBound()) {
                    ViewsKt.hide(fragment.binding.draftInfoButton);
                }
                return;
            case 1:
                Set set2 = ArticleEditorFragment.SUPPORTED_IMAGE_EXTENSIONS;
                // Showing a dialog fragment commits a fragment transaction, and that throws
                // IllegalStateException after the state is saved, so both checks must pass first.
                if (fragment.isAdded()) {
                    if (!fragment.isStateSaved()) {
                        // The tag lookup keeps a second loading dialog from stacking on one
                        // already showing. The start time is recorded only when a dialog is
                        // actually shown, using the monotonic uptime clock.
                        if (fragment.getChildFragmentManager().findFragmentByTag("LOADING_DIALOG_TAG") == null) {
                            fragment.loadingStartTime = SystemClock.uptimeMillis();
                            new LoadingDialogFragment().show(fragment.getChildFragmentManager(), "LOADING_DIALOG_TAG");
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 2:
                Set set3 = ArticleEditorFragment.SUPPORTED_IMAGE_EXTENSIONS;
                fragment.dismissLoadingDialog();
                return;
            case 3:
                Set set4 = ArticleEditorFragment.SUPPORTED_IMAGE_EXTENSIONS;
                if (fragment.isViewBound()) {
                    // Marks the editor ready: shows the web view, hides the progress bar, and
                    // re-enables the create/edit button at full opacity. isUploadReady is set
                    // before resumeMediaSelection runs.
                    fragment.binding.webView.setVisibility(View.VISIBLE);
                    ViewsKt.hide(fragment.binding.progressBar);
                    View createOrEditButton = fragment.binding.createOrEditButton;
                    createOrEditButton.setEnabled(true);
                    createOrEditButton.setAlpha(1.0f);
                    fragment.isUploadReady = true;
                    fragment.resumeMediaSelection();
                    return;
                }
                return;
            case 4:
                Set set5 = ArticleEditorFragment.SUPPORTED_IMAGE_EXTENSIONS;
                if (fragment.isViewBound()) {
                    Context contextRequireContext = fragment.getContext();
                    if (contextRequireContext != null) {
                        DialogUtils.showToast(contextRequireContext, fragment.getString(R.string.something_went_wrong));
                        return;
                    }
                    return;
                }
                return;
            default:
                // Any kind other than 0 to 4 lands here and hides the soft keyboard through the
                // activity; unknown kinds raise no error.
                Set set6 = ArticleEditorFragment.SUPPORTED_IMAGE_EXTENSIONS;
                if (fragment.isViewBound()) {
                    FragmentActivity activity = fragment.getActivity();
                    if (activity != null) {
                        Keyboard.hide(activity);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
