/*
 * Shows a read-only preview of an article before it is sent, with a signing toggle and a send
 * button. newInstance packs the article, mode and edit flag into arguments, and onCreate unpacks
 * them. onViewCreated copies them into the presenter's state only once, then renders the list
 * through the presenter's uiController and fills the channel header in onLoaded. The presenter
 * reports results back through ArticlePreviewView: success sets a fragment result and navigates
 * back, and failures show dialogs or toasts.
 */
package com.lanvolix.anixartd.ui.fragment.main.articles.editor.preview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.BundleCompat
import androidx.fragment.app.setFragmentResult
import androidx.recyclerview.widget.LinearLayoutManager

import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.database.entity.article.Article
import com.lanvolix.anixartd.databinding.FragmentArticlePreviewBinding
import com.lanvolix.anixartd.presentation.main.articles.editor.preview.ArticlePreviewPresenter
import com.lanvolix.anixartd.presentation.main.articles.editor.preview.ArticlePreviewView
import com.lanvolix.anixartd.ui.HidesBottomNavigation
import com.lanvolix.anixartd.ui.fragment.main.channels.ChannelFragment
import com.lanvolix.anixartd.ui.dialog.LoadingDialogFragment
import com.lanvolix.anixartd.ui.dialog.SimpleMaterialAlertDialogFragment
import com.lanvolix.anixartd.ui.fragment.main.articles.ArticleFragment
import com.lanvolix.anixartd.ui.state.main.articles.preview.ArticlePreviewState
import com.lanvolix.anixartd.utils.events.RecyclerScrollEvent
import com.lanvolix.anixartd.utils.events.BottomNavVisibilityEvent
import com.lanvolix.anixartd.utils.events.postEvent
import com.lanvolix.anixartd.utils.ui.hide
import com.lanvolix.anixartd.utils.ui.loadAvatar
import com.lanvolix.anixartd.utils.ui.setVisible
import com.lanvolix.anixartd.utils.ui.dialog.DialogUtils

import dagger.hilt.android.AndroidEntryPoint

import kotlin.NoWhenBranchMatchedException

@AndroidEntryPoint
class ArticlePreviewFragment :
    Hilt_ArticlePreviewFragment<ArticlePreviewPresenter, FragmentArticlePreviewBinding>(
        FragmentArticlePreviewBinding::class
    ), ArticlePreviewView, HidesBottomNavigation {

    /**
     * These three fields only mirror the arguments. They stay null or false until onCreate reads
     * them.
     */
    private var article: Article? = null
    private var previewMode: ArticlePreviewState.PreviewMode? = null
    private var editMode = false

    companion object {
        // Read (and discarded) by the unnamed/ glue under these names.
        const val DEFAULT_VALUE = 0

        /**
         * The mode is stored as its ordinal, so reordering PreviewMode entries would change how
         * saved arguments decode.
         */
        fun newInstance(
            article: Article,
            previewMode: ArticlePreviewState.PreviewMode,
            editMode: Boolean
        ): ArticlePreviewFragment =
            ArticlePreviewFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(ARTICLE_VALUE, article)
                    putInt(PREVIEW_TYPE_VALUE, previewMode.ordinal)
                    putBoolean(IS_EDIT_MODE_VALUE, editMode)
                }
            }

        private const val ARTICLE_VALUE = "ARTICLE_VALUE"
        private const val PREVIEW_TYPE_VALUE = "PREVIEW_TYPE_VALUE"
        private const val IS_EDIT_MODE_VALUE = "IS_EDIT_MODE_VALUE"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            // Returns null if the key is missing or holds another type. The later article!! reads
            // would then throw.
            article = BundleCompat.getSerializable(it, ARTICLE_VALUE, Article::class.java)
            previewMode =
                ArticlePreviewState.PreviewMode.entries[it.getInt(PREVIEW_TYPE_VALUE, 0)]
            editMode = it.getBoolean(IS_EDIT_MODE_VALUE, false)
        }
        // Hides the bottom navigation as soon as the fragment is created.
        postEvent(BottomNavVisibilityEvent(false))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // Signing is offered only when the channel is not a blog. The switch is set before its
        // listener is attached, so the initial value is not sent to the presenter.
        binding.isSignedLayout.setVisible(!article!!.channel.isBlog, false)
        binding.articleSignedSwitch.isChecked = article!!.isSigned
        binding.articleSignedSwitch.setOnCheckedChangeListener { _, isChecked ->
            presenter.onSignedSwitchChanged(isChecked)
        }
        // Tapping anywhere on the row toggles the switch, which fires the listener above.
        binding.isSignedLayout.setOnClickListener {
            binding.articleSignedSwitch.toggle()
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Ordinal 0 is create or edit, chosen by editMode. Ordinal 1 is a suggestion and 2 is
        // publishing a suggestion. Any further ordinal throws.
        when (previewMode!!.ordinal) {
            0 -> binding.title.setText(
                if (!editMode) R.string.title_article_create else R.string.title_article_edit
            )

            1 -> binding.title.setText(R.string.title_article_suggestion)
            2 -> binding.title.setText(R.string.title_article_suggestion_publish)
            else -> throw NoWhenBranchMatchedException()
        }
        binding.backButton.setOnClickListener {
            navigation.navigateBack()
        }
        // The mode is passed so the presenter can tell which kind of send to perform.
        binding.createOrEditButton.setOnClickListener {
            presenter.onSendBtnClicked(
                previewMode!!
            )
        }
        binding.articleRecyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            // Nested scrolling is off because the list sits inside nestedScrollView, which does
            // the scrolling. A null animator keeps re-renders from animating.
            isNestedScrollingEnabled = false
            itemAnimator = null
            setController(presenter.uiController)
        }
        postEvent(RecyclerScrollEvent(binding.nestedScrollView))
        val state = presenter.state
        // The state is filled only once, so it survives view recreation
        if (!state.isInitialized) {
            state.article = article!!
            state.previewArticle = article!!.copyForPreview()
            state.previewMode = previewMode!!
            state.isEditMode = editMode
            state.isArticleLoaded = true
            state.isInitialized = true
        }
        // Renders the state, then fills the channel header through the view state.
        presenter.updateArticleUi()
        presenter.viewState.onLoaded()
    }

    /**
     * Builds the channel header from the state's article, not from the argument field.
     */
    override fun onLoaded() {
        val article = presenter.state.article!!
        val channel = article.channel
        // With no avatar, the whole avatar layout is hidden.
        if (channel.avatar != null) {
            binding.channelAvatar.loadAvatar(channel.avatar)
        } else {
            binding.channelAvatarLayout.hide()
        }
        binding.channelAvatar.loadAvatar(channel.avatar)
        // The channel title serves as the shared-element transition name.
        binding.channelAvatarLayout.transitionName =
            channel.title
        // Opens the article's channel by id when the avatar is tapped.
        binding.channelAvatarLayout.setOnClickListener {
            navigation.showFragment(ChannelFragment.newInstance(channel.id))
        }
    }

    /**
     * The toast text depends on whether this was a suggestion.
     */
    override fun onArticleCreate(articleId: Long, isSuggestion: Boolean) {
        DialogUtils.showToast(
            context,
            getString(
                if (!isSuggestion) R.string.article_create_success
                else R.string.article_suggest_success
            )
        )
        // Create and edit use the same result key, so a listener sees both.
        setFragmentResult("is_article_created_or_edited", Bundle())
        // The preview is popped first. For a direct post (not a suggestion), the new article then
        // opens in its place.
        navigation.navigateBack()
        if (!isSuggestion) {
            navigation.showFragment(ArticleFragment.newInstance(articleId))
        }
    }

    override fun onArticleEdit() {
        DialogUtils.showToast(context, getString(R.string.article_edit_success))
        setFragmentResult("is_article_created_or_edited", Bundle())
        navigation.navigateBack()
    }

    /**
     * All error dialogs share one tag. Each shows a fixed title and button, with the message
     * chosen by isSuggestion.
     */
    override fun onArticleCreationOrEditingTemporarilyDisabled(isSuggestion: Boolean) {
        SimpleMaterialAlertDialogFragment.newInstance(
            getString(R.string.error),
            getString(
                if (!isSuggestion) R.string.error_article_creation_or_editing_temporarily_disabled
                else R.string.error_article_suggestion_creation_temporarily_disabled
            ),
            getString(R.string.understand),
            false
        ).show(childFragmentManager, "ARTICLE_CREATION_ERROR_TAG")
    }

    override fun onBlogNotCreated(isSuggestion: Boolean) {
        SimpleMaterialAlertDialogFragment.newInstance(
            getString(R.string.error),
            getString(if (!isSuggestion) R.string.error_blog_not_created else R.string.error_suggestion_blog_not_created),
            getString(R.string.understand),
            false
        ).show(childFragmentManager, "ARTICLE_CREATION_ERROR_TAG")
    }

    override fun onChannelSuspended(isSuggestion: Boolean) {
        SimpleMaterialAlertDialogFragment.newInstance(
            getString(R.string.error),
            getString(if (!isSuggestion) R.string.error_channel_suspended else R.string.error_channel_suggestion_suspended),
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

    override fun onInvalidPayload() {
        // Skipped when the fragment is detached and has no context.
        context?.let { DialogUtils.showToast(it, getString(R.string.error_invalid_payload)) }
    }

    override fun onShowLoadingDialog() {
        // Does nothing while a loading dialog with this tag is already attached, so repeated calls
        // do not stack dialogs.
        if (childFragmentManager.findFragmentByTag("LOADING_DIALOG_TAG") != null) return
        LoadingDialogFragment()
            .show(childFragmentManager, "LOADING_DIALOG_TAG")
    }

    override fun onHideLoadingDialog() {
        (childFragmentManager.findFragmentByTag("LOADING_DIALOG_TAG") as? LoadingDialogFragment)
            ?.dismiss()
    }

    override fun onSomethingWentWrong() {
        context?.let { DialogUtils.showToast(it, getString(R.string.something_went_wrong)) }
    }
}
