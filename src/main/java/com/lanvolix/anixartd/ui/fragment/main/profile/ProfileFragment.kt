/*
 * Shows a user's profile as the view of ProfilePresenter. The presenter loads data into its state
 * and calls the ProfileView methods here, which open other screens, show toasts and dialogs, or
 * switch parts of the binding on and off. Child dialogs and bottom sheets report back through
 * handleIntent and onResult, matched by the tag and action strings used when they were shown; some
 * of these start network calls through the presenter's repositories. EventBus subscribers,
 * registered in onCreate and unregistered in onDestroy, patch presenter.state when a profile,
 * channel, article or video changes elsewhere, then ask for a redraw with updateViewState(false).
 * Avatar and cover images pass through a permission request, the picker, a cached copy, cropping
 * and then handleImageFile, in that order.
 */
package com.lanvolix.anixartd.ui.fragment.main.profile

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.widget.addTextChangedListener
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import protection.strings.decoder.StringDecoder
import com.airbnb.epoxy.EpoxyVisibilityTracker
import com.canhub.cropper.CropImageContract
import com.canhub.cropper.CropImageContractOptions
import com.canhub.cropper.CropImageView
import com.canhub.cropper.CropImageOptions
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.database.entity.article.Article
import com.lanvolix.anixartd.database.entity.channel.Channel
import com.lanvolix.anixartd.database.entity.collection.Collection
import com.lanvolix.anixartd.database.entity.profile.AvailableTheme
import com.lanvolix.anixartd.database.entity.profile.Badge
import com.lanvolix.anixartd.database.entity.profile.Profile
import com.lanvolix.anixartd.database.entity.release.Release
import com.lanvolix.anixartd.databinding.DialogChangeStatusBinding
import com.lanvolix.anixartd.databinding.DialogRatingScoreBinding
import com.lanvolix.anixartd.databinding.FragmentProfileBinding
import com.lanvolix.anixartd.network.request.preferences.SelectThemeRequest
import com.lanvolix.anixartd.network.request.profile.ProfileProcessRequest
import com.lanvolix.anixartd.presentation.main.profile.ProfilePresenter
import com.lanvolix.anixartd.presentation.main.profile.ProfileView
import com.lanvolix.anixartd.ui.EndlessRecyclerViewScrollListener
import com.lanvolix.anixartd.ui.Refreshable
import com.lanvolix.anixartd.ui.activity.embed.EmbedActivity
import com.lanvolix.anixartd.ui.activity.webplayer.WebPlayerActivity
import com.lanvolix.anixartd.ui.bottom.BaseBottomFragment
import com.lanvolix.anixartd.ui.bottom.ProfileBadgeDetailsBottomFragment
import com.lanvolix.anixartd.ui.bottom.ProfileMoreBottomFragment
import com.lanvolix.anixartd.ui.dialog.BaseDialogFragment
import com.lanvolix.anixartd.ui.dialog.BlogCreateDialogFragment
import com.lanvolix.anixartd.ui.dialog.ChooseAvatarTypeDialogFragment
import com.lanvolix.anixartd.ui.dialog.ChooseChannelCoverDialogFragment
import com.lanvolix.anixartd.ui.dialog.ProfileProcessDialogFragment
import com.lanvolix.anixartd.ui.dialog.SingleChoiceDialogFragment
import com.lanvolix.anixartd.ui.fragment.BackPressedListener
import com.lanvolix.anixartd.ui.fragment.main.articles.ArticleFragment
import com.lanvolix.anixartd.ui.fragment.main.articles.editor.ArticleEditorFragment
import com.lanvolix.anixartd.ui.fragment.main.bookmarks.BookmarkTabsFragment
import com.lanvolix.anixartd.ui.fragment.main.channels.ChannelFragment
import com.lanvolix.anixartd.ui.fragment.main.collection.CollectionFragment
import com.lanvolix.anixartd.ui.fragment.main.collection.CollectionProfileListFragment
import com.lanvolix.anixartd.ui.fragment.main.comments.article.ArticleCommentRepliesFragment
import com.lanvolix.anixartd.ui.fragment.main.comments.collection.CollectionCommentRepliesFragment
import com.lanvolix.anixartd.ui.fragment.main.comments.release.ReleaseCommentRepliesFragment
import com.lanvolix.anixartd.ui.fragment.main.preference.ChangeLoginPreferenceFragment
import com.lanvolix.anixartd.ui.fragment.main.preference.ProfileDeletionPreferenceFragment
import com.lanvolix.anixartd.ui.fragment.main.preference.ProfilePreferenceFragment
import com.lanvolix.anixartd.ui.fragment.main.profile.comments.ProfileCommentsFragment
import com.lanvolix.anixartd.ui.fragment.main.profile.friends.ProfileFriendsFragment
import com.lanvolix.anixartd.ui.fragment.main.profile.lists.ProfileListsFragment
import com.lanvolix.anixartd.ui.fragment.main.profile.status.ProfileHealthFragment
import com.lanvolix.anixartd.ui.fragment.main.profile.videos.ProfileReleaseVideosAllFragment
import com.lanvolix.anixartd.ui.fragment.main.profile.vote.ProfileReleaseVoteFragment
import com.lanvolix.anixartd.ui.fragment.main.release.ReleaseFragment
import com.lanvolix.anixartd.ui.fragment.main.search.FeedSearchFragment
import com.lanvolix.anixartd.ui.model.main.profile.ReleaseHistoryCompactModel_
import com.lanvolix.anixartd.utils.core.Common
import com.lanvolix.anixartd.utils.device.PermissionsManager
import com.lanvolix.anixartd.utils.domain.channel.ChannelUtils
import com.lanvolix.anixartd.utils.events.ArticleCreatedEvent
import com.lanvolix.anixartd.utils.events.ArticleMutationEvent
import com.lanvolix.anixartd.utils.events.AvatarChangedEvent
import com.lanvolix.anixartd.utils.events.BadgeEvent
import com.lanvolix.anixartd.utils.events.BadgeListReloadEvent
import com.lanvolix.anixartd.utils.events.BlockListRefreshEvent
import com.lanvolix.anixartd.utils.events.BottomNavigationVisibilityEvent
import com.lanvolix.anixartd.utils.events.ChannelMutationEvent
import com.lanvolix.anixartd.utils.events.ChannelEvent
import com.lanvolix.anixartd.utils.events.CoverChangedEvent
import com.lanvolix.anixartd.utils.events.DetailsEvent
import com.lanvolix.anixartd.utils.events.OnUpdateProfileIncognito
import com.lanvolix.anixartd.utils.events.OnUpdateProfilePinnedSection
import com.lanvolix.anixartd.utils.events.NotificationsCountEvent
import com.lanvolix.anixartd.utils.events.OnExternalLink
import com.lanvolix.anixartd.utils.events.ProfileDeletionEvent
import com.lanvolix.anixartd.utils.events.ProfileFriendStatusEvent
import com.lanvolix.anixartd.utils.events.ProfileInvalidateEvent
import com.lanvolix.anixartd.utils.events.ProfileRefreshEvent
import com.lanvolix.anixartd.utils.events.ProfileReloadEvent
import com.lanvolix.anixartd.utils.events.ProfileUpdateEvent
import com.lanvolix.anixartd.utils.events.ProfileListEvent
import com.lanvolix.anixartd.utils.events.VideoEvent
import com.lanvolix.anixartd.utils.events.RecyclerScrollEvent
import com.lanvolix.anixartd.utils.events.SponsorInfoEvent
import com.lanvolix.anixartd.utils.events.StatusChangedEvent
import com.lanvolix.anixartd.utils.events.ThemeChangedEvent
import com.lanvolix.anixartd.utils.events.TimedTextEvent
import com.lanvolix.anixartd.utils.events.ToolbarVisibilityEvent
import com.lanvolix.anixartd.utils.events.VoiceSearchResultEvent
import com.lanvolix.anixartd.utils.events.post
import com.lanvolix.anixartd.utils.events.register
import com.lanvolix.anixartd.utils.events.unregister
import com.lanvolix.anixartd.utils.recyclerview.decoration.Decoration
import com.lanvolix.anixartd.utils.ui.dialog.DialogUtils
import com.lanvolix.anixartd.utils.ui.hide
import com.lanvolix.anixartd.utils.ui.loadImage
import com.lanvolix.anixartd.utils.ui.setOnClickListenerWith
import com.lanvolix.anixartd.utils.ui.setVisibilityOrHide
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.util.Locale
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import pl.aprilapps.easyphotopicker.ChooserType
import pl.aprilapps.easyphotopicker.DefaultCallback
import pl.aprilapps.easyphotopicker.EasyImage
import pl.aprilapps.easyphotopicker.MediaFile
import pl.aprilapps.easyphotopicker.MediaSource
import unnamed.AvatarButtonClickListener
import unnamed.ChannelMuteCallback
import unnamed.DeleteFriendClickCallback
import unnamed.MultiActionClickListener
import unnamed.ProfileDialogClickListener
import unnamed.ProfileActionDispatcher
import unnamed.FunctionConsumer
import unnamed.ProfileFragmentAction
import unnamed.ProfileCropResultCallback
import unnamed.ProfileFragmentLambda
import unnamed.ProfilePresenterAction
import unnamed.ProfilePresenterCallback
import unnamed.ProfilePresenterCallback2
import unnamed.ProfileUnblockCallback
import unnamed.RatingAudioCompletionListener
import unnamed.RatingDismissListener
import unnamed.RatingPositiveClickCallback
import unnamed.RepostCallback
import unnamed.StaticCallback
import unnamed.DialogDismissListener
import unnamed.StatusSaveClickListener

/**
 * The presenter and the binding type are fixed by the generic base, and binding comes from
 * FragmentProfileBinding. The presenter, binding and navigation used throughout are inherited from
 * that base. The BaseDialogListener and BaseBottomSheetListener interfaces are why handleIntent
 * and onResult receive the results of the dialogs and sheets shown from childFragmentManager.
 */
class ProfileFragment : Hilt_ProfileFragment<ProfilePresenter, FragmentProfileBinding>(FragmentProfileBinding::class), Refreshable, ProfileView, BackPressedListener, BaseDialogFragment.BaseDialogListener, BaseBottomFragment.BaseBottomSheetListener {
    /**
     * Read from ID_VALUE in onCreate and stays 0 when there are no arguments. It is passed to
     * loadProfile and compared in onProfile(id), so tapping the profile already on screen does not
     * open it again.
     */
    private var profileId = 0L
    /**
     * Read from FROM_MAIN in onCreate. newInstance always writes false, so only a fragment given
     * this argument some other way sees true. In updateContentVisibility it chooses the search-bar
     * layout for the own profile.
     */
    private var isFromMain = false
    /**
     * Built in onCreateView. onProfile, refresh, onSaveInstanceState and onDestroyView all read
     * it, and reading a lateinit before it is set throws UninitializedPropertyAccessException.
     */
    private lateinit var scrollListener: EndlessRecyclerViewScrollListener
    /**
     * This is a Kotlin lazy, so the dialog is built on the first read of value. That read happens
     * in onShowLoadingView or onHideLoadingView, and every later call reuses the same instance.
     */
    private val loadingDialog = lazy(ProfileFragmentAction(this, 0))
    /**
     * Built in onCreate with camera and gallery as sources. onActivityResult passes every activity
     * result to it.
     */
    lateinit var imagePicker: EasyImage
    /**
     * handleIntent sets this together with pendingCoverSelection, so after each continue action
     * exactly one of the two is true. That marks which image the permission request and the picker
     * that follow are for.
     */
    var pendingAvatarSelection = false
    var pendingCoverSelection = false
    /**
     * Attached to the recycler in onCreateView and detached in onDestroyView, so it never keeps a
     * destroyed recycler.
     */
    private val visibilityTracker = EpoxyVisibilityTracker()
    /**
     * Built as a field initializer because the Activity Result API requires
     * registerForActivityResult to run before the fragment reaches STARTED. Registering later, for
     * example in a click handler, throws IllegalStateException. The permission launcher's result
     * and the three callbacks lead back into this fragment through the dispatch objects built with
     * this.
     */
    @JvmField
    val permissionsManager = PermissionsManager(
        PermissionsManager.requiredPermissions,
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions(),
            ProfileCropResultCallback(this, 0) as ActivityResultCallback<Map<String, Boolean>>
        ),
        ProfileFragmentLambda(this, 2) as (String) -> Boolean,
        ProfileFragmentAction(
            this,
            1
        ) as () -> Unit,
        ProfileFragmentAction(
            this,
            2
        ) as () -> Unit,
    )
    /**
     * Follows the same registration rule as permissionsManager. handleImageLoad starts it with the
     * cached copy of the picked image, and the crop result arrives through
     * ProfileCropResultCallback.
     */
    val cropImageLauncher = registerForActivityResult(CropImageContract(),
        ProfileCropResultCallback(this, 1) as ActivityResultCallback<CropImageView.CropResult>
    )

    companion object {
        const val defaultFlags = 0
        const val tag = 0
        // Always writes FROM_MAIN as false. A profile opened this way, such as from onProfile(id),
        // therefore shows the back button and never the search bar.
        fun newInstance(id: Long): ProfileFragment {
            val fragment = ProfileFragment()
            val args = Bundle()
            args.putLong("ID_VALUE", id)
            args.putBoolean("FROM_MAIN", false)
            fragment.setArguments(args)
            return fragment
        }
    }

    override fun onShowErrorView() = showUnavailable()

    /**
     * Pull-to-refresh is turned off while the error layout is shown, so a swipe cannot start a
     * load behind it.
     */
    override fun showUnavailable() {
        binding.refreshLayout.isEnabled = false
        binding.errorBinding.root.visibility = View.VISIBLE
    }

    /**
     * There are three cases. Another user's profile shows back. The own profile opened from the
     * main screen hides settings and shows the search bar. The own profile opened elsewhere shows
     * settings and back. Apart from settingsButton, this method only makes views visible, so the
     * result also depends on the layout's starting visibility. It runs after loading starts in
     * onViewCreated and each time the fragment is shown again.
     */
    fun updateContentVisibility() {
        if (!presenter.state.isOwnProfile) {
            binding.backButton.visibility = View.VISIBLE
        } else if (isFromMain) {
            binding.settingsButton.hide()
            binding.searchBarLayout.visibility = View.VISIBLE
        } else {
            binding.settingsButton.visibility = View.VISIBLE
            binding.backButton.visibility = View.VISIBLE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate and removed in onDestroy. Subscribers therefore get events across
        // view recreation for as long as the fragment lives, including while it is hidden.
        register(this)
        imagePicker = EasyImage.Builder(requireContext())
            .setChooserType(ChooserType.CAMERA_AND_GALLERY)
            .build()
        // With no arguments, profileId stays 0 and isFromMain stays false.
        val args = getArguments()
        if (args != null) {
            profileId = args.getLong("ID_VALUE")
            isFromMain = args.getBoolean("FROM_MAIN")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // binding is only read after the base onCreateView has returned.
        super.onCreateView(inflater, container, savedInstanceState)
        binding.backButton.setOnClickListener(MultiActionClickListener(this, 24))
        val recycler = binding.recyclerView
        recycler.setLayoutManager(LinearLayoutManager(recycler.getContext()))
        // With no item animator, the rows the controller replaces on a rebuild appear without
        // change animations.
        recycler.setItemAnimator(null)
        // Requests the next page of profile data when the list nears its end. savedInstanceState
        // restores the paging state that onSaveInstanceState stored. The listener is not added to
        // the recycler here; onProfile adds it once a profile that is not deleted is shown.
        scrollListener = object :
            EndlessRecyclerViewScrollListener(recycler.getLayoutManager(), savedInstanceState) {
            override fun onLoadMore() {
                presenter.loadProfileData(false, false)
            }
        }
        val context = recycler.getContext()
        // Only ReleaseHistoryCompactModel_ rows get an inner builder, with a spacing of 4f. No
        // other model type is given an entry here.
        val decorationBuilder = Decoration.ComplexBuilder(context)
        val innerBuilder = Decoration.ComplexBuilder.InnerBuilder()
        innerBuilder.spacing = 4f
        decorationBuilder.innerBuilders.put(ReleaseHistoryCompactModel_::class, innerBuilder)
        recycler.addItemDecoration(decorationBuilder.ItemDecoration())
        // The presenter owns the controller, so the list is filled whenever the presenter builds
        // its models.
        recycler.setController(presenter.uiController)
        visibilityTracker.attach(recycler)
        setOnClickListenerWith(
            StaticCallback(15),
            binding.settingsButton
        )
        setOnClickListenerWith(
            StaticCallback(16),
            binding.searchBar
        )
        setOnClickListenerWith(
            StaticCallback(17),
            binding.notificationsButton
        )
        binding.refreshLayout.apply {
            setColorSchemeResources(R.color.refresh_progress)
            setProgressBackgroundColorSchemeResource(R.color.refresh_background)
            setOnRefreshListener(ProfileActionDispatcher(this@ProfileFragment, 13))
        }
        setOnClickListenerWith(StaticCallback(18), binding.errorBinding.helpButton)
        setOnClickListenerWith(ProfileFragmentLambda(this@ProfileFragment, 0), binding.errorBinding.repeatButton)
        // Announces the recycler and asks for the bottom navigation and the toolbar to be shown.
        // onHiddenChanged posts the same two visibility events whenever the fragment is shown or
        // hidden.
        post(RecyclerScrollEvent(binding.recyclerView))
        post(BottomNavigationVisibilityEvent(true))
        post(ToolbarVisibilityEvent(true))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // isDark holds the snowfall preference. When it is on, flakes are white on a light theme
        // and black otherwise. When it is off, the view is stopped, hidden and removed from its
        // parent, so it takes no further part in layout. The getView() check skips all of this
        // when there is no view.
        val isDark = presenter.prefs.isSnowfallEnabled()
        val isLightTheme = Common.isLightTheme(requireContext())
        if (getView() != null) {
            if (isDark) {
                val color = if (isLightTheme) Color.WHITE else Color.BLACK
                binding.snowfallView.setSnowflakeColor(color)
            } else {
                binding.snowfallView.stop()
                binding.snowfallView.hide()
                (binding.snowfallView.parent as? ViewGroup)?.removeView(binding.snowfallView)
            }
        }
        // The search button shows the signed-in user's avatar only when the URL is not empty. An
        // empty URL leaves the button as laid out, with no click listener set here. Non-premium
        // users have the tint cleared so the image shows as loaded; premium users keep the
        // layout's tint. The cover and status URLs are handed to the click listener.
        val avatar = presenter.authRepository.getAvatarUrl()
        val isSponsor = presenter.prefs.isPremium()
        val cover = presenter.permissionsManager.getCoverUrl()
        val status = presenter.permissionsManager.getStatusUrl()
        if (avatar.length > 0 && getView() != null) {
            binding.searchButton.loadImage(avatar)
            if (!isSponsor) binding.searchButton.imageTintList = null
            binding.searchButton.setOnClickListener(AvatarButtonClickListener(cover, this, status, 10))
        }
        // Loads when the fragment is visible or has already loaded. A hidden fragment that has
        // never loaded waits for onHiddenChanged(false), which loads it on first show.
        if (!isHidden() || presenter.state.isLoaded) {
            presenter.loadProfile(profileId)
        }
        updateContentVisibility()
    }

    override fun onDestroyView() {
        // The adapter, scroll listener and visibility tracker are released before super, so the
        // old recycler holds none of them when onCreateView builds a new one.
        val recycler = binding.recyclerView
        recycler.setAdapter(null)
        recycler.removeOnScrollListener(scrollListener)
        visibilityTracker.detach(recycler)
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        unregister(this)
    }

    /**
     * Request code 100 carries speech-recognition results, and the first phrase is posted as a
     * VoiceSearchResultEvent. Every result, whatever its code, is then offered to imagePicker,
     * which only calls back for its own picks. When several files come back, only the first is
     * used.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 100 && resultCode == Activity.RESULT_OK && data != null) {
            val results = data.getStringArrayListExtra("android.speech.extra.RESULTS")
            post(VoiceSearchResultEvent(results!![0]))
        }
        val activity = getActivity()
        if (activity != null) {
            imagePicker.handleActivityResult(requestCode, resultCode, data, activity, object : DefaultCallback() {
                override fun onMediaFilesPicked(imageFiles: Array<MediaFile>, source: MediaSource) {
                    handleImageLoad(imageFiles[0].file)
                }
            })
        }
    }

    /**
     * Returns at once when the fragment has no context. The copy runs on Dispatchers.IO and goes
     * to cacheDir/upload.<ext> with overwrite on, replacing any earlier copy. For example,
     * Photo.JPG becomes upload.jpg; Locale.ROOT keeps the lower-casing independent of the device
     * language. The crop launcher then starts on the main thread. Because the work runs in
     * lifecycleScope, it is cancelled when the fragment is destroyed.
     */
    fun handleImageLoad(file: File) {
        val context = getContext() ?: return
        var imageFile = file
        val extension = file.extension.lowercase(Locale.ROOT)
        lifecycleScope.launch {
            // Work on a private copy so the picked file stays untouched
            imageFile = withContext(Dispatchers.IO) {
                File(context.cacheDir, "upload.$extension").also { imageFile.copyTo(it, true) }
            }
            cropImageLauncher.launch(CropImageContractOptions(Uri.fromFile(imageFile), CropImageOptions()))
        }
    }

    /** The cropped image (ProfileCropResultCallback): uploaded as the cover or the avatar that was picked. */
    fun handleImageFile(file: File) {
        // Continues only when the context is Hilt's fragment context wrapper; any other context,
        // or none, stops here. The work is handed to the four-argument handleImageLoad, along with
        // the lower-cased extension and the file boxed in a Ref.ObjectRef.
        val context = getContext() as? dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper ?: return
        lifecycleScope.launch { handleImageLoad(file.extension.lowercase(Locale.ROOT), Ref.ObjectRef<File>().apply { element = file }, context, this@ProfileFragment) }
    }

    override fun onAddSocial() {
        navigation.showFragment(ProfileSocialFragment())
    }

    override fun onArticle(id: Long) {
        navigation.showFragment(ArticleFragment.newInstance(id))
    }

    /**
     * channel is not used. The replies screen gets the article id, then the parent comment id,
     * then the comment id, in that argument order.
     */
    override fun onArticleComment(channel: Channel, articleId: Long, commentId: Long, parentCommentId: Long) {
        navigation.showFragment(ArticleCommentRepliesFragment.newInstance(articleId, parentCommentId, commentId, false, true))
    }

    /**
     * Opens the same article screen as onArticle; there is no separate comments screen.
     */
    override fun onArticleComments(id: Long) {
        navigation.showFragment(ArticleFragment.newInstance(id))
    }

    /**
     * Most of the presenter's error callbacks end in a short toast. onVoteBanned,
     * onVoteInBlockList and onVoteNegativeLimitReached reuse the article versions.
     */
    override fun onArticleVoteBanned() {
        DialogUtils.showToast(getContext(), getString(R.string.error_vote_banned))
    }

    override fun onVoteBanned() = onArticleVoteBanned()

    override fun onVoteInBlockList() = onArticleVoteInBlockList()

    override fun onVoteNegativeLimitReached() = onArticleVoteNegativeLimitReached()

    override fun onCommentVoteInsufficientAccountAge() {
        DialogUtils.showToast(getContext(), getString(R.string.error_vote_insufficient_account_age))
    }

    override fun onSubscribeLimitReached() {
        DialogUtils.showToast(getContext(), getString(R.string.error_channel_subscribe_limit_reached))
    }

    override fun onTargetFriendLimitReached() {
        DialogUtils.showToast(getContext(), getString(R.string.error_target_friend_limit_reached))
    }

    override fun onTargetFriendRequestsDisallowed() {
        DialogUtils.showToast(getContext(), getString(R.string.error_profile_friend_requests_disallowed))
    }

    override fun onFriendLimitReached() {
        DialogUtils.showToast(getContext(), getString(R.string.error_friend_limit_reached))
    }

    override fun onOwnProfileBlocked() {
        DialogUtils.showToast(getContext(), getString(R.string.error_profile_me_blocked))
    }

    /**
     * This vote error is a dialog the user must dismiss, unlike the toasts around it.
     */
    override fun onArticleVoteInBlockList() {
        DialogUtils.showMessageDialog(getContext(), getString(R.string.error), getString(R.string.error_vote_profile_in_block_list_channel), null)
    }

    override fun onArticleVoteNegativeLimitReached() {
        DialogUtils.showToast(getContext(), getString(R.string.error_vote_negative_limit_reached))
    }

    override fun onAvatarActionFailed() {
        DialogUtils.showToast(getContext(), getString(R.string.something_went_wrong))
    }

    /**
     * Deletion starts only from the positive button. Cancel or tapping outside closes the dialog
     * with nothing done, and a fragment without a context shows nothing.
     */
    override fun onAvatarDelete() {
        var context = getContext() ?: return
        MaterialAlertDialogBuilder(context)
            .setTitle(R.string.confirm)
            .setMessage(getString(R.string.avatar_delete_confirm))
            .setPositiveButton(getString(R.string.yes), ProfileDialogClickListener(this, 0))
            .setNegativeButton(getString(R.string.cancel), null)
            .setCancelable(true).show()
    }

    /**
     * Passes two flags to the avatar-type chooser. One is the premium status. The other is a
     * boolean read from shared preferences under a key that StringDecoder decodes at run time,
     * false when the key is absent. The CHOOSE_*_CONTINUE_BUTTON actions are handled in
     * handleIntent.
     */
    override fun onAvatarEdit() {
        val isSponsor = presenter.prefs.isPremium()
        val isPromotion = presenter.prefs.sharedPreferences.getBoolean(StringDecoder.decode(-26755458983478L), false)
        val profileActionsDialog = ChooseAvatarTypeDialogFragment()
        val state = Bundle()
        state.putBoolean("IS_SPONSOR_VALUE", isSponsor)
        state.putBoolean("IS_SPONSORSHIP_PROMOTION_VALUE", isPromotion)
        profileActionsDialog.setArguments(state)
        profileActionsDialog.show(getChildFragmentManager(), "CHOOSE_AVATAR_TYPE_TAG")
    }

    /**
     * ProfileBadgeFragment receives the presenter's profileId here. The change button in onResult
     * opens the same fragment with an empty Bundle instead.
     */
    override fun onBadgesShowAll() {
        val profileId = presenter.state.profileId
        val fragment = ProfileBadgeFragment()
        val data = Bundle()
        data.putLong("PROFILE_ID_VALUE", profileId)
        fragment.setArguments(data)
        navigation.showFragment(fragment)
    }

    override fun onBlock() {
        DialogUtils.showToast(getContext(), getString(R.string.profile_blocked))
    }

    override fun onBlockFailed() {
        DialogUtils.showToast(getContext(), getString(R.string.something_went_wrong))
    }

    override fun onBlogMutedOrUnmuted(muted: Boolean) {
        val messageRes = if (muted) R.string.blog_muted else R.string.blog_unmuted
        DialogUtils.showToast(getContext(), getString(messageRes))
    }

    override fun onChannel(id: Long) {
        navigation.showFragment(ChannelFragment.newInstance(id))
    }

    override fun onCollection(collection: Collection) {
        navigation.showFragment(CollectionFragment.newInstance(collection.id, collection))
    }

    override fun onCollectionComment(collectionId: Long, commentId: Long, parentCommentId: Long) {
        navigation.showFragment(CollectionCommentRepliesFragment.newInstance(collectionId, parentCommentId, commentId, false))
    }

    /**
     * The two trailing arguments are passed as null.
     */
    override fun onCollections() {
        navigation.showFragment(CollectionProfileListFragment.newInstance(presenter.state.profileId, null, null))
    }

    override fun onComments() {
        val profileId = presenter.state.profileId
        val fragment = ProfileCommentsFragment()
        val data = Bundle()
        data.putLong("PROFILE_ID", profileId)
        fragment.setArguments(data)
        navigation.showFragment(fragment)
    }

    override fun onCoverActionFailed() {
        DialogUtils.showToast(getContext(), getString(R.string.something_went_wrong))
    }

    /**
     * Same confirmation pattern as onAvatarDelete, with its own positive-button listener.
     */
    override fun onCoverDelete() {
        var context = getContext() ?: return
        MaterialAlertDialogBuilder(context)
            .setTitle(R.string.confirm)
            .setMessage(getString(R.string.cover_delete_confirm))
            .setPositiveButton(getString(R.string.yes), ProfileDialogClickListener(this, 2))
            .setNegativeButton(getString(R.string.cancel), null)
            .setCancelable(true).show()
    }

    /**
     * A cover belongs to the channel, so a profile whose channel has no id is offered blog
     * creation first.
     */
    override fun onCoverEdit() {
        val channel = presenter.state.channel
        if (channel?.id == null) {
            BlogCreateDialogFragment().show(getChildFragmentManager(), "BLOG_CREATE_DIALOG_TAG")
        } else {
            ChooseChannelCoverDialogFragment().show(getChildFragmentManager(), "CHOOSE_COVER_TAG")
        }
    }

    /**
     * Same rule as onCoverEdit: without a channel the blog creation dialog replaces the editor.
     */
    override fun onCreateArticle() {
        var channel = presenter.state.channel
        if (channel == null) {
            onCreateBlog()
        } else {
            navigation.showFragment(ArticleEditorFragment.newInstance(channel, null, null, false, false))
        }
    }

    override fun onCreateBlog() {
        BlogCreateDialogFragment().show(getChildFragmentManager(), "BLOG_CREATE_DIALOG_TAG")
    }

    override fun onDeletionRequestedDetails() {
        navigation.showFragment(ProfileDeletionPreferenceFragment())
    }

    override fun onEdit() {
        navigation.showFragment(ProfilePreferenceFragment())
    }

    override fun onEmbed(url: String, service: String, embed: String) {
        val context = getContext() ?: return
        // Without an embed URL the embed screen is skipped and an OnExternalLink is posted instead.
        if (embed != null) {
            val intent = Intent(context, EmbedActivity::class.java)
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_TASK_ON_HOME)
            intent.putExtra("SERVICE_VALUE", service)
            intent.putExtra("EMBED_VALUE", embed)
            startActivity(intent)
        } else post(OnExternalLink(url))
    }

    /**
     * Resets the delete-friend button on the deleted-profile layout to its first text and enables
     * it again, so the user can retry.
     */
    override fun onFriendFailed() {
        DialogUtils.showToast(getContext(), getString(R.string.something_went_wrong))
        val button = binding.deletedDeleteFriendButton
        button.text = getString(R.string.profile_del_friend)
        button.isEnabled = true
    }

    override fun onFriends() {
        val profileId = presenter.state.profileId
        val fragment = ProfileFriendsFragment()
        val data = Bundle()
        data.putLong("PROFILE_ID", profileId)
        fragment.setArguments(data)
        navigation.showFragment(fragment)
    }

    /**
     * Hiding calls consumePendingUpdate, as a back press does. Showing loads a profile that never
     * loaded and reapplies the button visibility. The navigation and toolbar events are posted
     * both when hiding and when showing.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) presenter.consumePendingUpdate()
        if (!hidden) {
            if (!presenter.state.isLoaded) presenter.loadProfile(profileId)
            updateContentVisibility()
        }
        post(BottomNavigationVisibilityEvent(true))
        post(ToolbarVisibilityEvent(true))
    }

    /**
     * Reading value builds the lazy dialog even when this call only hides it.
     */
    override fun onHideLoadingView() {
        (loadingDialog.value as AlertDialog?)?.dismiss()
    }

    override fun onHideProgressView() {
        binding.progressBar.hide()
    }

    override fun onHideRefreshView() {
        binding.refreshLayout.isRefreshing = false
    }

    override fun onLoginChange() {
        navigation.showFragment(ChangeLoginPreferenceFragment())
    }

    /**
     * Does nothing until the presenter holds a profile. The muted flag goes into the bundle only
     * for a channel the viewer did not create; with no channel, or the creator's own channel, the
     * key is absent. The sheet's buttons come back in onResult under PROFILE_MORE_BOTTOM_TAG.
     */
    override fun onMore() {
        if (!presenter.state.hasProfile()) return
        var profile = presenter.state.profile
        var muted: Boolean? = null
        val channel = presenter.state.channel
        if (channel != null && !channel.isCreator) {
            muted = channel.isMuted
        }
        val bottomFragment = ProfileMoreBottomFragment()
        val bundle = Bundle()
        bundle.putSerializable("PROFILE_VALUE", profile)
        if (muted != null) bundle.putBoolean("IS_BLOG_MUTED_VALUE", muted)
        bottomFragment.setArguments(bundle)
        bottomFragment.show(getChildFragmentManager(), "PROFILE_MORE_BOTTOM_TAG")
    }

    /**
     * The profile already shown opens nothing; any other id pushes a new instance built by
     * newInstance.
     */
    override fun onProfile(id: Long) {
        if (id != profileId) navigation.showFragment(newInstance(id))
    }

    override fun onProfile(profile: Profile, switchedVisibility: Boolean) {
        // A deleted profile swaps the scrolling content for the deleted container; any other
        // profile does the reverse.
        if (profile.isDeleted) {
            val message = binding.deletedMessage.getText()
            // A message is picked only while the text is empty, so later calls keep the first one
            // chosen. An empty array yields an empty string.
            if (message == null || message.length == 0) {
                val messages = getResources().getStringArray(R.array.profile_deleted_messages)
                binding.deletedMessage.text = messages.randomOrNull() ?: ""
            }
            val isLowerThanFriend = profile.friendStatus == Profile.FriendStatus.FRIEND
            binding.deletedDeleteFriendButton.apply {
                setText(getString(R.string.profile_del_friend))
                setEnabled(true)
                setOnClickListenerWith(DeleteFriendClickCallback(14, this, this@ProfileFragment), this)
                // The button is visible only when friendStatus is FRIEND and switchedVisibility is
                // false.
                setVisibilityOrHide(!switchedVisibility && isLowerThanFriend, false)
            }
            binding.deletedContainer.visibility = View.VISIBLE
            binding.refreshLayout.hide()
        } else {
            binding.deletedContainer.hide()
            binding.refreshLayout.visibility = View.VISIBLE
            // visibleThreshold is derived only while it is still 0. Each list counts as at least
            // 1, then 3 and 1 are added. For example, 0 history items and 2 votes give 1 + 2 + 3 +
            // 1 = 7.
            var scrollItemCount = presenter.state.history.size.coerceAtLeast(1)
            scrollItemCount += presenter.state.votes.size.coerceAtLeast(1)
            val c = scrollListener
            if (c.visibleThreshold == 0) {
                c.visibleThreshold = scrollItemCount + 3 + 1
            }
            // This is the only place the paging listener is added to the recycler, and only for a
            // profile that is not deleted.
            binding.recyclerView.addOnScrollListener(scrollListener)
        }
    }

    override fun onProfileHealth() {
        navigation.showFragment(ProfileHealthFragment())
    }

    override fun onRelease(release: Release) {
        navigation.showFragment(ReleaseFragment.newInstance(release.id, release))
    }

    override fun onReleaseComment(releaseId: Long, commentId: Long, parentCommentId: Long) {
        navigation.showFragment(ReleaseCommentRepliesFragment.newInstance(releaseId, parentCommentId, commentId, false, true))
    }

    /**
     * ChannelUtils.runIfBlogCreated decides whether the repost callback runs.
     */
    override fun onRepost(id: Long) {
        ChannelUtils.runIfBlogCreated(this, RepostCallback(id, this, 7))
    }

    override fun onRole(role: Long) {
        val fragment = ProfileRoleListFragment()
        val data = Bundle()
        data.putLong("ROLE_VALUE", role)
        fragment.setArguments(data)
        navigation.showFragment(fragment)
    }

    /**
     * The paging state is written before super. onCreateView passes it back to the new listener.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        scrollListener.saveState(outState)
        super.onSaveInstanceState(outState)
    }

    /**
     * Nothing is shown when the state is already saved, because committing a dialog then throws
     * IllegalStateException. Nothing is shown either when a sheet with this tag is already open,
     * so quick taps do not stack sheets. mode is 2 on another user's profile; on the own profile
     * it is 4 for showcase badges and 1 otherwise. The sheet's buttons return to onResult under
     * PROFILE_BADGE_DETAILS.
     */
    override fun onShowBadge(badge: Badge, isSelected: Boolean, isShowcase: Boolean) {
        val parentFragmentManager = childFragmentManager
        if (!parentFragmentManager.isStateSaved() && parentFragmentManager.findFragmentByTag("PROFILE_BADGE_DETAILS") == null) {
            val mode = if (!presenter.state.isOwnProfile) {
                2
            } else {
                if (isShowcase) 4 else 1
            }
            ProfileBadgeDetailsBottomFragment.newInstance(badge, isSelected, mode, false).show(parentFragmentManager, "PROFILE_BADGE_DETAILS")
        }
    }

    override fun onShowLoadingView() {
        (loadingDialog.value as AlertDialog?)?.show()
    }

    override fun onShowNeedAuth() {
        DialogUtils.showNeedAuthDialog(getContext())
    }

    override fun onShowProgressView() {
        binding.progressBar.visibility = View.VISIBLE
    }

    /**
     * One of three sounds is picked at random. The dialog still opens if MediaPlayer.create
     * throws, or returns null, because only a non-null player is started.
     */
    override fun onShowRatingScore() {
        var context = getContext() ?: return
        var player: MediaPlayer? = null
        try {
            player = MediaPlayer.create(
                context,
                listOf(R.raw.reputation_1, R.raw.reputation_2, R.raw.reputation_3).random()
            )
        } catch (e: Throwable) {
            // The sound is optional; the dialog is shown without it
        }
        val builder = MaterialAlertDialogBuilder(context)
        // This local binding hides the fragment's binding for the rest of the method, so every
        // reference below points to the dialog's views.
        val binding = DialogRatingScoreBinding.inflate(getLayoutInflater())
        binding.iconAudio.hide()
        builder.setView(binding.getRoot())
        val dialog = builder.show()
        // The audio icon starts hidden and is shown only when a player exists. The player and the
        // dialog are then handed to the positive button and to the dismiss listener.
        if (player != null) {
            binding.iconAudio.visibility = View.VISIBLE
            player.start()
            player.setOnCompletionListener(RatingAudioCompletionListener(binding, 1))
        }
        setOnClickListenerWith(ProfileFragmentLambda(this, 1), binding.negativeButton)
        setOnClickListenerWith(RatingPositiveClickCallback(10, binding, player, dialog), binding.positiveButton)
        dialog.setOnDismissListener(RatingDismissListener(1, binding, player))
    }

    override fun onShowRefreshView() {
        binding.refreshLayout.isRefreshing = true
    }

    override fun onShowSimpleDialog(title: Int, message: Int) {
        DialogUtils.showMessageDialog(getContext(), getString(title), getString(message), null)
    }

    override fun onShowStatisticsHelp() {
        var context = getContext() ?: return
        MaterialAlertDialogBuilder(context)
            .setTitle(getString(R.string.statistics_help_title))
            .setMessage(getString(R.string.statistics_help_message))
            .setPositiveButton(getString(R.string.understand), DialogDismissListener(20)).show()
    }

    override fun onShowToastMessage(message: Int) {
        DialogUtils.showToast(getContext(), getString(message))
    }

    /**
     * Entry labels and values are paired by index, so both arrays need the same length. Each value
     * must parse as a number, or toLong throws NumberFormatException. The choice returns to
     * handleIntent under SHOWCASE_PINNED_SECTION_DIALOG_TAG.
     */
    override fun onShowcasePinnedSectionDialog(selected: Int) {
        val sectionDialog = SingleChoiceDialogFragment.newInstance(
            getString(R.string.profile_pinned_section_title),
            null,
            getResources().getStringArray(R.array.profile_pinned_section_entries).toList(),
            ArrayList(getResources().getStringArray(R.array.profile_pinned_section_values).map { it.toLong() }),
            selected.toLong()
        )
        val parentFragmentManager = childFragmentManager
        // The dialog is built before this check and is dropped when the state is saved or a dialog
        // with this tag is already open.
        if (!parentFragmentManager.isStateSaved() && parentFragmentManager.findFragmentByTag("SHOWCASE_PINNED_SECTION_DIALOG_TAG") == null) {
            sectionDialog.show(parentFragmentManager, "SHOWCASE_PINNED_SECTION_DIALOG_TAG")
        }
    }

    /**
     * Theme names become the labels and theme ids the values. The choice comes back to
     * handleIntent under SHOWCASE_THEME_DIALOG_TAG, which sends it only for the own profile.
     */
    override fun onShowcaseThemeDialog(themes: List<AvailableTheme>, selectedId: Long) {
        val themeDialog = SingleChoiceDialogFragment.newInstance(
            getString(R.string.profile_theme_title),
            getString(R.string.profile_theme_summary),
            themes.map { it.name },
            ArrayList(themes.map { it.id }),
            selectedId
        )
        val parentFragmentManager = childFragmentManager
        if (!parentFragmentManager.isStateSaved() && parentFragmentManager.findFragmentByTag("SHOWCASE_THEME_DIALOG_TAG") == null) {
            themeDialog.show(parentFragmentManager, "SHOWCASE_THEME_DIALOG_TAG")
        }
    }

    /**
     * The own profile opens the bookmark tabs; another profile opens its lists screen with
     * PROFILE_ID.
     */
    override fun onStatsShowAll() {
        val isOwnProfile = presenter.state.isOwnProfile
        if (isOwnProfile) {
            navigation.showFragment(BookmarkTabsFragment())
        } else {
            val profileId = presenter.state.profileId
            val fragment = ProfileListsFragment()
            val data = Bundle()
            data.putLong("PROFILE_ID", profileId)
            fragment.setArguments(data)
            navigation.showFragment(fragment)
        }
    }

    /**
     * A Ref box holds the current text. It starts as the profile's status and is replaced on every
     * edit. StatusSaveClickListener receives the box itself, so Save sees the latest text rather
     * than the text at the time the dialog was built. An empty status shows a hint instead of
     * filled-in text.
     */
    override fun onStatusEdit() {
        val context = getContext() ?: return
        val builder = MaterialAlertDialogBuilder(context)
        val dialogBinding = DialogChangeStatusBinding.inflate(getLayoutInflater())
        val state = Ref.ObjectRef<CharSequence>()
        val status: CharSequence = presenter.state.profile.status
        state.element = status
        if (status.length == 0) {
            dialogBinding.editText.hint = context.getString(R.string.hint_your_status)
        } else {
            dialogBinding.editText.setText(state.element)
        }
        dialogBinding.editText.addTextChangedListener(afterTextChanged = { s ->
            state.element = s.toString()
        })
        builder.setPositiveButton(
            getString(R.string.save),
            StatusSaveClickListener(
                2,
                state,
                this@ProfileFragment,
                context
            )
        )
        builder.setNegativeButton(getString(R.string.cancel), DialogDismissListener(19))
            .setView(dialogBinding.getRoot()).setTitle(getString(R.string.title_change_status)).show()
    }

    override fun onTag(search: String) {
        navigation.showFragment(FeedSearchFragment.newInstance(search))
    }

    override fun onUpdate() {
        presenter.updateViewState(false)
    }

    override fun onUnblock() {
        DialogUtils.showToast(getContext(), getString(R.string.profile_unblocked))
    }

    /**
     * Uses request code 1. onActivityResult has no branch for that code and only passes it to
     * imagePicker.
     */
    override fun onVideo(url: String) {
        startActivityForResult(WebPlayerActivity.newIntent(requireContext(), url, false, false), 1)
    }

    override fun onVideos() {
        val profileId = presenter.state.profileId
        val fragment = ProfileReleaseVideosAllFragment()
        val data = Bundle()
        data.putLong("PROFILE_ID", profileId)
        fragment.setArguments(data)
        navigation.showFragment(fragment)
    }

    override fun onVotesShowAll() {
        val profileId = presenter.state.profileId
        val fragment = ProfileReleaseVoteFragment()
        val data = Bundle()
        data.putLong("PROFILE_ID", profileId)
        fragment.setArguments(data)
        navigation.showFragment(fragment)
    }

    /**
     * The scroll listener is reset even when nothing has loaded. Only a loaded profile clears its
     * state and reloads its page data, so a refresh before the first load leaves loading to
     * loadProfile.
     */
    override fun refresh() {
        scrollListener.reset()
        var presenter = presenter
        if (presenter.state.isLoaded) {
            presenter.state.clearState()
            presenter.loadProfileData(false, true)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onThemeChanged(event: ThemeChangedEvent) {
        var themeProfileId = event.id
        var theme = event.theme
        val state = presenter.state
        // Ignores events for another profile, events before loading, and events without a theme.
        if (themeProfileId != state.profileId || !state.isLoaded || theme == null) return
        val profile = state.profile

        // Copies all fifteen theme fields onto the shown profile in place, then redraws.
        with(theme) {
            profile.themeEnabled = themeEnabled
            profile.themeGradientStartColor = themeGradientStartColor
            profile.themeGradientEndColor = themeGradientEndColor
            profile.themeGradientAngle = themeGradientAngle
            profile.themeIconResName = themeIconResName
            profile.themeIconUrl = themeIconUrl
            profile.themeIconColor = themeIconColor
            profile.themeIconAlpha = themeIconAlpha
            profile.themeIconDensity = themeIconDensity
            profile.themeIconSize = themeIconSize
            profile.themeAnimationEnabled = themeAnimationEnabled
            profile.themeAnimationSpeed = themeAnimationSpeed
            profile.themeBackgroundUrl = themeBackgroundUrl
            profile.themeBackgroundMode = themeBackgroundMode
            profile.themeBackgroundAlpha = themeBackgroundAlpha
        }

        presenter.updateViewState(false)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFriendStatusChanged(event: ProfileFriendStatusEvent) {
        val target = event.profile
        val presenter = presenter
        val state = presenter.state
        // For the shown profile the friend status is copied over. A deleted profile is redrawn
        // through onProfile, which controls the delete-friend button; any other profile gets a
        // model redraw.
        if (state.profileId == target.id) {
            state.profile.friendStatus = target.friendStatus
            if (state.hasProfile() && state.profile.isDeleted) {
                presenter.viewState.onProfile(state.profile, state.isOwnProfile)
            } else {
                presenter.updateViewState(false)
            }
        } else if (state.isOwnProfile) {
            // Another profile's status changed from the own side: the own header's friend count
            // and preview come with the own profile.
            presenter.refreshProfile()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStatusChanged(event: StatusChangedEvent) {
        val eventProfileId = event.id
        if (eventProfileId == presenter.state.profileId) {
            val presenter = presenter
            presenter.state.profile.status = event.status.orEmpty()
            presenter.updateViewState(false)
        }
    }

    /**
     * Reloads only when no profile request is running, meaning profileObserver is null or
     * disposed. Repeated events therefore do not start overlapping requests.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onProfileUpdateRequested(event: ProfileReloadEvent) {
        val eventProfileId = event.id
        if (eventProfileId == presenter.state.profileId) {
            val presenter = presenter
            val observer = presenter.profileObserver
            if (observer == null || observer.isDisposed) {
                presenter.refreshProfile()
            }
        }
    }

    /**
     * Applies the same guard as onProfileUpdateRequested, here for ProfileRefreshEvent.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onProfileReloadRequested(event: ProfileRefreshEvent) {
        val eventProfileId = event.id
        if (eventProfileId == presenter.state.profileId) {
            val presenter = presenter
            val observer = presenter.profileObserver
            if (observer == null || observer.isDisposed) {
                presenter.refreshProfile()
            }
        }
    }

    /**
     * Unlike the handlers that check ids, this one and onProfileInvalidated react to an event for
     * any profile.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onProfileUpdate(event: ProfileUpdateEvent) {
        presenter.updateViewState(false)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onProfileInvalidated(event: ProfileInvalidateEvent) {
        presenter.refreshProfile()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNotificationsCount(event: NotificationsCountEvent) {
        val count = event.count
        // The badge hides at 0, but its text is still set to the count.
        binding.notificationCount.setVisibilityOrHide(count > 0, false)
        binding.notificationCount.text = count.toString()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChannelMutated(event: ChannelMutationEvent) {
        val presenter = presenter
        val channelId = event.channelId
        val mutation = event.mutation
        val state = presenter.state
        if (!state.isLoaded) return
        val channel = state.channel ?: return
        // Redraws only when the mutation is for the shown channel and applyTo reports a change. A
        // state without a channel ignores the event.
        if (channel.id == channelId && mutation.applyTo(channel)) {
            presenter.updateViewState(false)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChannelUpdated(event: ChannelEvent) {
        val presenter = presenter
        val channel = event.channel
        // Only a blog whose blogOrChannelId equals the shown profileId replaces state.channel. No
        // redraw is requested, so the new channel appears on the next updateViewState.
        if (presenter.state.isLoaded && channel.isBlog) {
            val state = presenter.state
            if (channel.blogOrChannelId == state.profileId) {
                state.channel = channel
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onArticleCreated(event: ArticleCreatedEvent) {
        val presenter = presenter
        val article = event.article
        val state = presenter.state
        if (state.isLoaded) {
            val channel = state.channel
            // An article of the shown channel is added to the preview list and drawn. Articles of
            // other channels, or any article before loading, are ignored.
            if (channel != null && channel.id == article.channel.id) {
                state.addArticleForPreview(article)
                presenter.updateViewState(false)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onArticleMutated(event: ArticleMutationEvent) {
        val presenter = presenter
        val id = event.id
        val mutation = event.mutation
        val state = presenter.state
        val articles = state.articles
        if (state.isLoaded) {
            var changed = false
            // A mutation that is not a delete is applied in place to the article with the matching
            // id; a delete only removes it.
            if (!mutation.isDeleting) {
                // A pin first clears isPinned on every article, the target included, and only then
                // applies the mutation to the target.
                val unpinOthers = mutation.isPinning
                val reorder = mutation.isUnpinning
                for (article in articles) {
                    // Only one article can stay pinned
                    if (unpinOthers) article.isPinned = false
                    if (article.id != id) continue
                    if (mutation.applyTo(article, true)) changed = true
                }
                // After a pin or unpin, the target is taken out and added back through
                // addArticleForPreview, then the list is sorted pinned first and by id descending.
                // Example: ids 9, 7 and 5 with 5 pinned, then pin 7. Every article is unpinned; if
                // applyTo sets 7 as pinned, the order becomes 7, 9, 5.
                if (unpinOthers || reorder) {
                    val article = articles.firstOrNull { it.id == id }
                    if (article != null) {
                        articles.removeAll { it.id == id }
                        state.addArticleForPreview(article)
                    }
                    articles.sortWith(compareByDescending<Article> { it.isPinned }.thenByDescending { it.id })
                }
            } else {
                changed = articles.removeAll { it.id == id }
            }
            // Only changed decides the redraw. For a pin or edit it comes from applyTo; for a
            // delete it comes from whether anything was removed.
            if (changed) presenter.updateViewState(false)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReleaseVideoChanged(event: VideoEvent) {
        val presenter = presenter
        val video = event.video
        val state = presenter.state
        // Applies only to the own loaded profile. A favorite video replaces an existing entry with
        // the same id but is never appended. A video that is not a favorite is removed. With no
        // match there is no redraw.
        if (state.isLoaded && state.isOwnProfile) {
            val videos = state.releaseVideos
            val changed: Boolean
            if (video.isFavorite) {
                val index = videos.indexOfFirst { it.id == video.id }
                if (index >= 0) videos[index] = video
                changed = index >= 0
            } else {
                val videoId = video.id
                changed = videos.removeAll { it.id == videoId }
            }
            if (changed) presenter.updateViewState(false)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPinnedSectionChanged(event: OnUpdateProfilePinnedSection) {
        val presenter = presenter
        val eventProfileId = event.profileId
        val sectionId = event.pinnedSection
        val state = presenter.state
        if (eventProfileId == state.profileId && state.isLoaded) {
            state.profile.pinnedSectionId = sectionId
            state.profile.pinnedSectionId = sectionId
            // A model redraw and an explicit requestModelBuild both follow the new section id.
            presenter.updateViewState(false)
            presenter.uiController.requestModelBuild()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAvatarChanged(event: AvatarChangedEvent) {
        // Applies only to the shown profile. A null avatar is stored as an empty string before the
        // redraw.
        if (event.id == presenter.state.profileId) {
            val url = event.avatar
            presenter.let {
                it.state.profile.avatar = url.orEmpty()
                it.updateViewState(false)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDeletionRequestChanged(event: ProfileDeletionEvent) {
        // Copies the three deletion fields onto the shown profile and redraws; this handler does
        // not compare profile ids.
        val isRequested = event.isRequested
        val requestedAt = event.requestedAt
        val deleteAt = event.deleteAt
        presenter.let {
            it.state.profile.isDeletionRequested = isRequested
            it.state.profile.deletionRequestedAt = requestedAt
            it.state.profile.deletionDeleteAt = deleteAt
            it.updateViewState(false)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginChanged(event: TimedTextEvent) {
        // Matches when the event's timestamp equals the shown profileId. A null text becomes an
        // empty login.
        if (event.timestamp == presenter.state.profileId) {
            val login = event.text
            presenter.let {
                it.state.profile.login = login.orEmpty()
                it.updateViewState(false)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCoverChanged(event: CoverChangedEvent) {
        // The cover is stored on the channel only when there is one, but the redraw always
        // happens.
        if (event.id == presenter.state.profileId) {
            val coverUrl = event.cover
            presenter.let {
                it.state.channel?.cover = coverUrl
                it.updateViewState(false)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSocialLinksChanged(event: DetailsEvent) {
        // title, subtitle, author, link and note go to vkPage, tgPage, instPage, ttPage and
        // discordPage in that order. Each null becomes an empty string.
        if (event.number == presenter.state.profileId) {
            val vk = event.title
            val tg = event.subtitle
            val inst = event.author
            val tt = event.link
            val discord = event.note
            presenter.let {
                it.state.profile.vkPage = vk.orEmpty()
                it.state.profile.tgPage = tg.orEmpty()
                it.state.profile.instPage = inst.orEmpty()
                it.state.profile.ttPage = tt.orEmpty()
                it.state.profile.discordPage = discord.orEmpty()
                it.updateViewState(false)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBadgeChanged(event: BadgeEvent) {
        // Replaces the profile's badge, which may be null if the event carries none, and redraws.
        if (event.profileId == presenter.state.profileId) {
            val badge = event.badge
            presenter.let {
                it.state.profile.badge = badge
                it.updateViewState(false)
            }
        }
    }

    /** A badge pinned or unpinned on the badge screen: the profile's showcase (and its "Badge order") follows. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBadgeListReload(event: BadgeListReloadEvent) {
        // Needs a profile to be present. The badges are reloaded through the presenter rather than
        // patched here.
        if (event.profileId == presenter.state.profileId && presenter.state.hasProfile()) presenter.loadProfileBadges()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onIncognitoChanged(event: OnUpdateProfileIncognito) {
        // Copies the incognito flag for the shown profile and redraws.
        if (event.profileId == presenter.state.profileId) {
            val incognito = event.incognito
            presenter.let {
                it.state.profile.isIncognito = incognito
                it.updateViewState(false)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStatusCountChanged(event: ProfileListEvent) {
        val oldStatus = event.oldStatus
        val newStatus = event.newStatus
        val presenter = presenter
        val state = presenter.state
        // Applies only to the own loaded profile and moves one title from the old list count to
        // the new one. Codes 1 to 5 are watchingCount, planCount, completedCount, holdOnCount and
        // droppedCount, and any other code leaves its side unchanged. Example: old 1 and new 3
        // give watchingCount − 1 and completedCount + 1; old 0 and new 2 only add 1 to planCount.
        if (!state.isLoaded || !state.isOwnProfile) return
        val profile = state.profile
        when (oldStatus) {
            1 -> profile.watchingCount--
            2 -> profile.planCount--
            3 -> profile.completedCount--
            4 -> profile.holdOnCount--
            5 -> profile.droppedCount--
        }
        when (newStatus) {
            1 -> profile.watchingCount++
            2 -> profile.planCount++
            3 -> profile.completedCount++
            4 -> profile.holdOnCount++
            5 -> profile.droppedCount++
        }
        presenter.updateViewState(false)
    }

    /**
     * Back is reported as handled exactly when consumePendingUpdate returns true. onHiddenChanged
     * calls the same method when the fragment is hidden.
     */
    override fun onBackPressed(): Boolean = presenter.consumePendingUpdate()

    /**
     * Actions are checked before tags, so a matching action returns before any tag is read. A null
     * intent, or neither an action nor a tag match, returns false.
     */
    override fun handleIntent(intent: Intent?, tag: String?, action: String?): Boolean {
        if (intent == null) return false
        when (action) {
            "CHOOSE_PICTURE_TYPE_CONTINUE_BUTTON" -> {
                // Both continue buttons set one pending flag, clear the other, then request
                // permissions. What follows depends on the callbacks given to permissionsManager.
                pendingAvatarSelection = true
                pendingCoverSelection = false
                permissionsManager.requestPermissions(requireContext())
                return true
            }

            "CHOOSE_COVER_TYPE_CONTINUE_BUTTON" -> {
                pendingCoverSelection = true
                pendingAvatarSelection = false
                permissionsManager.requestPermissions(requireContext())
                return true
            }

            "CHOOSE_SPONSOR_INFO" -> {
                post(SponsorInfoEvent())
                return true
            }

            "CHOOSE_GIF_TYPE_CONTINUE_BUTTON" -> {
                // Animated avatars are available to sponsors only
                if (presenter.prefs.isPremium()) {
                    pendingAvatarSelection = true
                    pendingCoverSelection = false
                    permissionsManager.requestPermissions(requireContext())
                    return true
                }
                // Non-premium users get the sponsor info instead, and the action still counts as
                // handled.
                post(SponsorInfoEvent())
                return true
            }
        }
        when (tag) {
            "SHOWCASE_PINNED_SECTION_DIALOG_TAG" -> {
                // A missing extra yields 0. The Long is narrowed with toInt, so a value above
                // Int.MAX_VALUE would wrap.
                val sectionId = intent.getLongExtra("SELECTED_ID_VALUE", 0L)
                presenter.pinSection(sectionId.toInt())
                return true
            }

            "PROFILE_PROCESS_DIALOG_TAG" -> {
                val targetProfileId = intent.getLongExtra("PROFILE_ID_VALUE", 0L)
                val banReason = intent.getStringExtra("BAN_REASON_VALUE")
                val banExpires = intent.getLongExtra("BAN_EXPIRES_VALUE", 0L)
                val isBanned = intent.getBooleanExtra("IS_BANNED_VALUE", false)
                // An id of 0 or less sends nothing, but the tag still returns true. The request
                // runs on the io scheduler, and its results arrive on the main thread.
                if (targetProfileId > 0L) {
                    val presenter = presenter
                    val repository = presenter.profileRepository
                    repository.api.process(
                        targetProfileId,
                        ProfileProcessRequest(banReason, banExpires, isBanned),
                        repository.prefs.getToken()
                    )
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                            FunctionConsumer(ProfilePresenterCallback(presenter, 29), 7),
                            FunctionConsumer(StaticCallback(24), 8)
                        )
                }
                return true
            }

            "SHOWCASE_THEME_DIALOG_TAG" -> {
                val themeId = intent.getLongExtra("SELECTED_ID_VALUE", 0L)
                val presenter = presenter
                // Only the own profile can change its theme. A new choice is ignored while
                // themeDisposable is still active, and the new disposable is stored so the next
                // choice can check it. doOnSubscribe and doOnTerminate wrap the request in the
                // presenter's start and end callbacks.
                if (presenter.state.isOwnProfile) {
                    val disposable = presenter.themeDisposable
                    if (disposable == null || disposable.isDisposed) {
                        val repository = presenter.profilePreferenceRepository
                        val request = SelectThemeRequest(themeId)
                        presenter.themeDisposable = repository.api.selectTheme(request, repository.prefs.getToken())
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnSubscribe(FunctionConsumer(ProfilePresenterCallback2(presenter, 0), 9))
                            .doOnTerminate(ProfilePresenterAction(presenter, 8))
                            .subscribe(
                                FunctionConsumer(ProfilePresenterCallback2(presenter, 1), 10),
                                FunctionConsumer(ProfilePresenterCallback2(presenter, 2), 11)
                            )
                    }
                }
                // Returns true even when nothing was sent.
                return true
            }
        }
        return false
    }

    override fun onResult(intent: Intent, tag: String?, action: String): Boolean {
        if (tag == "PROFILE_BADGE_DETAILS") {
            // Results from the badge sheet count only on the own profile. Any other tag apart from
            // PROFILE_MORE_BOTTOM_TAG returns false below.
            if (!presenter.state.isOwnProfile) return false
            when (action) {
                "PROFILE_BADGE_CHANGE_BUTTON" -> {
                    val fragment = ProfileBadgeFragment()
                    // Opened with an empty Bundle, unlike onBadgesShowAll, which passes
                    // PROFILE_ID_VALUE.
                    fragment.setArguments(Bundle())
                    navigation.showFragment(fragment)
                    return true
                }

                "PROFILE_BADGE_UNPIN_SHOWCASE_BUTTON" -> {
                    // Every badge and release action needs a positive id. A missing id reads as 0,
                    // skips the action, and the method ends at the final return true.
                    val badgeId = intent.getLongExtra("BADGE_ID_VALUE", 0L)
                    if (badgeId > 0L) {
                        presenter.updateBadgeShowcase(badgeId, false)
                        return true
                    }
                }

                "PROFILE_BADGE_SELECT_BUTTON" -> {
                    val badgeId = intent.getLongExtra("BADGE_ID_VALUE", 0L)
                    if (badgeId > 0L) {
                        presenter.updateBadgeSelection(badgeId, true)
                        return true
                    }
                }

                "PROFILE_BADGE_PIN_SHOWCASE_BUTTON" -> {
                    val badgeId = intent.getLongExtra("BADGE_ID_VALUE", 0L)
                    if (badgeId > 0L) {
                        presenter.updateBadgeShowcase(badgeId, true)
                        return true
                    }
                }

                "PROFILE_BADGE_OPEN_RELEASE_BUTTON" -> {
                    val releaseId = intent.getLongExtra("RELEASE_ID_VALUE", 0L)
                    if (releaseId > 0L) {
                        navigation.showFragment(ReleaseFragment.newInstance(releaseId))
                        return true
                    }
                }

                "PROFILE_BADGE_UNSELECT_BUTTON" -> {
                    val badgeId = intent.getLongExtra("BADGE_ID_VALUE", 0L)
                    if (badgeId > 0L) {
                        presenter.updateBadgeSelection(badgeId, false)
                        return true
                    }
                }

                else -> return false
            }
        } else {
            if (tag != "PROFILE_MORE_BOTTOM_TAG") return false
            val profile = presenter.state.profile
            when (action) {
                "PROCESS_BUTTON" -> {
                    // The process dialog is filled in with the current ban state. banReason is
                    // added only when it is not null, so the dialog then finds no key rather than
                    // a null value.
                    var fragment = ProfileProcessDialogFragment()
                    val data = Bundle()
                    data.putLong("PROFILE_ID_VALUE", profile.id)
                    profile.banReason?.let { data.putString("BAN_REASON_VALUE", it) }
                    data.putLong("BAN_EXPIRES_VALUE", profile.banExpires)
                    data.putBoolean("IS_BANNED_VALUE", profile.isBanned)
                    fragment.setArguments(data)
                    fragment.show(getChildFragmentManager(), "PROFILE_PROCESS_DIALOG_TAG")
                    return true
                }

                "BLOCK_BUTTON" -> {
                    // A profile already blocked is unblocked at once without asking. Blocking goes
                    // through a confirmation dialog first.
                    if (profile.isBlocked) {
                        val presenter = presenter
                        val state = presenter.state
                        val blockedProfile = state.profile
                        val repository = presenter.profileRepository
                        repository.blockListApi.removeFromBlockList(state.profileId, repository.prefs.getToken())
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                FunctionConsumer(ProfileUnblockCallback(presenter, blockedProfile, 2), 4),
                                FunctionConsumer(ProfilePresenterCallback(presenter, 28), 6)
                            )
                        return true
                    }
                    // Without a context no dialog appears, and the method still returns true at
                    // its end.
                    val context = getContext()
                    if (context != null) {
                        MaterialAlertDialogBuilder(context)
                            .setTitle(R.string.confirm)
                            .setMessage(getString(R.string.add_to_block_list_confirm))
                            .setPositiveButton(getString(R.string.yes), ProfileDialogClickListener(this, 1))
                            .setNegativeButton(getString(R.string.cancel), null)
                            .setCancelable(true).show()
                        return true
                    }
                }

                "MUTE_BUTTON" -> {
                    // isMuted comes from the sheet's result extra. true calls the mute API with
                    // its schedulers set here; false goes through channelRepository.unmute. Both
                    // paths share the subscribe and terminate hooks and the result callbacks, and
                    // nothing is sent when there is no channel.
                    val isMuted = intent.getBooleanExtra("IS_BLOG_MUTED_VALUE", false)
                    val presenter = presenter
                    val channelRepository = presenter.channelRepository
                    val channel = presenter.state.channel
                    if (channel != null) {
                        val observable = if (isMuted) {
                            channelRepository.api.mute(channel.id, channelRepository.prefs.getToken())
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                        } else {
                            channelRepository.unmute(channel.id)
                        }
                        observable
                            .doOnSubscribe(FunctionConsumer(ProfilePresenterCallback(presenter, 0), 12))
                            .doOnTerminate(ProfilePresenterAction(presenter, 9))
                            .subscribe(
                                FunctionConsumer(ChannelMuteCallback(isMuted, presenter, channel, 2), 13),
                                FunctionConsumer(StaticCallback(25), 14)
                            )
                    }
                }
            }
        }
        return true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSilentBlockListRefresh(event: BlockListRefreshEvent) {
        val presenter = presenter
        val targetProfile = event.profile
        // For the shown profile, isBlocked and blockListAddedDate are copied from the event's
        // profile, then the view is redrawn.
        if (presenter.state.profileId == targetProfile.id) {
            val isBlocked = targetProfile.isBlocked
            val dateAddedIso = targetProfile.blockListAddedDate
            presenter.state.profile.let {
                it.isBlocked = isBlocked
                it.blockListAddedDate = dateAddedIso
            }
            presenter.updateViewState(false)
        }
    }
}
