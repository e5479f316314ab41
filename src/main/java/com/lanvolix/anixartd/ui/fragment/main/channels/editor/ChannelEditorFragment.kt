/*
 * Screen for creating or editing a channel, acting as the presenter's ChannelEditorView: the
 * presenter calls back into the on* methods, and the fragment reads and writes presenter.state
 * directly. onViewCreated either reuses a state that is already initialised and loaded, or fills
 * it from the arguments and, in edit mode, fetches the channel; onLoaded then fills the form and
 * decides which sections the user may see. Images take a fixed path: a cover or avatar click sets
 * isSaving or isAvatarChanged, permissionsManager asks for storage access, EasyImage opens the
 * chooser, onActivityResult starts the cropper with a shape picked by that flag, and the crop
 * result goes to ChannelEditorCropResultCallback. The episode widget's sort, period and article
 * count are kept in state.descriptionLimit, state.titleLimit and state.selectedIndex, and both the
 * save button and the back check read them through getEpisodeWidgetFormValues.
 */
package com.lanvolix.anixartd.ui.fragment.main.channels.editor

import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy
import com.canhub.cropper.CropImageContract
import com.canhub.cropper.CropImageContractOptions
import com.canhub.cropper.CropImageOptions
import com.canhub.cropper.CropImageView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.database.entity.channel.Channel
import com.lanvolix.anixartd.databinding.FragmentChannelEditorBinding
import com.lanvolix.anixartd.presentation.main.channels.editor.ChannelEditorPresenter
import com.lanvolix.anixartd.presentation.main.channels.editor.ChannelEditorView
import com.lanvolix.anixartd.presentation.main.channels.editor.EpisodeWidgetFormValues
import com.lanvolix.anixartd.ui.HidesBottomNavigation
import com.lanvolix.anixartd.ui.dialog.SimpleMaterialAlertDialogFragment
import com.lanvolix.anixartd.ui.fragment.BackPressedListener
import com.lanvolix.anixartd.ui.state.main.channels.editor.ChannelEditorState
import com.lanvolix.anixartd.utils.device.PermissionsManager
import com.lanvolix.anixartd.utils.events.BottomNavVisibilityEvent
import com.lanvolix.anixartd.utils.events.FlagUpdatedEvent
import com.lanvolix.anixartd.utils.events.postEvent
import com.lanvolix.anixartd.utils.ui.applyRulesStyle
import com.lanvolix.anixartd.utils.ui.hide
import com.lanvolix.anixartd.utils.ui.loadAvatar
import com.lanvolix.anixartd.utils.ui.loadImage
import com.lanvolix.anixartd.utils.ui.loadImageFile
import com.lanvolix.anixartd.utils.ui.setOnClickHandler
import com.lanvolix.anixartd.utils.ui.setVisible
import com.lanvolix.anixartd.utils.ui.dialog.DialogUtils
import com.lanvolix.anixartd.utils.ui.keyboard.Keyboard
import com.lanvolix.anixartd.utils.ui.keyboard.applyKeyboardInsets

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.File

import pl.aprilapps.easyphotopicker.ChooserType
import pl.aprilapps.easyphotopicker.DefaultCallback
import pl.aprilapps.easyphotopicker.EasyImage
import pl.aprilapps.easyphotopicker.MediaFile
import pl.aprilapps.easyphotopicker.MediaSource
import androidx.activity.result.ActivityResultCallback
import androidx.core.os.bundleOf
import com.lanvolix.anixartd.ui.fragment.main.channels.blocks.ChannelBlocksFragment
import com.lanvolix.anixartd.ui.fragment.main.channels.permissions.ChannelPermissionsFragment

class ChannelEditorFragment : Hilt_ChannelEditorFragment<ChannelEditorPresenter, FragmentChannelEditorBinding>(FragmentChannelEditorBinding::class), BackPressedListener, ChannelEditorView, HidesBottomNavigation {

    companion object {
        /**
         * Index of the picked file that gets used; any further files EasyImage returns are
         * ignored.
         */
        const val DEFAULT_INDEX = 0
    }

    /**
     * Both fields are set in onCreate only when arguments exist; with a bundle but no
     * CHANNEL_ID_VALUE key, channelId becomes 0, and it stays null only when there is no bundle at
     * all.
     */
    var editMode: Boolean = false
    var channelId: Long? = null

    /**
     * Built on first access; if context is null at that moment the lazy stores null, so every
     * later show or dismiss through it does nothing.
     */
    val loadingDialog: Lazy<AlertDialog?> = lazy {
        context?.let {
            MaterialAlertDialogBuilder(it)
                .setView(ProgressBar(it))
                .setCancelable(false)
                .create()
        }
    }

    /**
     * Set in onCreate when a context is present, and read by the permission callbacks and
     * onActivityResult, which therefore expect onCreate to have run first.
     */
    lateinit var easyImage: EasyImage

    /**
     * The chooser opens only when every requested permission was granted; a single denial ends the
     * flow here without a message, and an empty result map counts as granted because all on an
     * empty map is true.
     */
    private val permissionLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { permissions ->
            if (permissions.all { it.value }) {
                easyImage.openChooser(this)
            }
        }

    /**
     * Registered as a field initialiser because the activity-result API needs launchers to be
     * registered before the fragment is started.
     */
    val cropImageLauncher = registerForActivityResult(CropImageContract(), ChannelEditorCropResultCallback(this) as ActivityResultCallback<CropImageView.CropResult>)

    /**
     * The lambdas supply the rationale check, a path that opens the chooser straight away, and a
     * path that shows a dialog with a settings button plus a toast after a permanent denial.
     */
    @JvmField
    val permissionsManager =
        PermissionsManager(
            PermissionsManager.requiredPermissions,
            permissionLauncher,
            { shouldShowRequestPermissionRationale(it) },
            {
                easyImage.openChooser(this)
            },
            {
                SimpleMaterialAlertDialogFragment.newInstance(
                    getString(R.string.permission_needed),
                    getString(R.string.storage_permission_message) + "\n\n" + getString(R.string.permission_denied_dont_ask_again),
                    getString(R.string.settings),
                    true
                )
                    .show(childFragmentManager, "PERMISSION_DENIED_TAG")
                DialogUtils.showToast(context, getString(R.string.storage_permission_denied))
            }
        )

    /**
     * Maps the stored sort and period to a label: descriptionLimit 1 with titleLimit 0, 1 or any
     * other value gives 24h, 3d or 7d, and any descriptionLimit other than 1 gives chronology,
     * e.g. (1, 2) shows the 7-day label.
     */
    fun updateEpisodeWidgetText() {
        binding.episodeWidgetSortSummary.setText(
            when {
                presenter.state.descriptionLimit == 1 && presenter.state.titleLimit == 0 -> R.string.channel_episode_widget_sort_popularity_24h
                presenter.state.descriptionLimit == 1 && presenter.state.titleLimit == 1 -> R.string.channel_episode_widget_sort_popularity_3d
                presenter.state.descriptionLimit == 1 -> R.string.channel_episode_widget_sort_popularity_7d
                else -> R.string.channel_episode_widget_sort_chronology
            }
        )
        // The count row shows the stored article count as a plain number.
        binding.episodeWidgetCountSummary.text = presenter.state.selectedIndex.toString()
    }

    /**
     * Used both when saving and when confirmSave checks for unsaved changes, so both compare the
     * same values; only the enabled flag comes from the view, and the rest comes from state.
     */
    fun getEpisodeWidgetFormValues(): EpisodeWidgetFormValues {
        return EpisodeWidgetFormValues(
            isEnabled = binding.episodeWidgetEnabled.isChecked,
            sort = presenter.state.descriptionLimit,
            period = presenter.state.titleLimit,
            articleCount = presenter.state.selectedIndex
        )
    }

    /**
     * Runs after each load and after each compressed image; a local file from getExistingFile wins
     * over the server URL, and the upload layout appears only when neither exists.
     */
    fun updateCoverAndAvatar() {
        val state: ChannelEditorState = presenter.state
        // An existing channel whose user is not the creator gets no cover controls; in create mode
        // originalChannel is null, so the controls are shown.
        if (state.originalChannel != null && !state.originalChannel!!.isCreator) {
            hide(binding.uploadCoverImageLayout)
            hide(binding.replaceCoverImageLayout)
        } else {
            val coverUrl: String? = if (state.originalChannel != null) state.originalChannel!!.cover else null
            // state.title is treated here as the local cover file path, which compressCroppedImage
            // stores.
            val existingCoverFile: File? = ChannelEditorState.getExistingFile(state.title)
            if (coverUrl == null && existingCoverFile == null) {
                binding.uploadCoverImageLayout.visibility = View.VISIBLE
                hide(binding.replaceCoverImageLayout)
            } else {
                hide(binding.uploadCoverImageLayout)
                binding.replaceCoverImageLayout.visibility = View.VISIBLE
                if (existingCoverFile != null) {
                    binding.coverImage.loadImageFile(existingCoverFile)
                } else {
                    binding.coverImage.loadImage(coverUrl, R.drawable.placeholder_image)
                }
            }
        }
        // The same creator rule as for the cover, written as the positive case.
        if (state.originalChannel == null || state.originalChannel!!.isCreator) {
            val avatarUrl: String? = if (state.originalChannel != null) state.originalChannel!!.avatar else null
            val existingAvatarFile: File? = ChannelEditorState.getExistingFile(state.avatarPath)
            if (avatarUrl == null && existingAvatarFile == null) {
                binding.uploadAvatarImageLayout.visibility = View.VISIBLE
                hide(binding.replaceAvatarImageLayout)
            } else {
                hide(binding.uploadAvatarImageLayout)
                binding.replaceAvatarImageLayout.visibility = View.VISIBLE
                if (existingAvatarFile != null) {
                    // A local avatar file is loaded with Glide directly, with a circle placeholder
                    // and a circular crop, while a server avatar goes through loadAvatar.
                    Glide.with(binding.avatarImage)
                        .`as`(Drawable::class.java)
                        .load(existingAvatarFile)
                        .centerCrop()
                        .placeholder(R.drawable.placeholder_circle)
                        .circleCrop()
                        .into(binding.avatarImage)
                } else {
                    binding.avatarImage.loadAvatar(avatarUrl)
                }
            }
        } else {
            hide(binding.uploadAvatarImageLayout)
            hide(binding.replaceAvatarImageLayout)
        }
    }

    /**
     * The warning shows only while the widget switch is on and the channel has fewer than 3 recent
     * articles, e.g. 2 shows it and 3 hides it; keepSpace false collapses it otherwise.
     */
    fun updateEpisodeWidgetVisibility(channel: Channel) {
        val isWarningVisible = binding.episodeWidgetEnabled.isChecked && channel.recentArticleCount < 3
        binding.episodeWidgetAutoHideWarning.setVisible(isWarningVisible, keepSpace = false)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // EasyImage returns its result through this callback; when activity is null, the result is
        // dropped.
        activity?.let { activity ->
            easyImage.handleActivityResult(requestCode, resultCode, data, activity, object : DefaultCallback() {
                override fun onMediaFilesPicked(imageFiles: Array<MediaFile>, source: MediaSource) {
                    // An empty pick does nothing, so the isSaving or isAvatarChanged flag set by
                    // the click stays as it was.
                    if (imageFiles.isEmpty()) return

                    val imageFile = imageFiles[DEFAULT_INDEX]
                    val file = imageFile.file
                    val extension = file.extension
                    // A cover (isSaving) needs at least 1920x768 in a 5:2 rectangle, since
                    // 1920/768 = 2.5 = 5/2; an avatar needs 1024x1024 in a 1:1 oval.
                    val requiredCoverSize = if (presenter.state.isSaving) Pair(1920, 768) else Pair(1024, 1024)
                    val aspectRatio = if (presenter.state.isSaving) Pair(5, 2) else Pair(1, 1)
                    val cropShape = if (presenter.state.isSaving) {
                        CropImageView.CropShape.RECTANGLE
                    } else {
                        CropImageView.CropShape.OVAL
                    }
                    // Only files whose extension is exactly jpg, jpeg or png reach the cropper;
                    // any other file gets a format toast and no crop.
                    if (extension != "jpg" && extension != "jpeg" && extension != "png") {
                        DialogUtils.showToast(activity, getString(R.string.error_file_incorrect_format))
                    } else {
                        val context = requireContext()
                        cropImageLauncher.launch(
                            CropImageContractOptions(
                                Uri.fromFile(file), CropImageOptions(
                                    progressBarColor = ContextCompat.getColor(context, R.color.carmine),
                                    borderLineColor = ContextCompat.getColor(context, R.color.crop_image_border),
                                    borderCornerColor = ContextCompat.getColor(context, R.color.crop_image_border),
                                    guidelinesColor = ContextCompat.getColor(context, R.color.crop_image_guidelines),
                                    backgroundColor = ContextCompat.getColor(context, R.color.crop_image_overlay),
                                    minCropWindowWidth = requiredCoverSize.first,
                                    minCropWindowHeight = requiredCoverSize.second,
                                ).apply {
                                    aspectRatioX = aspectRatio.first
                                    aspectRatioY = aspectRatio.second
                                    this.cropShape = cropShape
                                    // Locks the crop window to the ratio set above, so the user
                                    // cannot drag it to another shape.
                                    fixAspectRatio = true
                                }
                            )
                        )
                    }
                }
            })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read before any view exists, so onCreateView and onViewCreated can rely on editMode and
        // channelId.
        arguments?.let {
            channelId = it.getLong("CHANNEL_ID_VALUE", 0L)
            editMode = it.getBoolean("IS_EDIT_MODE_VALUE", false)
        }

        // The same event is posted again in onViewCreated and onHiddenChanged, so the bottom
        // navigation stays hidden when the view is rebuilt or shown again.
        postEvent(BottomNavVisibilityEvent(false))

        context?.let {
            // Camera and gallery are both offered in the chooser.
            easyImage = EasyImage.Builder(it)
                .setChooserType(ChooserType.CAMERA_AND_GALLERY)
                .build()
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        // editMode was read in onCreate, which runs before this, so the title matches the
        // arguments.
        binding.createOrEditTitle.setText(if (!editMode) R.string.title_channel_create
        else R.string.title_channel_edit)

        // The toolbar back button takes the same unsaved-changes path as the system back key.
        binding.backButton.setOnClickListener { confirmSave() }

        // Field values are read when the button is clicked, so the presenter gets whatever is on
        // screen at that moment.
        setOnClickHandler({
            presenter.createOrEditChannel(
                binding.titleEditText.text.toString(),
                binding.descriptionEditText.text.toString(),
                binding.isCommentingEnabled.isChecked,
                binding.isArticleSuggestionEnabled.isChecked,
                getEpisodeWidgetFormValues()
            )
        }, binding.createOrEditButton)

        // The form stays hidden until onLoaded shows it, so nothing can be edited before the
        // channel data is in place.
        hide(binding.nestedScrollView)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        postEvent(BottomNavVisibilityEvent(false))

        // Reuses the already loaded state, otherwise initialises it and loads the channel in edit mode
        val state = presenter.state
        // Both flags are needed: in create mode nothing shown sets isLoaded, so this branch is
        // taken only after an edit-mode fetch has succeeded.
        if (state.isInitialized && state.isLoaded) {
            presenter.viewState.onLoaded(true)
        } else {
            state.channelId = channelId
            state.isEditMode = editMode
            state.isInitialized = true
            if (!editMode) {
                presenter.viewState.onLoaded(false)
            } else {
                // Taken before the request starts: a first load shows the progress view, while a
                // reload for a state that already holds a channel fetches without it.
                val isFirstLoad = state.originalChannel == null
                channelId?.let { id ->
                    val channelRepository = presenter.channelRepository
                    // The request runs on the io scheduler and its result comes back on the main
                    // thread; doFinally hides the progress view after success or error, and any
                    // error goes to onEditingFinished.
                    channelRepository.api.channel(id, channelRepository.prefs.getToken())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe {
                            if (isFirstLoad) presenter.viewState.onShowProgressView()
                        }
                        .doFinally {
                            presenter.viewState.onHideProgressView()
                        }
                        .subscribe({ response ->
                            state.originalChannel = response.channel
                            state.isLoaded = true
                            // Passes false so onLoaded overwrites the form fields with the freshly
                            // loaded channel.
                            presenter.viewState.onLoaded(false)
                        }, {
                            presenter.viewState.onEditingFinished()
                        })
                }
            }
        }

        binding.episodeWidgetEnabled.setOnCheckedChangeListener { _, isChecked ->
            binding.episodeWidgetOptions.setVisible(isChecked, keepSpace = false)
            // Switching the widget on or off changes whether the low-article warning applies, so
            // it is checked again whenever a channel is loaded.
            presenter.state.originalChannel?.let { updateEpisodeWidgetVisibility(it) }
        }

        binding.episodeWidgetSortRow.setOnClickListener {
            // Sort 0 is chronology; sort 1 is popularity over the period 0 (24h), 1 (3d) or 2 (7d).
            val choices = intArrayOf(R.string.channel_episode_widget_sort_chronology, R.string.channel_episode_widget_sort_popularity_24h,
                R.string.channel_episode_widget_sort_popularity_3d, R.string.channel_episode_widget_sort_popularity_7d)
            MaterialAlertDialogBuilder(requireContext())
                .setTitle(R.string.channel_episode_widget_sort_label)
                .setItems(choices.map { getString(it) }.toTypedArray()) { _, which ->
                    presenter.state.descriptionLimit = if (which == 0) 0 else 1
                    // E.g. which 3 stores descriptionLimit 1 and titleLimit 2, while which 0
                    // stores 0 and 0.
                    presenter.state.titleLimit = if (which == 0) 0 else which - 1
                    updateEpisodeWidgetText()
                }
                .show()
        }

        binding.episodeWidgetCountRow.setOnClickListener {
            // Offers 1 to 10; which is 0-based, so picking "4" (which 3) stores 4.
            val counts = (1..10).map { it.toString() }.toTypedArray()
            MaterialAlertDialogBuilder(requireContext())
                .setTitle(R.string.channel_episode_widget_count_label)
                .setItems(counts) { _, which ->
                    presenter.state.selectedIndex = which + 1
                    updateEpisodeWidgetText()
                }
                .show()
        }

        binding.uploadCoverImage.setOnClickListener {
            // This flag makes onActivityResult use the 5:2 cover crop and makes
            // compressCroppedImage store the file as the cover.
            presenter.state.isSaving = true
            permissionsManager.requestPermissions(requireContext())
        }

        binding.replaceCoverImage.setOnClickListener {
            presenter.state.isSaving = true
            permissionsManager.requestPermissions(requireContext())
        }

        binding.uploadAvatarImageLayout.setOnClickListener {
            // This flag gives the 1:1 oval crop and makes compressCroppedImage store the file as
            // avatarPath, unless isSaving is also still set.
            presenter.state.isAvatarChanged = true
            permissionsManager.requestPermissions(requireContext())
        }

        binding.replaceAvatarImageLayout.setOnClickListener {
            presenter.state.isAvatarChanged = true
            permissionsManager.requestPermissions(requireContext())
        }

        binding.rules.apply {
            // The rules string is rendered as HTML inline, while the dialog opened on click
            // receives the same string without Html.fromHtml.
            setText(Html.fromHtml(getString(R.string.rules_channel)))
            applyRulesStyle(6, this, editMode)
            setOnClickHandler({
                DialogUtils.showMessageDialog(context, null, getString(R.string.rules_channel))
            }, this)
        }

        binding.root.applyKeyboardInsets()
    }

    override fun onDestroyView() {
        // Clears the root's window-insets listener before super.onDestroyView, while binding is
        // still in use.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root, null)
        super.onDestroyView()
    }

    override fun onBackPressed(): Boolean {
        confirmSave()

        // Always consumes the back press; leaving the screen happens only through confirmSave.
        return true
    }

    fun confirmSave() {
        val values = getEpisodeWidgetFormValues()
        // With no edits the screen closes at once; otherwise a cancelable dialog asks first, and
        // only its positive button navigates back.
        if (!presenter.hasChanges(
                title = binding.titleEditText.text.toString(),
                description = binding.descriptionEditText.text.toString(),
                isCommentingEnabled = binding.isCommentingEnabled.isChecked,
                isArticleSuggestionEnabled = binding.isArticleSuggestionEnabled.isChecked,
                episodeWidgetValues = values
            )
        ) {
            navigation.navigateBack()
        } else {
            MaterialAlertDialogBuilder(
                requireContext()
            ).apply {
                setTitle(R.string.confirm)
                setMessage(R.string.editor_close_warning)
                setPositiveButton(getString(R.string.yes)) { _, _ ->
                    navigation.navigateBack()
                }
                setNegativeButton(getString(R.string.cancel), null)
                setCancelable(true)
                show()
            }
        }
    }

    override fun onShowLoadingView() {
        // Uses the lazy dialog, so with no context at first use this call and onHideLoadingView do
        // nothing.
        loadingDialog.value?.show()
    }

    override fun onHideLoadingView() {
        loadingDialog.value?.dismiss()
    }

    override fun onShowProgressView() {
        binding.progressBar.visibility = View.VISIBLE
    }

    override fun onHideProgressView() {
        hide(binding.progressBar)
    }

    /**
     * wasInitialized is true when the state was reused, and then the text fields and switches are
     * not overwritten from the channel; false loads them from originalChannel.
     */
    override fun onLoaded(wasInitialized: Boolean) {
        val channel = presenter.state.originalChannel

        // Base visibility from editMode; when a channel exists, these are set again below from its
        // roles.
        binding.manageSeparator.setVisible(editMode, keepSpace = false)
        binding.manageLayout.setVisible(editMode, keepSpace = false)
        binding.blockedLayout.setVisible(editMode, keepSpace = false)

        if (channel != null) {
            if (!wasInitialized) {
                binding.titleEditText.setText(channel.title)
                binding.descriptionEditText.setText(channel.description)
                binding.isCommentingEnabled.isChecked = channel.isCommentingEnabled
                binding.isArticleSuggestionEnabled.isChecked = channel.isArticleSuggestionEnabled
            }
            // The widget section appears only in edit mode, for an administrator or higher, on a
            // channel whose isLinkedToType is true.
            val showEpisodeWidgetSection = editMode && channel.isAdministratorOrHigher && channel.isLinkedToType
            binding.episodeWidgetSection.setVisible(showEpisodeWidgetSection, keepSpace = false)
            if (showEpisodeWidgetSection) {
                if (!wasInitialized) {
                    binding.episodeWidgetEnabled.isChecked = channel.isEpisodeChannelWidgetEnabled
                }
                presenter.state.apply {
                    // isPrivate works as a one-time guard: server widget settings are copied into
                    // state only once, so later changes made in the dialogs survive a reload.
                    if (!isPrivate) {
                        descriptionLimit = channel.episodeChannelWidgetSort
                        titleLimit = channel.episodeChannelWidgetPopularityPeriod
                        selectedIndex = channel.episodeChannelWidgetArticleCount
                        isPrivate = true
                    }
                }
                // Options follow the switch as it stands after the load, not the server value
                // alone.
                binding.episodeWidgetOptions.setVisible(binding.episodeWidgetEnabled.isChecked, keepSpace = false)
                updateEpisodeWidgetText()
                updateEpisodeWidgetVisibility(channel)
            }

            // Forces the separator on whenever a channel is loaded, overriding the editMode rule
            // above.
            binding.manageSeparator.visibility = View.VISIBLE

            // Permission management is only for the creator, while the blocked list below is for
            // administrators or higher; both screens get the loaded channel in their arguments.
            binding.manageLayout.setVisible(channel.isCreator, keepSpace = false)
            binding.manageLayout.setOnClickListener {
                navigation.showFragment(ChannelPermissionsFragment().apply {
                    arguments = bundleOf("CHANNEL_VALUE" to channel, "PERMISSION_VALUE" to 1)
                })
            }

            binding.blockedLayout.setVisible(channel.isAdministratorOrHigher, keepSpace = false)
            binding.blockedLayout.setOnClickListener {
                navigation.showFragment(ChannelBlocksFragment().apply {
                    arguments = bundleOf(ChannelBlocksFragment.CHANNEL_VALUE to channel, ChannelBlocksFragment.PERMISSION_VALUE to 1)
                })
            }

            // Delete shows only in edit mode, to the creator, for a channel that is not a blog,
            // and asks for confirmation before presenter.deleteChannel runs.
            binding.deleteChannelLayout.setVisible(editMode && channel.isCreator && !channel.isBlog, keepSpace = false)
            binding.deleteChannelLayout.setOnClickListener {
                MaterialAlertDialogBuilder(requireContext())
                    .setTitle(R.string.delete_channel_warning)
                    .setPositiveButton(getString(R.string.delete_catalog_item_button)) { _, _ ->
                        presenter.deleteChannel()
                    }
                    .setNegativeButton(getString(R.string.cancel), null)
                    .create()
                    .show()
            }
        }

        // Images are refreshed last, after originalChannel has been read, because
        // updateCoverAndAvatar decides visibility from it.
        updateCoverAndAvatar()

        // Reveals the form hidden in onCreateView, whether or not a channel was loaded.
        binding.nestedScrollView.visibility = View.VISIBLE
    }

    override fun onChannelCreate() {
        // The keyboard is hidden before leaving so it does not stay open over the previous screen;
        // onChannelEdit follows the same order.
        activity?.let { Keyboard.hideKeyboard(it) }
        DialogUtils.showToast(context, getString(R.string.channel_create_success))
        navigation.navigateBack()
    }

    override fun onChannelEdit() {
        activity?.let { Keyboard.hideKeyboard(it) }
        DialogUtils.showToast(context, getString(R.string.channel_edit_success))
        navigation.navigateBack()
    }

    /**
     * Validation callbacks only show a toast and keep the user on the form; onDescriptionInvalid,
     * onCoverInvalid and onAvatarInvalid below work the same way.
     */
    override fun onTitleInvalid() {
        DialogUtils.showToast(
            context,
            getString(R.string.channel_create_or_edit_invalid_title)
        )
    }

    override fun onDescriptionInvalid() {
        DialogUtils.showToast(
            context,
            getString(R.string.channel_create_or_edit_invalid_description)
        )
    }

    override fun onCoverInvalid() {
        DialogUtils.showToast(
            context,
            getString(R.string.channel_create_or_edit_invalid_cover)
        )
    }

    override fun onAvatarInvalid() {
        DialogUtils.showToast(
            context,
            getString(R.string.channel_create_or_edit_invalid_avatar)
        )
    }

    override fun onChannelLimitReached() {
        DialogUtils.showToast(context, getString(R.string.error_channel_create_limit_reached))
    }

    /**
     * Also reached when the edit-mode channel fetch in onViewCreated fails, in which case the form
     * stays hidden.
     */
    override fun onEditingFinished() {
        DialogUtils.showToast(context, getString(R.string.something_went_wrong))
    }

    override fun onChannelCreationOrEditingBanned() {
        // The three ban dialogs share one fragment tag and cannot be dismissed by cancelling,
        // judging by the false argument they all pass.
        SimpleMaterialAlertDialogFragment.newInstance(
            getString(R.string.error),
            getString(R.string.error_channel_creating_or_editing_banned),
            getString(R.string.understand),
            false
        ).show(childFragmentManager, "CHANNEL_CREATION_EDIT_ERROR_TAG")
    }

    override fun onChannelCreatorBanned() {
        SimpleMaterialAlertDialogFragment.newInstance(
            getString(R.string.error),
            getString(R.string.error_channel_creator_banned),
            getString(R.string.understand),
            false
        ).show(childFragmentManager, "CHANNEL_CREATION_EDIT_ERROR_TAG")
    }

    override fun onChannelDeletingBanned() {
        SimpleMaterialAlertDialogFragment.newInstance(
            getString(R.string.error),
            getString(R.string.error_channel_deleting_banned),
            getString(R.string.understand),
            false
        ).show(childFragmentManager, "CHANNEL_CREATION_EDIT_ERROR_TAG")
    }

    override fun onChannelDeleted() {
        // The request's end (which hides the loading view) comes after this page has closed.
        onHideLoadingView()
        // Same exit order as create and edit: hide keyboard, toast, navigate back.
        activity?.let { Keyboard.hideKeyboard(it) }
        DialogUtils.showToast(context, getString(R.string.channel_deleted))
        navigation.navigateBack()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        // Posts the same events whether the fragment is being hidden or shown, since hidden is not
        // read.
        postEvent(FlagUpdatedEvent(false))
        postEvent(BottomNavVisibilityEvent(false))
    }
}
