package unnamed;

import android.content.DialogInterface;

import com.lanvolix.anixartd.databinding.FragmentArticleEditorBinding;
import com.lanvolix.anixartd.ui.fragment.main.articles.editor.ArticleEditorFragment;

/**
 * The confirm button of the article editor's clear dialog (ClickActionHandler): the web editor
 * drops what was written, as its draft is dropped with ArticleEditorDraft.clear().
 */
public final class FragmentDialogListener implements DialogInterface.OnClickListener {
    public final ArticleEditorFragment fragment;

    public FragmentDialogListener(ArticleEditorFragment articleEditorFragment, int kind) {
        this.fragment = articleEditorFragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (this.fragment.isViewBound()) {
            this.fragment.binding.webView.evaluateJavascript("ArticleEditor.clear()", null);
        }
    }
}
