/*
 * Shows a bottom sheet of actions on one article: pin, unpin, edit, delete, mute, report, share
 * and similar. onCreate reads the article and two availability flags from the arguments.
 * onViewCreated uses them, together with the article's pinned and muted state and the caller's
 * role in its channel, to decide which rows are visible. It then wires most rows to
 * ArticleMoreClickListener with a distinct number. The Moxy presenter reports back through the
 * view callbacks below. Those show progress, errors or a result toast, and the success callbacks
 * also close the sheet.
 */
package com.lanvolix.anixartd.ui.bottom

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.lanvolix.anixartd.App
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.database.entity.article.Article
import com.lanvolix.anixartd.databinding.BottomSheetArticleMoreBinding
import com.lanvolix.anixartd.presentation.main.articles.more.ArticleMorePresenter
import com.lanvolix.anixartd.presentation.main.articles.more.ArticleMoreView
import com.lanvolix.anixartd.utils.ui.applyVisibility
import com.lanvolix.anixartd.utils.ui.dialog.DialogUtils
import com.lanvolix.anixartd.utils.ui.setVisible
import dagger.Lazy
import javax.inject.Inject
import moxy.ktx.moxyPresenter
import unnamed.ArticleMoreClickListener
import com.lanvolix.anixartd.utils.core.Common

class ArticleMoreBottomFragment :
    Hilt_ArticleMoreBottomFragment<BottomSheetArticleMoreBinding>(BottomSheetArticleMoreBinding::class), ArticleMoreView {

    @Inject
    lateinit var presenterLazy: Lazy<ArticleMorePresenter>

    /**
     * Set only in onCreate when the arguments hold an Article under "ARTICLE_VALUE". If they
     * don't, onViewCreated throws UninitializedPropertyAccessException on its first read.
     */
    lateinit var article: Article

    var isPinOrUnpinAvailable = false
    var isMuteOrUnmuteAvailable = false

    /**
     * moxyPresenter asks presenterLazy for the instance only when it needs one. Injection must
     * therefore be done before the presenter is first reached.
     */
    val presenter by moxyPresenter { presenterLazy.get() }

    /**
     * Built once, on the first show or dismiss. If there is no context at that moment the cached
     * value is null, and every later progress call does nothing.
     */
    private val progressDialog: AlertDialog? by lazy {
        context?.let {
            MaterialAlertDialogBuilder(it)
                .setCancelable(false)
                .setView(R.layout.dialog_progress)
                .create()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Both flags fall back to false when absent, which hides the pin, unpin, mute and unmute
        // rows.
        arguments?.let {
            (it.getSerializable("ARTICLE_VALUE") as? Article)?.let { value -> article = value }
            isPinOrUnpinAvailable = it.getBoolean("IS_PIN_OR_UNPIN_AVAILABLE", false)
            isMuteOrUnmuteAvailable = it.getBoolean("IS_MUTE_OR_UNMUTE_AVAILABLE", false)
            it.getBoolean("IS_DELETE_AVAILABLE", false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Read once per view creation, so a change to the preference only shows the next time the
        // sheet opens.
        val interval = App.prefs.interval
        with(binding!!) {
            // Pin and unpin test opposite values of isPinned, so at most one of them is shown, and
            // neither is shown unless the caller is at least an administrator of the channel.
            pin.setVisible(isPinOrUnpinAvailable && !article.isPinned && article.channel.isAdministratorOrHigher, false)
            // Each row passes this fragment and its own number to the same listener class; the
            // number is what tells the rows apart.
            pin.setOnClickListener(ArticleMoreClickListener(this@ArticleMoreBottomFragment, 3))
            unpin.setVisible(isPinOrUnpinAvailable && article.isPinned && article.channel.isAdministratorOrHigher, false)
            unpin.setOnClickListener(ArticleMoreClickListener(this@ArticleMoreBottomFragment, 5))
            reposts.setOnClickListener(ArticleMoreClickListener(this@ArticleMoreBottomFragment, 6))
            votes.setOnClickListener(ArticleMoreClickListener(this@ArticleMoreBottomFragment, 7))
            edit.setVisible(article.channel.isAdministratorOrHigher, false)
            edit.setOnClickListener(ArticleMoreClickListener(this@ArticleMoreBottomFragment, 8))
            delete.setVisible(article.channel.isAdministratorOrHigher, false)
            delete.setOnClickListener(ArticleMoreClickListener(this@ArticleMoreBottomFragment, 9))
            share.setOnClickListener(ArticleMoreClickListener(this@ArticleMoreBottomFragment, 0))
            copyLink.setOnClickListener {
                // The link is siteUrl followed directly by "article/" and the id. For id 42 that
                // gives siteUrl + "article/42", so siteUrl has to end with its own separator.
                Common.copyToClipboard(requireContext(), "${App.prefs.siteUrl}article/${article.id}")
            }
            // The channel's creator never sees mute or unmute. For anyone else, isMuted picks
            // exactly one of the two when muting is available.
            mute.setVisible(isMuteOrUnmuteAvailable && !article.channel.isCreator && !article.isMuted, false)
            mute.setOnClickListener(ArticleMoreClickListener(this@ArticleMoreBottomFragment, 1))
            unmute.setVisible(isMuteOrUnmuteAvailable && !article.channel.isCreator && article.isMuted, false)
            unmute.setOnClickListener(ArticleMoreClickListener(this@ArticleMoreBottomFragment, 2))
            report.applyVisibility(article.channel.isCreator)
            report.setOnClickListener(ArticleMoreClickListener(this@ArticleMoreBottomFragment, 4))
            // Visible only from interval 3 upward: 2 hides the row, 3 shows it.
            process.setVisible(interval >= 3, false)
            process.setOnClickListener { }
        }
    }

    override fun onShowLoadingView() {
        progressDialog?.show()
    }

    override fun onHideLoadingView() {
        progressDialog?.dismiss()
    }

    override fun onBanned() {
        // The ban dialog is shown only while the fragment still has a context; when detached, the
        // callback does nothing.
        context?.let {
            MaterialAlertDialogBuilder(it)
                .setTitle(R.string.error)
                .setMessage(R.string.comment_banned)
                .setPositiveButton(R.string.ok, null)
                .show()
        }
    }

    /**
     * A generic failure toast; unlike the success callbacks below, it leaves the sheet open.
     */
    override fun onAction() {
        DialogUtils.showToast(context, getString(R.string.something_went_wrong))
    }

    override fun onError() {
        DialogUtils.showToast(context, getString(R.string.error))
    }

    override fun onInvalidArticle() {
        DialogUtils.showToast(context, getString(R.string.error_article_not_found))
    }

    /**
     * Success callbacks show the result and then dismiss the sheet.
     */
    override fun onIsPinnedEdited(isPinned: Boolean) {
        DialogUtils.showToast(context, getString(if (isPinned) R.string.article_pinned else R.string.article_unpinned))
        dismiss()
    }

    override fun onArticleDelete() {
        DialogUtils.showToast(context, getString(R.string.article_deleted))
        dismiss()
    }

    override fun onMutedOrUnmuted(muted: Boolean) {
        DialogUtils.showToast(context, getString(if (muted) R.string.article_muted else R.string.article_unmuted))
        dismiss()
    }

    companion object {
        /** The companion under the static name the unnamed/ glue reads it by. */
        @JvmField
        val companion: Companion = this
    }
}
