/*
 * Handles taps on the options of the article actions bottom sheet, with the int given at
 * construction choosing which action onClick runs. Each branch reads the sheet's current article
 * and does one of four things: starts a share chooser, opens a confirmation dialog, calls the
 * sheet's presenter to mute or change pinning, or pushes a new screen through the sheet's
 * navigation and then dismisses the sheet. Mute and delete are not carried out here; their
 * positive buttons hand off to ArticleMoreDialogClickListener with codes 1 and 0.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.lanvolix.anixartd.App;
import com.lanvolix.anixartd.Prefs;
import com.lanvolix.anixartd.R;
import com.lanvolix.anixartd.articles.models.ArticlePayload;
import com.lanvolix.anixartd.database.entity.article.Article;
import com.lanvolix.anixartd.database.entity.channel.Channel;
import com.lanvolix.anixartd.presentation.main.articles.more.ArticleMorePresenter;
import com.lanvolix.anixartd.ui.bottom.ArticleMoreBottomFragment;
import com.lanvolix.anixartd.ui.fragment.FragmentNavigation;
import com.lanvolix.anixartd.ui.fragment.main.articles.editor.ArticleEditorFragment;
import com.lanvolix.anixartd.ui.fragment.main.articles.reposts.ArticleRepostsFragment;
import com.lanvolix.anixartd.ui.fragment.main.articles.votes.ArticleVotesFragment;
import com.lanvolix.anixartd.ui.fragment.main.report.ReportFragment;

import java.util.Set;

/**
 * Both fields are fixed at construction, so one instance runs the same branch against the same
 * sheet on every click.
 */
public final class ArticleMoreClickListener implements View.OnClickListener {
    /**
     * Action code: 0 share, 1 confirm mute, 2 muteOrUnmute with false, 3 and 5 editPinned with
     * true and false, 4 report, 6 reposts, 7 votes, 8 edit; any other value asks to confirm
     * deletion.
     */
    public final int type;
    public final ArticleMoreBottomFragment fragment;

    public ArticleMoreClickListener(ArticleMoreBottomFragment articleMoreBottomFragment, int i) {
        this.type = i;
        this.fragment = articleMoreBottomFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.type;
        ArticleMoreBottomFragment articleMoreBottomFragment = this.fragment;
        // Tracing type 6 with an article whose id is 42: the id goes into a Bundle under
        // ARTICLE_ID for a new ArticleRepostsFragment, that fragment is shown, and then the sheet
        // is dismissed.
        switch (i) {
            case 0: {
                ArticleMoreBottomFragment.Companion companion = ArticleMoreBottomFragment.companion;
                Article.Companion articleCompanion = Article.Companion;
                Article article = articleMoreBottomFragment.article;
                ArticlePayload payload = article.getPayload();
                Article currentArticle = articleMoreBottomFragment.article;
                Article repostArticle = currentArticle.getRepostArticle();
                // The excerpt combines the article payload with the reposted article's payload
                // when there is one; without a repost, null is passed in that place, and 150 is
                // passed as the last argument.
                String extractPlainText = articleCompanion.extractPlainText(payload,
                        repostArticle != null ? repostArticle.getPayload() : null, 150);
                Prefs prefs = App.prefs;
                String key = prefs.getSiteUrl();
                Article sharedArticle = articleMoreBottomFragment.article;
                // The share text formats that excerpt, the site's address and the article id into
                // share_article_text.
                String string = articleMoreBottomFragment.getString(R.string.share_article_text, extractPlainText, key, Long.valueOf(sharedArticle.getId()));
                // ACTION_SEND with a text/plain body lets any app that accepts plain text receive
                // the share, and the chooser lists those apps under the text_share title.
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("text/plain");
                intent.putExtra("android.intent.extra.TEXT", string);
                Intent createChooser = Intent.createChooser(intent, articleMoreBottomFragment.getString(R.string.text_share));
                articleMoreBottomFragment.startActivity(createChooser);
                return;
            }
            case 1: {
                ArticleMoreBottomFragment.Companion companion = ArticleMoreBottomFragment.companion;
                // Muting only happens after confirmation: the positive button delegates to
                // ArticleMoreDialogClickListener with code 1, and the cancel button has no
                // listener, so it only closes the dialog.
                MaterialAlertDialogBuilder materialAlertDialogBuilder = new MaterialAlertDialogBuilder(articleMoreBottomFragment.requireContext(), 0);
                materialAlertDialogBuilder.setTitle(R.string.article_mute_question);
                materialAlertDialogBuilder.setMessage(R.string.article_mute_sureness);
                materialAlertDialogBuilder.setPositiveButton(articleMoreBottomFragment.getString(R.string.yes), new ArticleMoreDialogClickListener(articleMoreBottomFragment, 1));
                materialAlertDialogBuilder.setNegativeButton(articleMoreBottomFragment.getString(R.string.cancel), null);
                materialAlertDialogBuilder.show();
                return;
            }
            case 2: {
                ArticleMoreBottomFragment.Companion companion = ArticleMoreBottomFragment.companion;
                ArticleMorePresenter presenter = articleMoreBottomFragment.getPresenter();
                Article article = articleMoreBottomFragment.article;
                // This call runs directly, with no confirmation dialog.
                presenter.muteOrUnmute(article, false);
                return;
            }
            case 3: {
                ArticleMoreBottomFragment.Companion companion = ArticleMoreBottomFragment.companion;
                ArticleMorePresenter presenter = articleMoreBottomFragment.getPresenter();
                Article article = articleMoreBottomFragment.article;
                // Pinning needs no confirmation; the presenter receives true here and false in
                // case 5.
                presenter.editPinned(article, true);
                return;
            }
            case 4: {
                ArticleMoreBottomFragment.Companion companion = ArticleMoreBottomFragment.companion;
                FragmentNavigation navigation = articleMoreBottomFragment.navigation;
                Article article = articleMoreBottomFragment.article;
                // The value 7 and the article go to ReportFragment.newInstance, and the sheet is
                // dismissed after the report screen is pushed.
                navigation.showFragment(ReportFragment.Companion.newInstance(7, article));
                articleMoreBottomFragment.dismiss();
                return;
            }
            case 5: {
                ArticleMoreBottomFragment.Companion companion = ArticleMoreBottomFragment.companion;
                ArticleMorePresenter presenter = articleMoreBottomFragment.getPresenter();
                Article article = articleMoreBottomFragment.article;
                presenter.editPinned(article, false);
                return;
            }
            case 6: {
                ArticleMoreBottomFragment.Companion companion = ArticleMoreBottomFragment.companion;
                FragmentNavigation navigation = articleMoreBottomFragment.navigation;
                int initialPage = ArticleRepostsFragment.INITIAL_PAGE;
                Article article = articleMoreBottomFragment.article;
                long id = article.getId();
                Fragment repostsFragment = new ArticleRepostsFragment();
                Bundle bundle = new Bundle();
                // The votes branch below builds its bundle the same way; only the article id is
                // passed, under the ARTICLE_ID key.
                bundle.putLong("ARTICLE_ID", id);
                repostsFragment.setArguments(bundle);
                navigation.showFragment(repostsFragment);
                articleMoreBottomFragment.dismiss();
                return;
            }
            case 7: {
                ArticleMoreBottomFragment.Companion companion = ArticleMoreBottomFragment.companion;
                FragmentNavigation navigation = articleMoreBottomFragment.navigation;
                int startPage = ArticleVotesFragment.START_PAGE;
                Article article = articleMoreBottomFragment.article;
                long id = article.getId();
                Fragment votesFragment = new ArticleVotesFragment();
                Bundle bundle = new Bundle();
                bundle.putLong("ARTICLE_ID", id);
                votesFragment.setArguments(bundle);
                navigation.showFragment(votesFragment);
                articleMoreBottomFragment.dismiss();
                return;
            }
            case 8: {
                ArticleMoreBottomFragment.Companion companion = ArticleMoreBottomFragment.companion;
                FragmentNavigation navigation = articleMoreBottomFragment.navigation;
                Set<String> set = ArticleEditorFragment.SUPPORTED_IMAGE_EXTENSIONS;
                Article article = articleMoreBottomFragment.article;
                Channel channel = article.getChannel();
                Article editedArticle = articleMoreBottomFragment.article;
                // Opens the editor on this article's channel and id, passing null, false and true
                // as the remaining arguments, and then closes the sheet.
                navigation.showFragment(ArticleEditorFragment.Companion.newInstance(channel, editedArticle.getId(), null, false, true));
                articleMoreBottomFragment.dismiss();
                return;
            }
            default: {
                ArticleMoreBottomFragment.Companion companion = ArticleMoreBottomFragment.companion;
                // Any type not listed above ends here and asks before deleting. The positive
                // button hands off to ArticleMoreDialogClickListener with code 0, the negative one
                // to DialogDismissListener with code 2, and setCancelable(true) also lets back or
                // an outside tap close the dialog.
                MaterialAlertDialogBuilder materialAlertDialogBuilder = new MaterialAlertDialogBuilder(articleMoreBottomFragment.requireContext(), 0)
                        .setTitle(articleMoreBottomFragment.getString(R.string.article_delete));
                String message = articleMoreBottomFragment.getString(R.string.article_delete_sureness);
                materialAlertDialogBuilder.setMessage(message);
                materialAlertDialogBuilder.setPositiveButton(articleMoreBottomFragment.getString(R.string.delete), new ArticleMoreDialogClickListener(articleMoreBottomFragment, 0));
                materialAlertDialogBuilder.setNegativeButton(articleMoreBottomFragment.getString(R.string.cancel), new DialogDismissListener(2));
                materialAlertDialogBuilder.setCancelable(true);
                materialAlertDialogBuilder.show();
                return;
            }
        }
    }
}
