/*
 * Hosts the web-based article editor and connects it to the presenter and to Android's media
 * pickers. The page calls this fragment's @JavascriptInterface methods through the name
 * ArticleEditorInterface. Native code answers by running scripts in the WebView, each guarded by
 * isViewBound and isWebReady. Picked media moves through a queue kept in presenter.state, so it
 * survives view recreation: picker, then crop for non-GIF files, then compression, then delivery
 * to the page's file chooser or through manualMediaUpload. resumeMediaSelection restarts that
 * queue after recreation and once the page reports it is ready. The shared loading dialog appears
 * only after 800 ms and, once shown, stays up for at least 400 ms.
 */
package com.lanvolix.anixartd.ui.fragment.main.articles.editor

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.OvershootInterpolator
import android.webkit.JavascriptInterface
import android.webkit.WebViewClient
import android.widget.EditText
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.ListPopupWindow
import androidx.appcompat.widget.PopupMenu
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.lifecycle.lifecycleScope
import androidx.webkit.WebViewAssetLoader
import com.canhub.cropper.CropImageContract
import com.canhub.cropper.CropImageContractOptions
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.database.entity.article.Article
import com.lanvolix.anixartd.database.entity.channel.Channel
import com.lanvolix.anixartd.database.entity.channel.EditorChannel
import com.lanvolix.anixartd.databinding.FragmentArticleEditorBinding
import com.lanvolix.anixartd.presentation.main.articles.editor.ArticleEditorPresenter
import com.lanvolix.anixartd.presentation.main.articles.editor.ArticleEditorView
import com.lanvolix.anixartd.ui.HidesBottomNavigation
import com.lanvolix.anixartd.ui.dialog.BaseDialogFragment
import com.lanvolix.anixartd.ui.dialog.LoadingDialogFragment
import com.lanvolix.anixartd.ui.dialog.SimpleMaterialAlertDialogFragment
import com.lanvolix.anixartd.ui.fragment.BackPressedListener
import com.lanvolix.anixartd.ui.fragment.main.articles.editor.preview.ArticlePreviewFragment
import com.lanvolix.anixartd.ui.state.main.articles.editor.ArticleEditorState
import com.lanvolix.anixartd.ui.state.main.articles.preview.ArticlePreviewState
import com.lanvolix.anixartd.utils.device.PermissionsManager
import com.lanvolix.anixartd.utils.events.BottomNavigationVisibilityEvent
import com.lanvolix.anixartd.utils.events.ScreenVisibilityEvent
import com.lanvolix.anixartd.utils.events.postEvent
import com.lanvolix.anixartd.utils.image.createCropImageOptions
import com.lanvolix.anixartd.utils.string.dpToPx
import com.lanvolix.anixartd.utils.ui.dialog.DialogUtils
import com.lanvolix.anixartd.utils.ui.hide
import com.lanvolix.anixartd.utils.ui.keyboard.Keyboard
import com.lanvolix.anixartd.utils.ui.keyboard.applyKeyboardInsets
import com.lanvolix.anixartd.utils.ui.loadImage
import com.lanvolix.anixartd.utils.ui.setCustomOnClickListener
import dagger.hilt.android.AndroidEntryPoint
import id.zelory.compressor.Compressor
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import kotlin.coroutines.cancellation.CancellationException
import kotlin.math.min
import kotlin.random.Random
import kotlinx.coroutines.launch
import protection.strings.decoder.StringDecoder
import org.json.JSONObject
import pl.aprilapps.easyphotopicker.ChooserType
import pl.aprilapps.easyphotopicker.DefaultCallback
import pl.aprilapps.easyphotopicker.EasyImage
import pl.aprilapps.easyphotopicker.MediaFile
import pl.aprilapps.easyphotopicker.MediaSource

/**
 * Page callbacks arrive on a WebView background thread, so every callback that touches views posts
 * to the main looper first. Lifecycle callbacks and presenter callbacks run on the main thread.
 */
@SuppressLint("SetJavaScriptEnabled")
@AndroidEntryPoint
class ArticleEditorFragment :
    Hilt_ArticleEditorFragment<ArticleEditorPresenter, FragmentArticleEditorBinding>(FragmentArticleEditorBinding::class),
    ArticleEditorView,
    BackPressedListener,
    BaseDialogFragment.BaseDialogListener,
    EasyImage.EasyImageStateHandler,
    HidesBottomNavigation {
    /**
     * Stays null if the compressor cache directory can neither be found nor created in onCreate;
     * it is handed to the web client in onCreateView.
     */
    private var assetLoader: WebViewAssetLoader? = null
    private var chromeClient: ArticleEditorChromeClient? = null
    /**
     * Holds the channel list popup while it is on screen. Its dismiss listener and onDestroyView
     * both clear it.
     */
    @JvmField var channelPopup: ListPopupWindow? = null
    /**
     * Keeps a second compression from starting while one is running. It is set before the
     * coroutine launches, and every exit path of that coroutine clears it.
     */
    var compressingPath: String? = null
    /**
     * Holds the current link dialog. A new link request dismisses it first, and onDestroyView
     * dismisses it too.
     */
    var dialog: AlertDialog? = null
    lateinit var easyImage: EasyImage
    /**
     * Carries EasyImage's internal state through the state-handler callbacks. onSaveInstanceState
     * writes it out and onViewCreated reads it back.
     */
    var easyImageState: Bundle = bundleOf()
    private var editMode: Boolean = false
    /**
     * Is true only while a delayed hideLoadingTask is queued. onDestroyView uses it to cancel that
     * task and dismiss the dialog at once.
     */
    private var loadingDialogPending: Boolean = false
    /**
     * Holds the uptime at which the loading dialog actually appeared. 0 means the dialog is not
     * showing.
     */
    @JvmField var loadingStartTime: Long = 0L
    /**
     * Only on a fresh creation are the WebView hidden and the progress bar shown until the page
     * calls onEditorReady.
     */
    private var isFirstCreation = false
    private var isSuggestion = false
    /**
     * Becomes true only after the page calls onEditorReady. It gates media injection and the
     * popover-aware back handling.
     */
    @JvmField var isUploadReady = false
    /**
     * Is set once the WebView has been configured and cleared in onDestroyView. Every script
     * evaluation checks it together with isViewBound.
     */
    var isWebReady = false
    /**
     * One handler posts both loading tasks, so removeCallbacks on it can cancel either task.
     */
    private val mainHandler2 = Handler(Looper.getMainLooper())
    /**
     * Is true while the closePopover script is running, so extra back presses during that time do
     * nothing.
     */
    var popoverClosePending = false
    /**
     * Is written from the JavaScript bridge thread and read on the main thread in onBackPressed.
     */
    @Volatile
    var popoverOpen = false
    /**
     * Stays false until the page reports its popover state for the first time. Until then, back
     * always asks the page to close a popover rather than assuming none is open.
     */
    @Volatile
    private var popoverStateReceived = false
    private var webClient: ArticleEditorWebClientView? = null

    /**
     * These fields are read from the arguments in onCreate. They are copied into presenter.state
     * only when that state has not been initialized yet.
     */
    private var channelId = 0L
    private var channelTitle = ""
    private var channelAvatar = ""
    private var isBlog = false
    /**
     * null means a new article is being written. getArticleId reports this case to the page as -1.
     */
    private var articleId: Long? = null
    private var repostArticleId: Long? = null

    // Shows the loading dialog once the request has taken longer than the show delay
    private val showLoadingTask = Runnable {
        // The scheduled show is running now, so nothing is pending any more.
        loadingDialogPending = false
        // The tag lookup keeps a second loading dialog from stacking on top of one that is already
        // shown.
        if (childFragmentManager.findFragmentByTag(LOADING_DIALOG_TAG) == null) {
            val dialog = LoadingDialogFragment()
            dialog.show(childFragmentManager, LOADING_DIALOG_TAG)
            loadingStartTime = SystemClock.uptimeMillis()
        }
    }
    /**
     * Is posted by onHideLoadingDialog when the dialog has been visible for less than the minimum
     * time.
     */
    private val hideLoadingTask = Runnable {
        dismissLoadingDialog()
    }
    /**
     * Both launchers are registered in init, which places the registration before the fragment
     * reaches the state where registering is no longer allowed.
     */
    private val cropImageLauncher: ActivityResultLauncher<CropImageContractOptions>
    @JvmField
    val permissionsManager: PermissionsManager

    init {
        // If every requested permission is granted, the picker opens. Any denial cancels the
        // selection. An empty result map counts as granted, because all returns true when there
        // are no entries.
        val permissionsLauncher =
            registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
                if (result.values.all { it }) {
                    // PICKING is set before the chooser opens. syncMediaProcessingDialog keeps the
                    // processing dialog hidden in this phase, so it does not cover the picker.
                    presenter.state.mediaSelectionPhase = ArticleEditorState.MediaSelectionPhase.PICKING
                    easyImage.openChooser(this)
                } else {
                    cancelMediaSelection()
                }
            }
        cropImageLauncher = registerForActivityResult(CropImageContract()) { result ->
            if (result.isSuccessful) {
                // A crop that succeeds but gives no file path is handled as a media error, which
                // drops the head of the queue.
                val croppedImagePath = result.getUriFilePath(requireContext(), true)
                if (croppedImagePath == null) {
                    handleMediaError(R.string.something_went_wrong)
                    return@registerForActivityResult
                }
                // The cropped file, not the original, goes on to compression.
                handleImageLoad(File(croppedImagePath))
            } else {
                cancelMediaSelection()
            }
        }
        // The first lambda checks for a permission rationale. The next lambda repeats the
        // launcher's granted branch, and the last one cancels the selection the same way the
        // denied branch does.
        permissionsManager = PermissionsManager(
            PermissionsManager.requiredPermissions,
            permissionsLauncher,
            { shouldShowRequestPermissionRationale(it) },
            {
                presenter.state.mediaSelectionPhase = ArticleEditorState.MediaSelectionPhase.PICKING
                easyImage.openChooser(this)
            },
            { cancelMediaSelection() }
        )
    }

    @JavascriptInterface
    fun showLinkDialog(requestId: Int, initialUrl: String) {
        // Bridge calls do not arrive on the main thread, so the dialog is built in a posted
        // runnable. If the fragment is already detached, nothing is shown.
        Handler(Looper.getMainLooper()).post {
            val ctx = context ?: return@post
            dialog?.dismiss()
            // The field starts with the URL the page passed in, so an existing link can be edited.
            val input = EditText(ctx).apply { setText(initialUrl) }
            // The page's request is answered in each case: the text when confirmed, null when
            // cancelled or dismissed with back.
            dialog = MaterialAlertDialogBuilder(ctx)
                .setView(input)
                .setPositiveButton(getString(R.string.yes)) { _, _ ->
                    sendLinkDialogResult(requestId, input.text.toString())
                }
                .setNegativeButton(getString(R.string.cancel)) { _, _ ->
                    sendLinkDialogResult(requestId, null)
                }
                .setOnCancelListener { sendLinkDialogResult(requestId, null) }
                .show()
        }
    }

    @JavascriptInterface
    override fun onEditorReset() {
        // Unlike onEditorReady, this only swaps the progress bar for the page. It neither enables
        // the create button nor marks uploads ready.
        Handler(Looper.getMainLooper()).post(runReset@{
            if (!isViewBound()) return@runReset

            binding.webView.visibility = View.VISIBLE
            binding.progressBar.visibility = View.GONE
        })
    }

    /** The name the unnamed/ glue asks whether the view is there under. */
    fun hasBinding() = isViewBound()

    /**
     * Only the positive button leaves the editor. Cancel or an outside tap keeps it open.
     */
    fun showCloseConfirmation() {
        MaterialAlertDialogBuilder(requireContext(), 0)
            .setTitle(R.string.confirm)
            .setMessage(R.string.editor_close_warning)
            .setPositiveButton(getString(R.string.yes)) { _, _ -> navigation.navigateBack() }
            .setNegativeButton(getString(R.string.cancel), null)
            .setCancelable(true)
            .show()
    }

    fun sendLinkDialogResult(requestId: Int, newUrl: String?) {
        // If the view or WebView is already gone, the answer is dropped and the page never
        // receives this requestId.
        if (!isViewBound() || !isWebReady) return

        // JSONObject.quote turns any typed text into a valid JavaScript string literal. For
        // example, a"b becomes "a\"b". No input becomes the literal null.
        val urlArg = newUrl?.let { JSONObject.quote(it) } ?: "null"

        // The typeof check means a page without the callback ignores the answer instead of
        // throwing.
        val js = """
        (function () {
            if (typeof window.onArticleEditorLinkDialogResult === 'function') {
                window.onArticleEditorLinkDialogResult($requestId, $urlArg);
            }
        })()
    """.trimIndent()

        binding.webView.evaluateJavascript(js, null)
    }

    @JavascriptInterface
    fun onMarkUploadData(mediaBlockId: String, mediaIndex: Int) {
        // While media is still being processed, the target set earlier is kept, so the running
        // batch lands where it was first aimed.
        if (presenter.state.hasMediaInProgress()) return
        presenter.state.mediaBlockId = mediaBlockId
        presenter.state.mediaIndex = mediaIndex
    }

    @JavascriptInterface
    fun setMediaSelectionLimit(limit: Int) {
        if (presenter.state.hasMediaInProgress()) return
        // The page's limit is clamped to the range 0 to 50. For example, 80 becomes 50 and -3
        // becomes 0.
        presenter.state.mediaSelectionLimit = limit.coerceIn(0, 50)
    }

    @JavascriptInterface
    fun getArticleId(): Long = articleId ?: -1L

    @JavascriptInterface
    fun getPayload(): String? =
        presenter.state.article?.payload?.stringify()

    @JavascriptInterface
    fun getRepostPayload(): String? =
        presenter.state.repostArticle?.payload?.stringify()

    @JavascriptInterface
    fun getToken(): String =
        presenter.prefs.getToken()

    @JavascriptInterface
    fun onEditorPopoverStateChanged(isOpen: Boolean) {
        // Records that the page has reported at least once, which switches onBackPressed to
        // trusting popoverOpen.
        popoverStateReceived = true
        popoverOpen = isOpen
    }

    @JavascriptInterface
    fun isEditMode(): Boolean = editMode

    @JavascriptInterface
    fun getMediaUploadToken(): String? =
        presenter.state.mediaUploadToken

    @JavascriptInterface
    fun onEditorReady() {
        // Once the page is ready, uploads are allowed and the create button is enabled. Media that
        // was picked or compressed before this point is then delivered through
        // resumeMediaSelection.
        Handler(Looper.getMainLooper()).post {
            if (!isViewBound()) return@post
            isUploadReady = true
            binding.webView.visibility = View.VISIBLE
            binding.progressBar.visibility = View.GONE
            binding.createOrEditButton.isEnabled = true
            binding.createOrEditButton.alpha = 1f
            resumeMediaSelection()
        }
    }

    @JavascriptInterface
    fun onDraft(timestamp: String) {
        Handler(Looper.getMainLooper()).post(Runnable dr@{
            if (!isViewBound()) return@dr
            // The draft menu button shows only after the page reports a saved draft.
            binding.draftInfoButton.visibility = View.VISIBLE
        })
    }

    @JavascriptInterface
    fun onClearDraft() {
        Handler(Looper.getMainLooper()).post(Runnable cd@{
            if (!isViewBound()) return@cd
            binding.draftInfoButton.hide()
        })
    }

    @JavascriptInterface
    fun onCreateOrEditArticle(payload: String) {
        // The payload from the page is handed to the presenter on the main thread.
        Handler(Looper.getMainLooper()).post {
            presenter.onCreateOrEditArticle(payload)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)

        // The suggestion title applies only outside edit mode. For example, editMode=true with
        // isSuggestion=true still gets the edit title.
        val titleResId = when {
            !editMode && isSuggestion -> R.string.title_article_suggestion
            !editMode -> R.string.title_article_create
            else -> R.string.title_article_edit
        }
        binding.title.setText(titleResId)
        binding.channelSelector.setOnClickListener {
            presenter.onChannelSelectorClick()
        }
        binding.backButton.setOnClickListener {
            onBackPressed()
        }
        val draftInfoButton = binding.draftInfoButton
        // Stays hidden until the page reports a draft through onDraft.
        draftInfoButton.hide()
        draftInfoButton.setOnClickListener {
            val popup = PopupMenu(requireContext(), draftInfoButton)
            popup.menuInflater.inflate(R.menu.menu_article_draft, popup.menu)

            popup.setOnMenuItemClickListener { item ->
                when (item?.itemId) {
                    R.id.action_show_draft -> {
                        if (isViewBound() && isWebReady) {
                            // Asks the page's ArticleEditorDraft object to show the stored draft.
                            binding.webView.evaluateJavascript("ArticleEditorDraft.show()", null)
                        }
                        return@setOnMenuItemClickListener true
                    }

                    R.id.action_delete_draft -> {
                        // Deleting a draft needs an extra confirmation before the page's clear()
                        // runs.
                        MaterialAlertDialogBuilder(requireContext())
                            .setMessage(R.string.dialog_clear_article_draft_message)
                            .setPositiveButton(R.string.delete) { _, _ ->
                                if (isViewBound() && isWebReady) {
                                    binding.webView.evaluateJavascript("ArticleEditorDraft.clear()", null)
                                }
                            }
                            .setNegativeButton(getString(R.string.cancel), null)
                            .show()
                        return@setOnMenuItemClickListener true
                    }
                }
                // Items this menu does not handle are reported as not consumed.
                return@setOnMenuItemClickListener false
            }
            popup.show()
        }
        val createOrEditButton = binding.createOrEditButton
        // Disabled and dimmed until onEditorReady, so a press cannot reach a page that is not
        // ready.
        createOrEditButton.isEnabled = false
        createOrEditButton.alpha = 0.3f
        setCustomOnClickListener({
            if (isViewBound() && isWebReady) {
                // The script's return value is ignored. A press only asks the page for its
                // content.
                binding.webView.evaluateJavascript("ArticleEditor.getHtml()", null)
            }
        }, createOrEditButton)

        if (isViewBound()) {
            binding.webView.settings.apply {
                javaScriptEnabled = true
                allowFileAccess = true
                allowContentAccess = true
                domStorageEnabled = true
            }
            // The web client gets the asset loader, so requests under /content/ are served from
            // the compressor cache directory.
            webClient = ArticleEditorWebClientView(assetLoader)
            chromeClient = ArticleEditorChromeClient(this)
            binding.webView.webViewClient = webClient!!
            binding.webView.webChromeClient = chromeClient
            // Every @JavascriptInterface method of this fragment becomes callable from the page as
            // ArticleEditorInterface.
            binding.webView.addJavascriptInterface(this, "ArticleEditorInterface")
            // Set before any page is loaded. onLoaded requires this flag before it loads the
            // editor URL.
            isWebReady = true
        }
        return binding.rootLayout
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { bundle ->
            channelId = bundle.getLong(CHANNEL_ID_VALUE)
            channelTitle = bundle.getString(CHANNEL_TITLE_VALUE, "")
            channelAvatar = bundle.getString(CHANNEL_AVATAR_VALUE, "")
            isBlog = bundle.getBoolean(CHANNEL_IS_BLOG, false)
            // containsKey is used because getLong returns 0 for a missing key, and an absent ID
            // has to stay null.
            if (bundle.containsKey(ARTICLE_ID_VALUE)) {
                articleId = bundle.getLong(ARTICLE_ID_VALUE)
            }
            if (bundle.containsKey(REPOST_ARTICLE_ID_VALUE)) {
                repostArticleId = bundle.getLong(REPOST_ARTICLE_ID_VALUE)
            }
            isSuggestion = bundle.getBoolean(IS_SUGGESTION_VALUE, false)
            editMode = bundle.getBoolean(IS_EDIT_MODE_VALUE, false)
        }

        val context = requireContext()
        // Using this fragment as the state handler routes EasyImage's state through
        // easyImageState, so it survives recreation.
        easyImage = EasyImage.Builder(context)
            .setStateHandler(this)
            .setChooserType(ChooserType.CAMERA_AND_GALLERY)
            .build()
        // Compressed images are served to the editor from this cache directory
        val dir = File(context.cacheDir.path + File.separator + "compressor" + File.separator)
        // If the directory can be neither found nor created, no asset loader is built and
        // assetLoader stays null.
        if (dir.exists() || dir.mkdirs()) {
            val assetLoaderBuilder = WebViewAssetLoader.Builder()
                .addPathHandler("/content/", WebViewAssetLoader.InternalStoragePathHandler(context, dir))
            assetLoader = assetLoaderBuilder.build()
        }

        // When a fragment result with this key arrives on the parent manager, the editor closes as
        // well.
        parentFragmentManager.setFragmentResultListener(
            IS_ARTICLE_CREATED_OR_EDITED_REQUEST_KEY,
            this
        ) { _, _ ->
            navigation.navigateBack()
        }

        postEvent(BottomNavigationVisibilityEvent(false))
        // Recorded here because onViewCreated uses it to decide whether to hide the WebView.
        isFirstCreation = savedInstanceState == null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        savedInstanceState?.let { state ->
            val restoredState = BundleCompat.getParcelable(state, EASY_IMAGE_STATE_VALUE, Bundle::class.java)
            if (restoredState != null) {
                easyImageState = restoredState
            }
            binding.webView.restoreState(state)
        }

        if (isFirstCreation) {
            binding.webView.hide()
            binding.progressBar.visibility = View.VISIBLE
        }

        val state = presenter.state
        val mediaUploadToken = state.mediaUploadToken
        // If the presenter state survived and already has an upload token, the network setup is
        // skipped and the page is simply loaded again.
        if (state.initialized && mediaUploadToken != null) {
            presenter.viewState.onLoaded()
        } else {
            // Arguments are copied into presenter state only once. After that, state stays the
            // source that survives recreation.
            state.channelId = channelId
            state.channelTitle = channelTitle
            state.channelAvatar = channelAvatar
            state.isBlog = isBlog
            state.articleId = articleId
            state.articleIsSuggestion = isSuggestion
            state.isEditableArticle = editMode
            state.initialized = true

            val articleRepository = presenter.articleRepository
            // Stays null when no repost ID was passed. The presenter receives it as null in that
            // case.
            val repostArticleObservable = repostArticleId
                ?.let { articleRepository.article(it) }
                ?.flatMap { presenter.onRepostArticleResponse(it) }

            val stateArticleId = state.articleId
            // A suggestion is fetched from the suggestion API with the stored token. An ordinary
            // article comes from the article repository. No article ID means no article request.
            val articleSourceObservable = if (stateArticleId != null) {
                if (!state.articleIsSuggestion) {
                    articleRepository.article(stateArticleId)
                } else {
                    val articleSuggestionRepository = presenter.articleSuggestionRepository
                    articleSuggestionRepository.api
                        .articleSuggestion(stateArticleId, articleSuggestionRepository.prefs.getToken())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                }
            } else {
                null
            }
            val articleObservable = articleSourceObservable?.flatMap { presenter.onArticleResponse(it) }

            val articleIsSuggestion = state.articleIsSuggestion
            val channelRepository = presenter.channelRepository
            // The editor availability check runs first. The presenter then combines its response
            // with the article and repost requests, and the final result or error goes back to the
            // presenter.
            channelRepository.api
                .editorAvailable(
                    state.channelId,
                    articleIsSuggestion,
                    state.isEditableArticle,
                    channelRepository.prefs.getToken()
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap {
                    presenter.onEditorAvailableResponse(
                        it,
                        articleObservable,
                        repostArticleObservable,
                        articleIsSuggestion
                    )
                }
                .subscribe(
                    { presenter.onEditorInitialized(it) },
                    { presenter.onEditorInitializationFailed(it) }
                )
        }
        // After recreation, these calls redraw the channel header, put back or remove the
        // processing dialog, and continue any unfinished media queue.
        updateHeaderViews()
        syncMediaProcessingDialog()
        resumeMediaSelection()

        binding.rootLayout.applyKeyboardInsets()
    }

    override fun onResume() {
        super.onResume()
        syncMediaProcessingDialog()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The WebView's history is saved only while it is configured. The EasyImage bundle is
        // always saved.
        if (isViewBound() && isWebReady) binding.webView.saveState(outState)
        outState.putParcelable(EASY_IMAGE_STATE_VALUE, easyImageState)
    }

    override fun onDestroyView() {
        channelPopup?.dismiss()
        channelPopup = null
        dialog?.dismiss()
        dialog = null
        popoverOpen = false
        popoverStateReceived = false
        popoverClosePending = false
        // Pending loading tasks are removed so they do not touch childFragmentManager after the
        // view is gone.
        mainHandler2.removeCallbacks(showLoadingTask)
        if (loadingDialogPending) {
            mainHandler2.removeCallbacks(hideLoadingTask)
            dismissLoadingDialog()
        }
        if (isViewBound() && isWebReady) {
            val webView = binding.webView
            webView.stopLoading()
            // Replacing the clients stops the WebView from calling back into objects that belong
            // to this destroyed view.
            webView.webViewClient = WebViewClient()
            webView.webChromeClient = null
            webClient = null
            chromeClient = null
        }
        ViewCompat.setOnApplyWindowInsetsListener(binding.rootLayout, null)
        super.onDestroyView()
        // These flags are cleared last, so any bridge call that arrives afterwards is ignored.
        isUploadReady = false
        isWebReady = false
    }

    private fun syncMediaProcessingDialog() {
        // The processing dialog shows while media is in progress, except during PICKING, when the
        // system picker is on screen.
        if (
            presenter.state.mediaSelectionPhase != ArticleEditorState.MediaSelectionPhase.PICKING &&
            presenter.state.hasMediaInProgress()
        ) {
            showMediaProcessingDialog()
        } else {
            dismissMediaProcessingDialog()
        }
    }

    fun showMediaProcessingDialog() {
        // Showing after state has been saved would throw, so the call is skipped. onResume runs
        // the sync again.
        if (!isAdded || childFragmentManager.isStateSaved) return

        // An existing dialog, for example one restored after recreation, is reused. It is only
        // made non-cancelable again.
        var dialog = childFragmentManager.findFragmentByTag(MEDIA_PROCESSING_LOADING_DIALOG_TAG) as? LoadingDialogFragment
        if (dialog != null) {
            dialog.isCancelable = false
            return
        }

        dialog = LoadingDialogFragment().apply {
            isCancelable = false
        }
        // showNow commits at once, so a dismiss that follows right after can find the dialog by
        // its tag.
        dialog.showNow(childFragmentManager, MEDIA_PROCESSING_LOADING_DIALOG_TAG)
    }

    private fun dismissMediaProcessingDialog() {
        if (!isAdded) return

        val dialog = childFragmentManager.findFragmentByTag(MEDIA_PROCESSING_LOADING_DIALOG_TAG) as? LoadingDialogFragment ?: return
        // Once state is saved, a plain dismiss would throw, so the state-loss variant is used.
        if (childFragmentManager.isStateSaved) {
            dialog.dismissAllowingStateLoss()
        } else {
            dialog.dismiss()
        }
    }

    fun updateHeaderViews() {
        if (!isViewBound()) return

        val title = presenter.state.channelTitle
        val avatar = presenter.state.channelAvatar
        ViewCompat.setTooltipText(binding.channelSelector, title)
        if (!avatar.isNullOrEmpty()) {
            binding.channelAvatarLayout.visibility = View.VISIBLE
            binding.channelAvatar.loadImage(avatar)
        } else {
            binding.channelAvatarLayout.hide()
        }

        val channelChevron = binding.channelChevron
        // The chevron is only shown when there is more than one channel to pick from
        val visible = presenter.state.hasChannelPopupSupport() && presenter.state.channels.size >= 2
        // Nothing changes when the chevron already has the wanted visibility, so its animation is
        // not restarted.
        if (visible == (channelChevron.visibility == View.VISIBLE)) return

        // Any running animation is stopped before hiding, or before the chevron pops in from zero
        // scale.
        channelChevron.animate().cancel()
        if (!visible) {
            channelChevron.visibility = View.GONE
            return
        }
        channelChevron.apply {
            scaleX = 0f
            scaleY = 0f
            alpha = 0f
            visibility = View.VISIBLE
            animate()
                .scaleX(1f)
                .scaleY(1f)
                .alpha(1f)
                .setDuration(250)
                .setInterpolator(OvershootInterpolator(1.5f))
                .setListener(null)
        }
    }

    fun handleImageLoad(file: File) {
        // Returns at once when this instance is already compressing, including a repeated call
        // from resumeMediaSelection.
        if (compressingPath != null) return

        val fragmentContext = context ?: run {
            cancelMediaSelection()
            return
        }
        showMediaProcessingDialog()

        val path = file.absolutePath
        // COMPRESSING and the file path go into presenter state, so a recreated view can restart
        // this step through resumeMediaSelection.
        presenter.state.mediaSelectionPhase = ArticleEditorState.MediaSelectionPhase.COMPRESSING
        presenter.state.compressingFile = path
        compressingPath = path
        lifecycleScope.launch {
            try {
                val compressedImage = Compressor.compress(fragmentContext, file)
                // The result is thrown away if the selection was cancelled or moved to another
                // file while compression ran.
                if (presenter.state.mediaSelectionPhase != ArticleEditorState.MediaSelectionPhase.COMPRESSING || presenter.state.compressingFile != path) {
                    compressingPath = null
                    return@launch
                }

                val selectedFiles = presenter.state.selectedFiles
                if (selectedFiles.isNotEmpty()) {
                    // Removes the head of the queue, which is the file that was just processed.
                    // For example, [a.jpg, b.gif] becomes [b.gif], and the compressed copy of
                    // a.jpg joins compressedFiles.
                    selectedFiles.removeAt(0)
                }
                presenter.state.compressingFile = null
                presenter.state.compressedFiles.add(compressedImage.absolutePath)
                presenter.state.mediaSelectionPhase = ArticleEditorState.MediaSelectionPhase.IDLE
                compressingPath = null

                processSelectedMedia()
            } catch (e: CancellationException) {
                // Cancellation is rethrown, so when the scope ends the job stops instead of being
                // reported as a media error.
                throw e
            } catch (e: Exception) {
                if (presenter.state.mediaSelectionPhase != ArticleEditorState.MediaSelectionPhase.COMPRESSING || presenter.state.compressingFile != path) {
                    compressingPath = null
                    return@launch
                }

                presenter.state.compressingFile = null
                presenter.state.mediaSelectionPhase = ArticleEditorState.MediaSelectionPhase.IDLE
                compressingPath = null
                // A failure in the current file takes the shared error path, which drops that file
                // and goes on with the rest.
                handleMediaError(R.string.something_went_wrong)
            }
        }
    }

    fun handleMediaError(messageResId: Int) {
        // Drops the file that failed at the head of the queue, resets the phase, and shows the
        // message.
        val processedFiles = presenter.state.selectedFiles
        if (processedFiles.isNotEmpty()) {
            processedFiles.removeAt(0)
        }
        presenter.state.mediaSelectionPhase = ArticleEditorState.MediaSelectionPhase.IDLE
        presenter.state.compressingFile = null

        context?.let { DialogUtils.showMessageDialog(it, getString(R.string.error), getString(messageResId)) }
        // Goes on with the remaining files if there are any. Otherwise the whole selection is
        // cancelled.
        if (presenter.state.hasMediaInProgress()) {
            processSelectedMedia()
        } else {
            cancelMediaSelection()
        }
    }

    fun processSelectedMedia() {
        val filePath = presenter.state.selectedFiles.firstOrNull()
        // An empty queue means every file has been handled, and the compressed results are
        // delivered.
        if (filePath == null) {
            presenter.state.mediaSelectionPhase = ArticleEditorState.MediaSelectionPhase.IDLE
            presenter.state.compressingFile = null
            presenter.state.mediaSelectionPhase = ArticleEditorState.MediaSelectionPhase.IDLE
            presenter.state.compressingFile = null

            val selectedMedia = presenter.state.compressedFiles.map { path ->
                Uri.fromFile(File(path))
            }.toTypedArray()
            if (selectedMedia.isEmpty()) {
                cancelMediaSelection()
                return
            }

            val client = chromeClient
            // A waiting page file chooser takes the files first. Once it accepts them, the request
            // is cleared.
            if (client != null && client.sendFileChooserResult(selectedMedia)) {
                presenter.state.clearMediaUploadRequest()
                dismissMediaProcessingDialog()
                return
            }
            // Otherwise the files are injected directly, but only after the page is ready. Before
            // that, they stay in compressedFiles for resumeMediaSelection.
            if (isUploadReady) {
                uploadPendingMedia()
            }
            return
        }

        val file = File(filePath)
        if (!file.exists()) {
            handleMediaError(R.string.something_went_wrong)
            return
        }
        val extension = file.extension
        // GIF files skip the crop step and go straight to compression.
        if (extension.equals("gif", ignoreCase = true)) {
            handleImageLoad(file)
            return
        }

        val fragmentContext = context ?: run {
            cancelMediaSelection()
            return
        }
        // CROPPING is recorded before the crop screen opens. The cropImageLauncher callback then
        // continues the queue.
        presenter.state.mediaSelectionPhase = ArticleEditorState.MediaSelectionPhase.CROPPING
        presenter.state.compressingFile = null
        cropImageLauncher.launch(
            CropImageContractOptions(
                Uri.fromFile(file),
                fragmentContext.createCropImageOptions(4000)
            )
        )
    }

    fun resumeMediaSelection() {
        // A compression that was interrupted by recreation starts again from the stored path. If
        // no path is stored, the selection is cancelled.
        if (presenter.state.mediaSelectionPhase == ArticleEditorState.MediaSelectionPhase.COMPRESSING) {
            val path = presenter.state.compressingFile
            if (path == null) {
                cancelMediaSelection()
                return
            }
            handleImageLoad(File(path))
            return
        }

        // Delivery runs only when the page is ready, nothing is in progress, the queue is empty,
        // and compressed files are waiting.
        if (!isUploadReady || presenter.state.mediaSelectionPhase != ArticleEditorState.MediaSelectionPhase.IDLE || presenter.state.selectedFiles.isNotEmpty() || presenter.state.compressedFiles.isEmpty()) {
            return
        }

        uploadPendingMedia()
    }

    fun cancelMediaSelection() {
        // Answering the page's file chooser with null releases it, so the page is not left
        // waiting.
        chromeClient?.sendFileChooserResult(null)
        presenter.state.clearMediaUploadRequest()
        dismissMediaProcessingDialog()
    }

    private fun uploadPendingMedia() {
        if (!isViewBound() || !isWebReady) return
        val mediaBlockId = presenter.state.mediaBlockId
        val mediaIndex = presenter.state.mediaIndex

        // The list is copied before the request is cleared below.
        val compressedFiles = presenter.state.compressedFiles.toList()
        if (mediaBlockId != null && mediaIndex != null && compressedFiles.isNotEmpty()) {
            // Each file gets its own call, with indexes counting up from mediaIndex. For block
            // "b1", index 2, and files x.jpg and y.jpg, the calls target indexes 2 and 3, with
            // URLs ending in /content/x.jpg and /content/y.jpg.
            val statementsJs = compressedFiles.mapIndexed { index, url ->
                val fileName = File(url).name
                // Only the file name goes into the URL, so it resolves only for files inside the
                // directory that the asset loader serves.
                val assetUrl =
                    ASSET_BASE_URI.buildUpon().appendPath(fileName).build().toString()
                "manualMediaUpload(${JSONObject.quote(mediaBlockId)}, ${mediaIndex + index}, ${JSONObject.quote(fileName)}, ${JSONObject.quote(assetUrl)})"
            }.joinToString(separator = ";")

            binding.webView.loadUrl("javascript:$statementsJs")
        }
        // The request is cleared even when no block or index was set, so those files are dropped.
        presenter.state.clearMediaUploadRequest()
        dismissMediaProcessingDialog()
    }

    fun dismissLoadingDialog() {
        // The timing state is reset even when no dialog is found, so the next show schedules
        // again.
        loadingStartTime = 0L
        loadingDialogPending = false
        val fragment = childFragmentManager.findFragmentByTag(LOADING_DIALOG_TAG)
        val dialogFragment = fragment as? LoadingDialogFragment ?: return

        if (isStateSaved) {
            dialogFragment.dismissAllowingStateLoss()
        } else {
            dialogFragment.dismiss()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        activity?.let { fragmentActivity ->
            easyImage.handleActivityResult(
                requestCode,
                resultCode,
                data,
                fragmentActivity,
                object : DefaultCallback() {
                    override fun onMediaFilesPicked(imageFiles: Array<MediaFile>, source: MediaSource) {
                        // Picked files are added to the end of the existing queue rather than
                        // replacing it.
                        imageFiles.mapTo(presenter.state.selectedFiles) { it.file.absolutePath }
                        // Moving from PICKING to IDLE lets the processing dialog show while the
                        // queue is worked through.
                        presenter.state.mediaSelectionPhase = ArticleEditorState.MediaSelectionPhase.IDLE
                        showMediaProcessingDialog()
                        processSelectedMedia()
                    }

                    override fun onImagePickerError(error: Throwable, source: MediaSource) {
                        DialogUtils.showMessageDialog(fragmentActivity, getString(R.string.error), getString(R.string.something_went_wrong))
                        cancelMediaSelection()
                    }

                    override fun onCanceled(source: MediaSource) {
                        cancelMediaSelection()
                    }
                }
            )
        }
    }

    override fun handleIntent(intent: Intent?, viewTag: String?, textTag: String?) = when (viewTag) {
        // Closing an editor error dialog also closes the editor. Closing a channel-selection error
        // dialog leaves the editor open.
        ARTICLE_CREATION_ERROR_TAG -> {
            navigation.navigateBack()
            true
        }
        CHANNEL_SELECT_ERROR_TAG -> {
            true
        }
        else -> false
    }

    /**
     * Every path returns true, so back never passes straight through. The editor closes only
     * through the confirmation dialog or a result.
     */
    override fun onBackPressed(): Boolean {
        if (popoverClosePending) return true
        // Before the page is ready, there is no popover to ask about, so the close confirmation
        // shows at once.
        if (!isViewBound() || !isWebReady || !isUploadReady) {
            showCloseConfirmation()
            return true
        }
        // The page has reported that no popover is open, so no script round trip is needed.
        if (popoverStateReceived && !popoverOpen) {
            showCloseConfirmation()
            return true
        }

        popoverClosePending = true
        binding.webView.evaluateJavascript(
            """
                (function () {
                    if (typeof EditorInput === 'undefined' ||
                        typeof EditorInput.closePopover !== 'function') {
                        return false;
                    }

                    return EditorInput.closePopover();
                })()
            """.trimIndent()
        ) { result ->
            popoverClosePending = false
            // evaluateJavascript returns a JSON-encoded value, so a popover that was closed comes
            // back as the string "true" and the editor stays open.
            if (result == "true") return@evaluateJavascript
            showCloseConfirmation()
        }
        return true
    }

    override fun onArticleLimitReached(isSuggestion: Boolean) {
        // The shared tag sends the dismissal of this dialog through handleIntent, which closes the
        // editor.
        SimpleMaterialAlertDialogFragment.newInstance(
            getString(R.string.error),
            getString(
                if (!isSuggestion) R.string.error_article_limit_reached
                else R.string.error_article_suggestion_limit_reached
            ),
            getString(R.string.understand),
            false
        ).show(
            childFragmentManager,
            ARTICLE_CREATION_ERROR_TAG
        )
    }

    override fun onArticlePreview(article: Article) {
        val fragment = ArticlePreviewFragment.newInstance(
            article,
            if (!presenter.state.articleIsSuggestion) ArticlePreviewState.PreviewMode.ARTICLE
            else ArticlePreviewState.PreviewMode.ARTICLE_SUGGESTION,
            presenter.state.isEditableArticle
        )
        navigation.showFragment(fragment)
    }

    override fun onArticleCreationOrEditingTemporarilyDisabled(isSuggestion: Boolean) {
        SimpleMaterialAlertDialogFragment.newInstance(
            getString(R.string.error),
            getString(
                if (!isSuggestion) R.string.error_article_creation_or_editing_temporarily_disabled
                else R.string.error_article_suggestion_creation_temporarily_disabled
            ),
            getString(R.string.understand),
            false
        ).show(childFragmentManager, ARTICLE_CREATION_ERROR_TAG)
    }

    override fun onBlogNotCreated(isSuggestion: Boolean) {
        SimpleMaterialAlertDialogFragment.newInstance(
            getString(R.string.error),
            getString(
                if (!isSuggestion) R.string.error_blog_not_created
                else R.string.error_suggestion_blog_not_created
            ),
            getString(R.string.understand),
            false
        ).show(childFragmentManager, ARTICLE_CREATION_ERROR_TAG)
    }

    override fun onChannelCreatorBanned() {
        SimpleMaterialAlertDialogFragment.newInstance(
            getString(R.string.error),
            getString(R.string.error_channel_creator_banned),
            getString(R.string.understand),
            false
        ).show(childFragmentManager, ARTICLE_CREATION_ERROR_TAG)
    }

    @JavascriptInterface
    fun hideKeyboard() {
        Handler(Looper.getMainLooper()).post {
            // Hides the soft keyboard and clears focus from the WebView, so the page's field no
            // longer holds focus.
            activity?.let { Keyboard.hide(it) }
            if (isViewBound()) {
                binding.webView.clearFocus()
            }
        }
    }

    override fun onInvalidArticle() {
        DialogUtils.showMessageDialog(context, getString(R.string.error), getString(R.string.error_article_not_found))
    }

    override fun onInvalidChannel() {
        DialogUtils.showMessageDialog(context, getString(R.string.error), getString(R.string.error_invalid_channel))
    }

    override fun onInvalidPayload() {
        context?.let { DialogUtils.showMessageDialog(it, getString(R.string.error), getString(R.string.error_invalid_payload)) }
    }

    override fun onInvalidRepostArticle() {
        DialogUtils.showMessageDialog(context, getString(R.string.error), getString(R.string.error_invalid_repost))
    }

    override fun onChannelSuspended(isSuggestion: Boolean) {
        SimpleMaterialAlertDialogFragment.newInstance(
            getString(R.string.error),
            getString(
                if (!isSuggestion) R.string.error_channel_suspended
                else R.string.error_channel_suggestion_suspended
            ),
            getString(R.string.understand),
            false
        ).show(childFragmentManager, ARTICLE_CREATION_ERROR_TAG)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        // Repeats the hide events whether the fragment was hidden or shown again.
        postEvent(ScreenVisibilityEvent(false))
        postEvent(BottomNavigationVisibilityEvent(false))
    }

    override fun onHideLoadingDialog() {
        mainHandler2.removeCallbacks(showLoadingTask)

        // If the dialog never appeared, because the show task was still waiting, any leftover
        // dialog is simply dismissed.
        if (loadingStartTime == 0L) {
            dismissLoadingDialog()
            return
        }

        // For example, shown at 1000 and hidden at 1150 gives an elapsed time of 150, so the
        // dismissal waits another 250 ms.
        val elapsed = SystemClock.uptimeMillis() - loadingStartTime

        // Keep a shown loading dialog visible for at least 400 ms
        if (elapsed >= 400) {
            dismissLoadingDialog()
        } else {
            loadingDialogPending = true
            mainHandler2.postDelayed(hideLoadingTask, 400 - elapsed)
        }
    }

    override fun onChannelSelect(title: String?, isBlog: Boolean) {
        updateHeaderViews()
    }

    override fun onChannelSelectFailed(error: ArticleEditorView.ChannelSelectError) {
        val messageResId = when (error) {
            ArticleEditorView.ChannelSelectError.SUSPENDED -> R.string.error_channel_suspended
            ArticleEditorView.ChannelSelectError.TEMPORARILY_DISABLED ->
                R.string.error_article_creation_or_editing_temporarily_disabled
            ArticleEditorView.ChannelSelectError.ARTICLE_LIMIT_REACHED ->
                R.string.error_article_limit_reached
            ArticleEditorView.ChannelSelectError.INVALID_CHANNEL -> R.string.error_invalid_channel
            ArticleEditorView.ChannelSelectError.CHANNEL_CREATOR_BANNED -> R.string.error_channel_creator_banned
            ArticleEditorView.ChannelSelectError.BLOG_NOT_CREATED -> R.string.error_blog_not_created
            ArticleEditorView.ChannelSelectError.UNKNOWN -> R.string.something_went_wrong
        }

        // Invalid-channel and unknown errors use a plain message dialog. The others use a dialog
        // tagged so that handleIntent consumes it without closing the editor.
        when (error) {
            ArticleEditorView.ChannelSelectError.INVALID_CHANNEL, ArticleEditorView.ChannelSelectError.UNKNOWN -> {
                DialogUtils.showMessageDialog(context, getString(R.string.error), getString(messageResId))
            }
            else -> {
                SimpleMaterialAlertDialogFragment.newInstance(
                    getString(R.string.error),
                    getString(messageResId),
                    getString(R.string.understand),
                    true
                ).show(childFragmentManager, CHANNEL_SELECT_ERROR_TAG)
            }
        }
    }

    override fun onShowChannelTooltip() {
        if (!isViewBound()) return
        // A long click brings up the tooltip set to the channel title in updateHeaderViews.
        binding.channelSelector.performLongClick()
    }

    override fun onShowChannelSelector(
        channels: List<EditorChannel>,
        selectedChannelId: Long
    ) {
        if (!isViewBound()) return
        val currentContext = context ?: return

        // Any open popup is closed first, so only one channel list is on screen.
        channelPopup?.dismiss()
        channelPopup = null

        activity?.let { Keyboard.hide(it) }

        val popupContext = ContextThemeWrapper(currentContext, R.style.ThemeOverlay_PopupListView)

        val popup =
            ListPopupWindow(popupContext).apply {
                anchorView = binding.channelSelector
                isModal = true
                setBackgroundDrawable(
                    ContextCompat.getDrawable(popupContext, R.drawable.bg_popup_channels)
                )

                // The popup is 280 dp wide, but never wider than the screen minus 32 dp. On a 300
                // dp wide screen it becomes 268 dp.
                width = min(
                    currentContext.dpToPx(280),
                    currentContext.resources.displayMetrics.widthPixels - currentContext.dpToPx(32)
                )
                verticalOffset = currentContext.dpToPx(8)
            }

        popup.setAdapter(
            EditorChannelAdapter(
                true,
                channels,
                selectedChannelId
            )
        )

        popup.setOnItemClickListener { _, _, index, _ ->
            val channel = channels[index]
            presenter.onChannelSelected(channel)
            popup.dismiss()
        }
        popup.setOnDismissListener {
            // Clears the field and the selector's activated look however the popup was closed.
            channelPopup = null
            binding.channelSelector.isActivated = false
        }
        channelPopup = popup
        popup.show()
    }

    override fun onChannelsLoaded() {
        updateHeaderViews()
    }

    override fun onShowLoadingDialog() {
        // A new request cancels any pending hide, so a dialog that is still showing stays up.
        mainHandler2.removeCallbacks(hideLoadingTask)
        loadingDialogPending = false
        // If the dialog is already visible, it keeps running with its original start time.
        if (loadingStartTime != 0L) return
        // The loading dialog is only shown for requests that take longer than 800 ms
        mainHandler2.removeCallbacks(showLoadingTask)
        mainHandler2.postDelayed(showLoadingTask, 800)
    }

    override fun onLoaded() {
        // The page loads only once. A URL that is already restored or loaded stops a second load.
        if (!isViewBound() || !isWebReady || binding.webView.url != null) return
        val editorUrl = presenter.prefs.sharedPreferences.getString(
            StringDecoder.decode(-25084716705334L),
            StringDecoder.decode(-25131961345590L)
        )
        // A random v value from 10 to 9999 gives each load a different query string.
        binding.webView.loadUrl(
            "${editorUrl ?: StringDecoder.decode(-25260810364470L)}?v=${Random.nextInt(10, 10000)}"
        )
    }

    override fun restoreEasyImageState(): Bundle {
        // EasyImage reads its state back from the bundle that onViewCreated restored.
        return easyImageState
    }

    override fun saveEasyImageState(easyImageState: Bundle) {
        this.easyImageState = easyImageState
    }

    companion object {
        @JvmField
        val SUPPORTED_IMAGE_EXTENSIONS = setOf("gif", "jpg", "jpeg", "png")
        @JvmField
        val ASSET_BASE_URI: Uri = "https://appassets.androidplatform.net/content/".toUri()
        private const val CHANNEL_ID_VALUE = "CHANNEL_ID_VALUE"
        private const val CHANNEL_TITLE_VALUE = "CHANNEL_TITLE_VALUE"
        private const val CHANNEL_AVATAR_VALUE = "CHANNEL_AVATAR_VALUE"
        private const val CHANNEL_IS_BLOG = "CHANNEL_IS_BLOG"
        private const val ARTICLE_ID_VALUE = "ARTICLE_ID_VALUE"
        private const val REPOST_ARTICLE_ID_VALUE = "REPOST_ARTICLE_ID_VALUE"
        private const val IS_SUGGESTION_VALUE = "IS_SUGGESTION_VALUE"
        private const val IS_EDIT_MODE_VALUE = "IS_EDIT_MODE_VALUE"
        private const val ARTICLE_CREATION_ERROR_TAG = "ARTICLE_CREATION_ERROR_TAG"
        private const val CHANNEL_SELECT_ERROR_TAG = "CHANNEL_SELECT_ERROR_TAG"
        const val IS_ARTICLE_CREATED_OR_EDITED_REQUEST_KEY = "is_article_created_or_edited"
        private const val EASY_IMAGE_STATE_VALUE = "EASY_IMAGE_STATE_VALUE"
        private const val MEDIA_PROCESSING_LOADING_DIALOG_TAG = "MEDIA_PROCESSING_LOADING_DIALOG_TAG"
        private const val LOADING_DIALOG_TAG = "LOADING_DIALOG_TAG"

        /**
         * Optional values are added only when present. A missing avatar falls back to "" in
         * onCreate, and a missing ID stays null thanks to the containsKey checks.
         */
        fun newInstance(channel: Channel, articleId: Long? = null, repostArticleId: Long? = null, isSuggestion: Boolean = false, editMode: Boolean = false) =
            ArticleEditorFragment().apply {
                arguments = bundleOf().apply {
                    putLong(CHANNEL_ID_VALUE, channel.id)
                    putString(CHANNEL_TITLE_VALUE, channel.title)
                    if (channel.avatar != null)
                        putString(CHANNEL_AVATAR_VALUE, channel.avatar)
                    putBoolean(CHANNEL_IS_BLOG, channel.isBlog)
                    if (articleId != null) putLong(ARTICLE_ID_VALUE, articleId)
                    if (repostArticleId != null) putLong(REPOST_ARTICLE_ID_VALUE, repostArticleId)
                    putBoolean(IS_SUGGESTION_VALUE, isSuggestion)
                    putBoolean(IS_EDIT_MODE_VALUE, editMode)
                }
            }
    }
}
