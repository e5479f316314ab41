/*
 * Shows a bottom sheet for reposting one article into a channel. The article id arrives in the
 * arguments. The sheet opens fully expanded, with a paged list of channels whose scrolling grows
 * the page number in the presenter state and loads more. In onViewCreated, both action buttons
 * start disabled, the state is seeded with the id, and the first load runs. The presenter then
 * reports back: a channel choice re-enables the buttons, errors appear as toasts or dialogs, and a
 * successful repost closes the sheet. State survives recreation through presenter.saveState.
 */
package com.lanvolix.anixartd.ui.bottom

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.databinding.BottomSheetArticleRepostBinding
import com.lanvolix.anixartd.presentation.main.articles.reposts.ArticleRepostPresenter
import com.lanvolix.anixartd.presentation.main.articles.reposts.ArticleRepostView
import com.lanvolix.anixartd.ui.EndlessRecyclerViewScrollListener
import com.lanvolix.anixartd.ui.dialog.SimpleMaterialAlertDialogFragment
import com.lanvolix.anixartd.ui.state.main.articles.reposts.ArticleRepostState
import com.lanvolix.anixartd.utils.ui.dialog.DialogUtils
import com.lanvolix.anixartd.utils.ui.hide
import com.lanvolix.anixartd.utils.ui.setClickHandler
import dagger.Lazy
import javax.inject.Inject
import moxy.ktx.moxyPresenter
import com.lanvolix.anixartd.ui.fragment.main.articles.editor.ArticleEditorFragment

class ArticleRepostBottomFragment :
    Hilt_ArticleRepostBottomFragment<BottomSheetArticleRepostBinding>(BottomSheetArticleRepostBinding::class), ArticleRepostView {

    /**
     * Stays 0 when the arguments lack the key, because getLong defaults to 0.
     */
    var repostArticleId = 0L

    @Inject
    lateinit var presenterLazy: Lazy<ArticleRepostPresenter>

    val presenter by moxyPresenter { presenterLazy.get() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            repostArticleId = it.getLong("REPOST_ARTICLE_ID_VALUE")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The base class inflates the binding here, so this call must come before any binding!!
        // below.
        super.onCreateView(inflater, container, savedInstanceState)
        // The cast assumes the sheet's dialog is a BottomSheetDialog. Expanding it shows the list
        // at full height instead of the peek height.
        with(dialog as BottomSheetDialog) {
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        with(binding!!) {
            with(recyclerView) {
                layoutManager = LinearLayoutManager(context)
                // The listener is built with the layout manager assigned just above. Each
                // onLoadMore raises page by one before loadData, so a load that starts at page 0
                // next requests page 1.
                addOnScrollListener(object : EndlessRecyclerViewScrollListener(layoutManager) {
                    override fun onLoadMore() {
                        (presenter.state as ArticleRepostState).page++
                        presenter.loadData()
                    }
                })
                setController(presenter.uiController)
            }
        }
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Passing null disables and dims both buttons until the presenter reports a chosen
        // channel.
        onRepostChannelSelect(null)
        with(binding!!) {
            btnEdit.setTextAppearance(context, R.style.AnixButton_Outlined)
            btnCreate.setTextAppearance(context, R.style.AnixButton_Unelevated)
            // Editing opens the article editor with the repost and the chosen channel.
            btnEdit.setClickHandler {
                // With no channel chosen in the state, the click does nothing and the sheet stays
                // open.
                presenter.state.channel?.let {
                    navigation?.showFragment(ArticleEditorFragment.newInstance(it, null, repostArticleId))
                    // The sheet closes only after the editor has been requested, and only when
                    // navigation is present.
                    dismiss()
                }
            }
            btnCreate.setClickHandler { presenter.startRepost() }
        }
        // The id and the isInitialized flag are set on the state before the first loadData, which
        // reads that state.
        val state = presenter.state as ArticleRepostState
        state.repostArticleId = repostArticleId
        state.isInitialized = true
        presenter.loadData()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The presenter writes its state into the bundle before the superclass saves it.
        presenter.saveState(outState)
        super.onSaveInstanceState(outState)
    }

    override fun onShowProgressView() {
        with(binding!!) {
            progressBar.visibility = View.VISIBLE
        }
    }

    override fun onHideProgressView() {
        with(binding!!) {
            // Hidden through the hide extension, whereas onShowProgressView sets VISIBLE directly.
            progressBar.hide()
        }
    }

    override fun onInvalidRepostArticle() {
        DialogUtils.showToast(context, getString(R.string.error_invalid_repost_article))
        dismiss()
    }

    override fun onBlogNotCreated() {
        // All creation-error dialogs share one tag and are shown in childFragmentManager, so they
        // belong to this sheet.
        SimpleMaterialAlertDialogFragment.newInstance(
            getString(R.string.error),
            getString(R.string.error_blog_not_created),
            getString(R.string.understand),
            false
        ).show(childFragmentManager, "ARTICLE_CREATION_ERROR_TAG")
    }

    override fun onChannelSuspended() {
        SimpleMaterialAlertDialogFragment.newInstance(
            getString(R.string.error),
            getString(R.string.error_channel_suspended),
            getString(R.string.understand),
            false
        ).show(childFragmentManager, "ARTICLE_CREATION_ERROR_TAG")
    }

    override fun onChannelCreatorBanned() {
        SimpleMaterialAlertDialogFragment.newInstance(
            getString(R.string.error),
            getString(R.string.error_channel_creator_banned),
            getString(R.string.understand),
            false
        ).show(childFragmentManager, "ARTICLE_CREATION_ERROR_TAG")
    }

    /**
     * An empty result only shows a toast; the sheet stays open.
     */
    override fun showEmptyState() {
        DialogUtils.showToast(context, getString(R.string.something_went_wrong))
    }

    override fun onArticleCreate() {
        DialogUtils.showToast(context, getString(R.string.article_create_success))
        dismiss()
    }

    override fun onArticleCreationOrEditingTemporarilyDisabled() {
        SimpleMaterialAlertDialogFragment.newInstance(
            getString(R.string.error),
            getString(R.string.error_article_creation_or_editing_temporarily_disabled),
            getString(R.string.understand),
            false
        ).show(childFragmentManager, "ARTICLE_CREATION_ERROR_TAG")
    }

    /**
     * The same flag drives both buttons: a null id gives disabled at alpha 0.3, any id gives
     * enabled at full alpha.
     */
    override fun onRepostChannelSelect(channelId: Long?) {
        val enabled = channelId != null
        with(binding!!) {
            btnEdit.apply {
                isEnabled = enabled
                alpha = if (!enabled) 0.3f else 1f
            }
            btnCreate.apply {
                isEnabled = enabled
                alpha = if (!enabled) 0.3f else 1f
            }
        }
    }

    companion object {

        /**
         * Stores the id under the key that onCreate reads back.
         */
        fun newInstance(repostArticleId: Long) = ArticleRepostBottomFragment().apply {
            arguments = Bundle().apply {
                putLong("REPOST_ARTICLE_ID_VALUE", repostArticleId)
            }
        }
    }
}
