package com.lanvolix.anixartd.ui.activity

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.firebase.auth.FirebaseAuth
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.databinding.ActivityMainBinding
import com.lanvolix.anixartd.databinding.BottomSheetReleaseVideoBinding
import com.lanvolix.anixartd.fragnav.FragNavController
import com.lanvolix.anixartd.fragnav.FragNavSwitchController
import com.lanvolix.anixartd.fragnav.FragNavTransactionOptions
import com.lanvolix.anixartd.fragnav.tabhistory.UniqueTabHistoryStrategy
import com.lanvolix.anixartd.presentation.main.MainPresenter
import com.lanvolix.anixartd.presentation.main.MainView
import com.lanvolix.anixartd.ui.activity.webplayer.WebPlayerActivity
import com.lanvolix.anixartd.ui.bottom.ProfileBadgeClaimBottomFragment
import com.lanvolix.anixartd.ui.fragment.BaseFragment
import com.lanvolix.anixartd.ui.fragment.FragmentNavigation
import com.lanvolix.anixartd.ui.fragment.main.articles.ArticleFragment
import com.lanvolix.anixartd.ui.fragment.main.bookmarks.BookmarkTabsFragment
import com.lanvolix.anixartd.ui.fragment.main.channels.ChannelFragment
import com.lanvolix.anixartd.ui.fragment.main.collection.CollectionFragment
import com.lanvolix.anixartd.ui.fragment.main.comments.article.ArticleCommentRepliesFragment
import com.lanvolix.anixartd.ui.fragment.main.comments.collection.CollectionCommentRepliesFragment
import com.lanvolix.anixartd.ui.fragment.main.comments.release.ReleaseCommentRepliesFragment
import com.lanvolix.anixartd.ui.fragment.main.discover.DiscoverFragment
import com.lanvolix.anixartd.ui.fragment.main.feed.FeedFragment
import com.lanvolix.anixartd.ui.fragment.main.filter.FilterFragment
import com.lanvolix.anixartd.ui.fragment.main.home.HomeFragment
import com.lanvolix.anixartd.ui.fragment.main.notifications.NotificationsFragment
import com.lanvolix.anixartd.ui.fragment.main.preference.DataPreferenceFragment
import com.lanvolix.anixartd.ui.fragment.main.preference.MainPreferenceFragment
import com.lanvolix.anixartd.ui.fragment.main.profile.ProfileBadgeFragment
import com.lanvolix.anixartd.ui.fragment.main.profile.ProfileFragment
import com.lanvolix.anixartd.ui.fragment.main.release.ReleaseFragment
import com.lanvolix.anixartd.ui.fragment.main.search.SearchFragment
import com.lanvolix.anixartd.ui.view.update.UpdateFlowCoordinator
import com.lanvolix.anixartd.utils.events.BadgeCountEvent
import com.lanvolix.anixartd.utils.events.NotificationsCountEvent
import com.lanvolix.anixartd.utils.events.ItemFavoriteEvent
import com.lanvolix.anixartd.utils.events.postEvent
import com.lanvolix.anixartd.utils.events.ItemLongClickEvent
import com.lanvolix.anixartd.utils.events.ItemMenuEvent
import com.lanvolix.anixartd.utils.events.TextEvent
import com.lanvolix.anixartd.utils.events.VideoAddedEvent
import com.lanvolix.anixartd.utils.events.OnFilterClick
import com.lanvolix.anixartd.utils.events.LinkVkEvent
import com.lanvolix.anixartd.utils.events.ProfileOpenEvent
import com.lanvolix.anixartd.utils.events.OnExternalLink
import com.lanvolix.anixartd.utils.events.OnOpenNotifications
import com.lanvolix.anixartd.utils.events.OnOpenPreferences
import com.lanvolix.anixartd.utils.events.RunActionEvent
import com.lanvolix.anixartd.utils.core.Common
import com.lanvolix.anixartd.utils.network.DeepLinkUtils
import com.lanvolix.anixartd.utils.events.ProfileSettingsDismissedEvent
import com.lanvolix.anixartd.utils.network.VkAuthHelper
import protection.strings.decoder.StringDecoder
import com.lanvolix.anixartd.utils.events.registerSubscriber
import com.lanvolix.anixartd.utils.events.unregisterSubscriber
import com.lanvolix.anixartd.utils.ui.dialog.DialogUtils
import com.lanvolix.anixartd.utils.ui.setVisible
import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.reflect.KProperty
import moxy.ktx.moxyPresenter
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.LayoutChangeListener
import unnamed.MainActivityHandler
import unnamed.MainNavigationListener
import unnamed.PreDrawAction
import androidx.activity.result.ActivityResultLauncher
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.firebase.auth.GoogleAuthCredential
import com.lanvolix.anixartd.utils.device.PermissionsManager
import com.lanvolix.anixartd.utils.events.LinkGoogleEvent
import com.lanvolix.anixartd.utils.events.LinkTelegramEvent
import com.lanvolix.anixartd.utils.network.TelegramAuthHelper
import com.lanvolix.anixartd.utils.events.LinkYandexEvent
import com.lanvolix.anixartd.utils.events.ProfileSettingsAcceptEvent
import com.lanvolix.anixartd.utils.events.ProfileSettingsApplyEvent
import com.lanvolix.anixartd.utils.events.ProfileSettingsConfirmEvent
import com.lanvolix.anixartd.utils.events.ProfileSettingsProceedEvent
import com.yandex.authsdk.YandexAuthLoginOptions
import com.yandex.authsdk.YandexAuthOptions
import com.yandex.authsdk.YandexAuthSdkContract
import unnamed.MultiCallback2
import unnamed.YandexAuthResultCallback

/**
 * The main screen: four tabs (home, discover, feed, bookmarks) of fragment stacks, the back stack
 * over them, and the routing of a deep link that StartActivity hands on in its extras.
 */
@AndroidEntryPoint
class MainActivity : Hilt_MainActivity(),
    MainView,
    FragNavController.RootFragmentListener,
    FragNavSwitchController,
    FragmentNavigation {

    @Inject
    lateinit var presenterLazy: Lazy<MainPresenter>

    val presenter by moxyPresenter { presenterLazy.get() }

    lateinit var binding: ActivityMainBinding

    @JvmField
    val fragNavController = FragNavController(supportFragmentManager, R.id.root_container)

    @JvmField
    val handler = Handler(Looper.getMainLooper())

    /** The current fragment draws under the status bar, so the content gets no top padding. */
    @JvmField
    var isNavHidden = false

    @JvmField
    var statusBarHeight = 0

    @JvmField
    var lastAppliedInset = 0

    val appUpdateManager: AppUpdateManager by lazy { AppUpdateManagerFactory.create(this) }

    @JvmField
    var updateFlowCoordinator: UpdateFlowCoordinator? = null

    @JvmField
    val navLayoutLazy: kotlin.Lazy<InstallStateUpdatedListener> = lazy { AppUpdateStateListener(this) }

    /** A permission request's asker; YandexAuthResultCallback hands it the answers. */
    @JvmField
    var permissionsManager: PermissionsManager? = null

    private lateinit var yandexLoginLauncher: ActivityResultLauncher<YandexAuthLoginOptions>

    private val loadingDialogLazy = lazy { DialogUtils.createLoadingDialog(this) }

    override val numberOfRootFragments = 5

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.navigation.inflateMenu(R.menu.main_navigation)
        yandexLoginLauncher = registerForActivityResult(YandexAuthSdkContract(YandexAuthOptions(this))) { YandexAuthResultCallback(this, 1).onActivityResult(it) }
        updateFlowCoordinator = UpdateFlowCoordinator(this, presenter.prefs, ::refreshUpdateBanner3, { showSnackbar(this, it) }, { appUpdateManager })
        binding.updateBanner.setOnClickListener { MainActivityHandler(this, 8).invoke(it) }
        fragNavController.rootFragmentListener = this
        fragNavController.fragmentHideStrategy = FragNavController.HIDE
        fragNavController.setNavigationStrategy(UniqueTabHistoryStrategy(this))
        fragNavController.transactionListener = FragmentTransactionListener(this)
        fragNavController.initialize(savedInstanceState, TAB_HOME)

        binding.navigation.setOnItemSelectedListener { item ->
            fragNavController.switchTab(tabIndex(item.itemId))
            true
        }
        binding.navigation.setOnItemReselectedListener(MainNavigationListener(this, 1))
        ViewCompat.setOnApplyWindowInsetsListener(binding.container, MainNavigationListener(this, 0))
        binding.container.viewTreeObserver.addOnPreDrawListener(PreDrawAction(this, 0))
        binding.root.addOnLayoutChangeListener(LayoutChangeListener(this, 0))
        onBackPressedDispatcher.addCallback(this) { MainActivityHandler(this@MainActivity, 9).invoke(this) }

        if (savedInstanceState == null) openDeepLink(intent)
        registerSubscriber(this)
    }

    override fun onDestroy() {
        unregisterSubscriber(this)
        super.onDestroy()
    }

    /** The list dialog of a release: one of the five lists, or out of its list. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onItemLongClick(event: ItemLongClickEvent) {
        val release = event.release
        MaterialAlertDialogBuilder(this)
            .setTitle(R.string.select_lists)
            .setSingleChoiceItems(resources.getStringArray(R.array.profile_lists), (release.profileListStatus ?: 0) - 1) { dialog, which ->
                presenter.onListStatus(release, which + 1)
                dialog.dismiss()
            }
            .setNegativeButton(R.string.delete) { _, _ -> presenter.onListStatus(release, 0) }
            .show()
    }

    /** The sheet of a release video: favourite it or not, open it, open its release. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReleaseVideoSheet(event: VideoAddedEvent) {
        val video = event.video
        val sheet = BottomSheetDialog(this)
        val sheetBinding = BottomSheetReleaseVideoBinding.inflate(layoutInflater)
        sheetBinding.title.text = video.title
        sheetBinding.releaseTitle.text = video.release?.titleRu
        sheetBinding.category.text = video.category?.name
        sheetBinding.login.text = video.profile?.login
        sheetBinding.addToFavorite.setVisible(!video.isFavorite)
        sheetBinding.removeFromFavorite.setVisible(video.isFavorite)
        sheetBinding.addToFavorite.setOnClickListener { presenter.onVideoFavorite(video, true); sheet.dismiss() }
        sheetBinding.removeFromFavorite.setOnClickListener { presenter.onVideoFavorite(video, false); sheet.dismiss() }
        sheetBinding.openLink.setOnClickListener {
            startActivity(WebPlayerActivity.newIntent(this, video.playerUrl, false, false))
            sheet.dismiss()
        }
        sheetBinding.openRelease.setOnClickListener {
            video.release?.let { showFragment(ReleaseFragment.newInstance(it.id, it)) }
            sheet.dismiss()
        }
        sheetBinding.close.setOnClickListener { sheet.dismiss() }
        sheet.setContentView(sheetBinding.root)
        sheet.show()
    }

    /** A release's long press (top, search, discover, a collection): its sheet, whose rows put it in a list or in the favourites or out of them. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReleaseSheet(event: com.lanvolix.anixartd.utils.events.ReleaseAddedEvent) {
        val release = event.release
        val sheet = BottomSheetDialog(this)
        val sheetBinding = com.lanvolix.anixartd.databinding.BottomSheetReleaseInfoBinding.inflate(layoutInflater)
        sheetBinding.title.text = release.titleRu
        sheetBinding.grade.text = release.grade?.let { com.lanvolix.anixartd.utils.string.formatDoubleWithoutTrailingZero(it) }
        sheetBinding.dot.setVisible(release.grade != null)
        sheetBinding.episodes.text = getString(R.string.format_episodes_of, release.episodesReleased ?: "?", release.episodesTotal ?: "?")
        sheetBinding.addToFavorite.setVisible(!release.isFavorite)
        sheetBinding.removeFromFavorite.setVisible(release.isFavorite)
        sheetBinding.addToList.setOnClickListener(unnamed.BottomSheetItemClickListener(event, sheet, 1))
        sheetBinding.addToFavorite.setOnClickListener(unnamed.ClickActionListener(7, this, event, sheet))
        sheetBinding.removeFromFavorite.setOnClickListener(unnamed.BottomSheetItemClickListener(event, sheet, 2))
        sheetBinding.close.setOnClickListener { sheet.dismiss() }
        sheet.setContentView(sheetBinding.root)
        sheet.show()
    }

    /** An article's more button (the article screen, a list's more button): the article's actions sheet. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onArticleMenu(event: com.lanvolix.anixartd.utils.events.ArticleMenuEvent) = com.lanvolix.anixartd.ui.bottom.ArticleMoreBottomFragment().apply {
        arguments = Bundle().apply {
            putSerializable("ARTICLE_VALUE", event.article)
            putBoolean("IS_PIN_OR_UNPIN_AVAILABLE", event.isOwn)
            putBoolean("IS_DELETE_AVAILABLE", event.isAdmin)
            putBoolean("IS_MUTE_OR_UNMUTE_AVAILABLE", event.showShare)
        }
    }.show(supportFragmentManager, "ARTICLE_MORE_TAG")

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onItemFavorite(event: ItemFavoriteEvent) = presenter.onFavorite(event.release, true)

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onItemMenu(event: ItemMenuEvent) = presenter.onFavorite(event.release, false)

    /** An image's save request: saved to the gallery in the activity's scope (SaveImageCoroutine). */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSaveImage(event: TextEvent) = MainActivityLaunchAction(this, event).invoke()

    /** The home tabs' search bar (or a voice query) opens the release search; a friend's id opens the profile. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSearch(event: ProfileOpenEvent) {
        val value = event.value
        if (value is Long) showFragment(ProfileFragment.newInstance(value))
        else showFragment(SearchFragment.newInstance(value as? String ?: "", 0, "TAB_HOME", "INNER_TAB_NONE"))
    }

    /** The home, bookmarks and discover header's settings button and bell open Settings and the notifications, as the feed tab's own buttons do. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSettings(event: OnOpenPreferences) = showFragment(MainPreferenceFragment())

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNotifications(event: OnOpenNotifications) = showFragment(NotificationsFragment())

    /** The account deletion screen's "Export bookmarks": Data settings open, and their own Export bookmarks row (DataPreferenceClickListener kind 1) opens the export dialog, whose start they answer. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRunAction(event: RunActionEvent) {
        if (event.action != RunActionEvent.ACTION_OPEN_BOOKMARKS_EXPORT_DIALOG) return
        val data = DataPreferenceFragment()
        showFragment(data)
        data.findPreference<androidx.preference.Preference>("export_bookmarks")?.performClick()
    }

    /** A link tapped in a text (an article's paragraph, a comment) or an embed without markup: the site's own pages open here, others in the app that handles them. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onExternalLink(event: OnExternalLink) {
        val host = presenter.prefs.baseUrl
        if (DeepLinkUtils.parseDeepLink(event.url, host) != null) DeepLinkUtils.openDeepLink(this, event.url, host)
        else Common.openUrl(this, event.url)
    }

    /** The account settings' sign-out, confirmed: the session is dropped and the sign-in screen opens alone. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSignOut(event: ProfileSettingsDismissedEvent) {
        presenter.authRepository.run {
            prefs.sharedPreferences.edit().remove(StringDecoder.decode(-26356027024950L)).remove(StringDecoder.decode(-26102623954486L)).apply()
            saveProfileId(0)
            setLoggedIn(false)
        }
        startActivity(Intent(this, AuthActivity::class.java).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        finish()
    }

    /** The discover tab's search bar opens the release search. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDiscoverSearch(event: OnFilterClick) = showFragment(SearchFragment.newInstance("", 0, "TAB_DISCOVER", "INNER_TAB_NONE"))

    /** The account screen's VK switch: VK sign-in, whose data the presenter binds to the own profile. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLinkVk(event: LinkVkEvent) = VkAuthHelper.authorize(this, { MainActivityHandler(this, 5).invoke(it) }, ::onVkLoginFailed)

    /** The account screen's Yandex switch: Yandex ID sign-in, whose token YandexAuthResultCallback binds to the own profile. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLinkYandex(event: LinkYandexEvent) = yandexLoginLauncher.launch(YandexAuthLoginOptions())

    /** The account screen's Google switch: Google sign-in, as on the sign-in screen; onActivityResult binds the account. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLinkGoogle(event: LinkGoogleEvent) {
        val options = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(getString(R.string.default_web_client_id)).requestEmail().build()
        startActivityForResult(GoogleSignIn.getClient(this, options).signInIntent, RC_GOOGLE_BIND)
    }

    /** The Google account's id token signs it in to Firebase; MultiCallback2 hands the Firebase token to the presenter's bind. */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode != RC_GOOGLE_BIND) return
        val idToken = try {
            GoogleSignIn.getSignedInAccountFromIntent(data).getResult(ApiException::class.java)?.idToken
        } catch (e: ApiException) {
            null
        }
        if (idToken == null) return onGoogleLoginFailed()
        val task = firebaseAuth.signInWithCredential(GoogleAuthCredential(idToken, null))
        task.addOnCompleteListener(this) { MultiCallback2(0, task, this).onComplete(it) }
    }

    /** The account screen's Telegram switch: the Telegram login page, whose redirect the sign-in screen takes and hands back for the bind. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLinkTelegram(event: LinkTelegramEvent) = TelegramAuthHelper.startLogin(this)

    /** The account screen's unlink confirmations (VK, Google, Yandex, Telegram): the presenter unbinds that account. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUnlinkVk(event: ProfileSettingsAcceptEvent) = presenter.vkUnbind()

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUnlinkGoogle(event: ProfileSettingsConfirmEvent) = presenter.googleUnbind()

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUnlinkYandex(event: ProfileSettingsApplyEvent) = presenter.yandexUnbind()

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUnlinkTelegram(event: ProfileSettingsProceedEvent) = presenter.telegramUnbind()

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        openDeepLink(intent)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        fragNavController.onSaveInstanceState(outState)
    }

    /**
     * Opens what a parsed deep link names (the extras StartActivity puts): a release, collection,
     * profile, channel or article by id, the filter, or the claim of an achievement code.
     */
    fun openDeepLink(intent: Intent?) {
        // The sign-in screen hands back a Telegram login made for a bind (AuthActivity.openMainWithAction).
        if (intent?.action == "com.lanvolix.anixartd.action.TELEGRAM_BIND") intent.getStringExtra("telegram_bind_id_token")?.let(presenter::telegramBind)
        val type = intent?.getStringExtra("TYPE_VALUE") ?: return
        val id = intent.getLongExtra("ID_VALUE", 0L)
        when (type) {
            "DEEP_LINK_TYPE_RELEASE" -> showFragment(ReleaseFragment.newInstance(id))
            "DEEP_LINK_TYPE_COLLECTION" -> showFragment(CollectionFragment.newInstance(id))
            "DEEP_LINK_TYPE_PROFILE" -> showFragment(ProfileFragment.newInstance(id))
            "DEEP_LINK_TYPE_CHANNEL" -> showFragment(ChannelFragment.newInstance(id))
            "DEEP_LINK_TYPE_ARTICLE" -> showFragment(ArticleFragment.newInstance(id))
            "DEEP_LINK_TYPE_FILTER" -> showFragment(FilterFragment.newInstance())
            "DEEP_LINK_TYPE_ACHIEVEMENT_CLAIM" -> ProfileBadgeClaimBottomFragment().apply {
                arguments = Bundle().apply { putString("CODE_VALUE", intent.getStringExtra("ACHIEVEMENT_CLAIM_CODE_VALUE")) }
            }.show(supportFragmentManager, "ACHIEVEMENT_CLAIM")
            // A comment push opens its thread at the comment, as the notification centre does (a top-level comment is its own thread).
            "DEEP_LINK_TYPE_RELEASE_COMMENT", "DEEP_LINK_TYPE_COLLECTION_COMMENT", "DEEP_LINK_TYPE_ARTICLE_COMMENT" -> {
                val comment = intent.getLongExtra("COMMENT_ID_VALUE", 0L)
                val parent = intent.getLongExtra("PARENT_COMMENT_ID_VALUE", 0L).takeIf { it != 0L } ?: comment
                val reply = comment.takeIf { it != 0L && it != parent }
                showFragment(when (type) {
                    "DEEP_LINK_TYPE_RELEASE_COMMENT" -> ReleaseCommentRepliesFragment.newInstance(id, parent, reply, true)
                    "DEEP_LINK_TYPE_COLLECTION_COMMENT" -> CollectionCommentRepliesFragment.newInstance(id, parent, reply, true)
                    else -> ArticleCommentRepliesFragment.newInstance(id, parent, reply, true)
                })
            }
            "DEEP_LINK_TYPE_PROFILE_BADGE" -> bundleOf("PROFILE_ID_VALUE" to presenter.prefs.userId).let { showFragment(ProfileBadgeFragment().apply { arguments = it }) }
        }
    }

    fun tabIndex(itemId: Int): Int = when (itemId) {
        R.id.tab_discover -> TAB_DISCOVER
        R.id.tab_feed -> TAB_FEED
        R.id.tab_bookmarks -> TAB_BOOKMARKS
        R.id.tab_profile -> TAB_PROFILE
        else -> TAB_HOME
    }

    override fun createRootFragment(index: Int): Fragment = when (index) {
        TAB_DISCOVER -> DiscoverFragment()
        TAB_FEED -> FeedFragment()
        TAB_BOOKMARKS -> BookmarkTabsFragment()
        // The own profile as a main tab: ProfileFragment reads FROM_MAIN and shows the main actions.
        // A guest has no profile: the tab shows the sign-in page, as the members-only feed tab does.
        TAB_PROFILE -> if (presenter.prefs.isGuest()) com.lanvolix.anixartd.ui.fragment.main.NeedAuthFragment()
            else ProfileFragment().also { it.arguments = bundleOf("ID_VALUE" to presenter.prefs.userId, "FROM_MAIN" to true) }
        else -> HomeFragment()
    }

    /** The tab history went back to [index]: the navigation shows it as selected. */
    override fun switchTab(index: Int, transactionOptions: FragNavTransactionOptions?) {
        binding.navigation.menu.getItem(index).isChecked = true
    }

    override fun showFragment(fragment: Fragment?) {
        fragment?.let { fragNavController.pushFragment(it) }
    }

    override fun popFragment(childFragment: BaseFragment<*, *>?): Boolean = fragNavController.popFragment()

    /** The screens' back buttons and "done, leave this screen" steps call this: it closes the current screen. */
    override fun clearBackStack() {
        fragNavController.popFragment()
    }

    override fun navigateBack() {
        fragNavController.popFragment()
    }

    /** The container's top padding follows the status bar, unless the fragment draws under it. */
    fun updateContentPadding() {
        val top = if (isNavHidden) 0 else lastAppliedInset
        val view = binding.container
        if (view.paddingTop != top) view.setPadding(view.paddingLeft, top, view.paddingRight, view.paddingBottom)
    }

    /** The update banner shows while an update is announced; the content padding follows it. */
    fun refreshUpdateBanner3(animate: Boolean) {
        updateFlowCoordinator?.updateBanner(binding.updateBanner, true, animate, false)
        updateContentPadding()
    }

    fun onUpdateDownloaded() {
        showUpdateDownloadedSnackbar()
    }

    fun showUpdateDownloadedSnackbar() {
        Snackbar.make(binding.container, R.string.update_downloaded, Snackbar.LENGTH_INDEFINITE)
            .setAction(R.string.install) { appUpdateManager.completeUpdate() }
            .show()
    }

    override fun onShowLoadingView() {
        loadingDialogLazy.value?.show()
    }

    override fun onHideLoadingView() {
        loadingDialogLazy.value?.dismiss()
    }

    override fun onInvalidRequest() {
        DialogUtils.showToast(this, getString(R.string.something_went_wrong))
    }

    override fun onPermBanned() {
        DialogUtils.showMessageDialog(this, null, getString(R.string.profile_perm_banned))
    }

    /** A screen that changed the unread count (the notifications list) hands on the new one. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNotificationsCount(event: NotificationsCountEvent) {
        presenter.state.notificationCount = event.count.toLong()
        onNotificationCount()
    }

    override fun onNotificationCount() {
        val count = presenter.state.notificationCount
        val badge = binding.navigation.getOrCreateBadge(R.id.tab_feed)
        badge.isVisible = count > 0
        badge.number = count.toInt()
        // The tabs' toolbars show the same count (FeedFragment, DiscoverFragment).
        postEvent(BadgeCountEvent(count.toInt()))
    }

    override fun onCheckForInAppUpdates() {
        appUpdateManager.appUpdateInfo.addOnSuccessListener { MainActivityHandler(this, 3).invoke(it) }
    }

    override fun onImmediateUpdate(overrideGPVersion: Boolean, minVersionCode: Int, lastVersionCode: Int, whatsNew: String?, downloadLink: String?) {
        startActivity(UpdateActivity.createIntent(this, overrideGPVersion, minVersionCode, lastVersionCode, whatsNew.orEmpty(), downloadLink.orEmpty()))
        finish()
    }

    override fun onUpdateStateChanged() {
        refreshUpdateBanner3(true)
    }

    override fun onGoogleLoginFailed() {
        DialogUtils.showToast(this, getString(R.string.auth_google_login_failed))
    }

    override fun onVkLoginFailed() {
        DialogUtils.showToast(this, getString(R.string.auth_vk_login_failed))
    }

    override fun onYandexLoginFailed() {
        DialogUtils.showToast(this, getString(R.string.auth_yandex_login_failed))
    }

    override fun onGoogleAlreadyBound() = showBindMessage(R.string.bind_already_bound)

    override fun onGoogleNotBound() = showBindMessage(R.string.bind_not_bound)

    override fun onTelegramAlreadyBound() = showBindMessage(R.string.bind_already_bound)

    override fun onTelegramNotBound() = showBindMessage(R.string.bind_not_bound)

    override fun onVkAlreadyBound() = showBindMessage(R.string.bind_already_bound)

    override fun onVkNotBound() = showBindMessage(R.string.bind_not_bound)

    override fun onYandexAlreadyBound() = showBindMessage(R.string.bind_already_bound)

    override fun onYandexNotBound() = showBindMessage(R.string.bind_not_bound)

    private fun showBindMessage(message: Int) {
        DialogUtils.showToast(this, getString(message))
    }

    companion object {
        const val TAB_HOME = 0
        const val TAB_DISCOVER = 1
        const val TAB_FEED = 2
        const val TAB_BOOKMARKS = 3
        const val TAB_PROFILE = 4
        private const val RC_GOOGLE_BIND = 9002

        /** Read by the handlers that R8 split out of this class; nothing is stored in them. */
        @JvmField
        val presenterProperties = arrayOf<KProperty<*>>()

        @JvmField
        val delegatedProperties = presenterProperties

        @JvmStatic
        fun showSnackbar(activity: MainActivity, text: String) {
            Snackbar.make(activity.binding.container, text, Snackbar.LENGTH_SHORT).show()
        }
    }

    /** A view whose content padding the activity keeps; SingleMapperAlt finds the entry of one view. */
    class ContentPaddingEntry(@JvmField val view: View)

    /** Resumes the in-app update: the banner's action. */
    fun continueFlow() {
        updateFlowCoordinator?.onUpdateClicked()
    }

    /** Installs a downloaded in-app update. */
    fun completeFlow() {
        appUpdateManager.completeUpdate()
    }

    /** The bottom navigation's height, as the last layout pass measured it. */
    @JvmField
    var bottomInset = 0

    fun calculateBottomInset(): Int = if (isNavHidden) 0 else binding.navigation.height

    /** Pads the bottom of [view] by [offset] plus [inset], so its content clears the navigation. */
    fun updateViewContentPaddingWithBottomInset(view: android.view.View, offset: Int, animated: Boolean, inset: Int) {
        view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, offset + inset)
    }

    /** Signs the Google account in for binding it, as on the sign-in screen. */
    @JvmField
    val firebaseAuth: FirebaseAuth = FirebaseAuth.getInstance()
}
