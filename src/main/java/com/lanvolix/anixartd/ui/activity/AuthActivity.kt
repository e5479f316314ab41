/*
 * Hosts the sign-in and sign-up screens in a single-root fragment stack and sends each login
 * provider's result to AuthPresenter. The presenter answers through the AuthView callbacks below,
 * which push a sign-up fragment, show an error dialog or open another activity. Provider flows
 * start from event-bus events: Google goes through startActivityForResult and Firebase, Yandex
 * through an activity-result launcher, and VK and Telegram through their helpers, with Telegram
 * coming back as a redirect intent. An update banner and the status- and navigation-bar scrims are
 * laid out from the latest top inset and refreshed after every fragment transaction. In-app update
 * checks and the downloaded-update snackbar go through the Play AppUpdateManager and
 * UpdateFlowCoordinator.
 */
package com.lanvolix.anixartd.ui.activity

import kotlin.reflect.KProperty
import android.content.Intent
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RippleDrawable
import android.os.Bundle
import android.util.Log
import android.util.TypedValue
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.activity.addCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import androidx.core.content.edit
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.Fragment

import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.snackbar.SnackbarContentLayout
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthCredential
import com.lanvolix.anixartd.Prefs
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.databinding.ActivityContainerBinding
import com.lanvolix.anixartd.fragnav.FragNavController
import com.lanvolix.anixartd.fragnav.FragNavLogger
import com.lanvolix.anixartd.fragnav.FragNavSwitchController
import com.lanvolix.anixartd.fragnav.FragNavTransactionOptions
import com.lanvolix.anixartd.fragnav.tabhistory.UniqueTabHistoryStrategy
import com.lanvolix.anixartd.presentation.auth.AuthPresenter
import com.lanvolix.anixartd.presentation.auth.AuthView
import com.lanvolix.anixartd.ui.fragment.BaseFragment
import com.lanvolix.anixartd.ui.fragment.FragmentNavigation
import com.lanvolix.anixartd.ui.fragment.auth.SignInFragment
import com.lanvolix.anixartd.ui.fragment.auth.SignUpHubFragment
import com.lanvolix.anixartd.ui.fragment.auth.SignUpWithGoogleFragment
import com.lanvolix.anixartd.ui.fragment.auth.SignUpWithTelegramFragment
import com.lanvolix.anixartd.ui.fragment.auth.SignUpWithVkFragment
import com.lanvolix.anixartd.ui.fragment.auth.SignUpWithYandexFragment
import com.lanvolix.anixartd.ui.fragment.auth.prepareEnter
import com.lanvolix.anixartd.ui.view.update.UpdateFlowCoordinator
import com.lanvolix.anixartd.utils.core.Common
import com.lanvolix.anixartd.utils.events.ContentWidthEvent
import com.lanvolix.anixartd.utils.events.GoogleLoginRequestedEvent
import com.lanvolix.anixartd.utils.events.TelegramLoginRequestedEvent
import com.lanvolix.anixartd.utils.events.UpdateFailedEvent
import com.lanvolix.anixartd.utils.events.VkLoginRequestedEvent
import com.lanvolix.anixartd.utils.events.YandexLoginRequestedEvent
import com.lanvolix.anixartd.utils.events.registerEventBus
import com.lanvolix.anixartd.utils.events.unregisterEventBus
import com.lanvolix.anixartd.utils.network.TelegramAuthHelper
import com.lanvolix.anixartd.utils.network.VkAuthHelper
import com.lanvolix.anixartd.utils.string.dpToPx
import com.lanvolix.anixartd.utils.ui.Views
import com.lanvolix.anixartd.utils.ui.dialog.DialogUtils
import com.lanvolix.anixartd.utils.ui.getColorFromAttr
import com.lanvolix.anixartd.utils.ui.insets.EdgeToEdgeUtils
import com.lanvolix.anixartd.utils.ui.resolveThemeColor
import com.lanvolix.anixartd.utils.ui.setSafeClickListener
import com.yandex.authsdk.YandexAuthLoginOptions
import com.yandex.authsdk.YandexAuthOptions
import com.yandex.authsdk.YandexAuthSdkContract

import dagger.Lazy

import io.reactivex.internal.observers.ConsumerSingleObserver

import java.security.NoSuchAlgorithmException

import javax.inject.Inject

import protection.strings.decoder.StringDecoder

import moxy.ktx.MoxyKtxDelegate

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.ActivityResultHandler
import unnamed.MultiCallback2

class AuthActivity :
    Hilt_AuthActivity(),
    AuthView,
    FragNavController.RootFragmentListener,
    FragmentNavigation {
    /**
     * Dagger Lazy, so the presenter is built only when the Moxy delegate below first asks for it.
     */
    @Inject
    lateinit var presenterProvider: Lazy<AuthPresenter>

    /**
     * Kotlin lazy, so the loading dialog is created on the first show or dismiss, after the
     * activity exists.
     */
    private val loadingDialogLazy = lazy { DialogUtils.createLoadingDialog(this) }

    /**
     * Created on first use and shared by the update coordinator, the snackbar action, onResume and
     * the install-state listener.
     */
    val appUpdateManager: AppUpdateManager by lazy { AppUpdateManagerFactory.create(this) }

    @Inject
    lateinit var prefs: Prefs

    lateinit var updateFlowCoordinator: UpdateFlowCoordinator
    /**
     * Top system-bar or cutout inset in pixels, written by the insets listener in onCreate; it
     * stays 0 until the first insets arrive.
     */
    var topInset = 0
    lateinit var binding: ActivityContainerBinding
    /**
     * Resolved from the theme in onCreate and used for the root background and both scrim
     * gradients.
     */
    private var windowBackgroundColor = Color.WHITE
    /**
     * Null before the first layout pass, so the status-bar scrim and icon appearance are always
     * set once, and after that only when the banner's visibility flips.
     */
    private var lastBannerVisible: Boolean? = null

    lateinit var firebaseAuth: FirebaseAuth
    private lateinit var googleSignInClient: GoogleSignInClient

    /**
     * Derives all banner-related geometry from the banner's current visibility and topInset. It is
     * called after each inset change and each banner refresh, and it skips any assignment whose
     * value is already in place to avoid needless relayouts.
     */
    fun updateBannerLayout() {
        val bannerHeight = Views.toPixels(this, 44f)
        val bannerVisible = binding.updateBanner.visibility == View.VISIBLE
        binding.updateBannerContainer.visibility = if (bannerVisible) View.VISIBLE else View.GONE
        val rootPaddingTop = if (bannerVisible) bannerHeight else 0
        if (binding.rootContainer.paddingTop != rootPaddingTop) {
            binding.rootContainer.setPadding(
                binding.rootContainer.paddingLeft,
                rootPaddingTop,
                binding.rootContainer.paddingRight,
                binding.rootContainer.paddingBottom,
            )
        }

        // The ripple covers the banner plus the status-bar area above it: a 44dp banner at density
        // 2 (88 px) with a 48 px inset gives a ripple 136 px tall.
        val rippleHeight = if (bannerVisible) bannerHeight + topInset else 0
        if (binding.updateBannerRipple.layoutParams.height != rippleHeight) {
            binding.updateBannerRipple.layoutParams =
                binding.updateBannerRipple.layoutParams.apply { height = rippleHeight }
        }
        binding.updateBannerRipple.visibility = if (bannerVisible) View.VISIBLE else View.GONE

        if (lastBannerVisible != bannerVisible) {
            lastBannerVisible = bannerVisible
            // Solid green behind the status bar while the banner shows; otherwise a fade from the
            // window background to transparent.
            binding.statusBarScrim.background =
                if (bannerVisible) {
                    ColorDrawable(ContextCompat.getColor(this, R.color.md_green_700))
                } else {
                    GradientDrawable(
                        GradientDrawable.Orientation.TOP_BOTTOM,
                        intArrayOf(windowBackgroundColor, Color.TRANSPARENT),
                    )
                }

            // Status-bar icons are dark only when the banner is hidden and the theme is light;
            // over the green banner they stay light.
            WindowInsetsControllerCompat(window, window.decorView).setAppearanceLightStatusBars(!bannerVisible && !Common.isDarkTheme(this))
        }

        // With the banner hidden the scrim is the inset plus 24dp of fade, e.g. 48 + 48 px at
        // density 2; with the banner shown it is the inset only, since the green fill ends there.
        val scrimHeight = topInset + if (bannerVisible) 0 else dpToPx(24)
        if (binding.statusBarScrim.layoutParams.height != scrimHeight) {
            binding.statusBarScrim.layoutParams =
                binding.statusBarScrim.layoutParams.apply { height = scrimHeight }
        }
    }

    /**
     * Short snackbar anchored to the navigation-bar scrim so that it sits above it.
     */
    fun showUpdateSnackbar(updateSnackbar: String) {
        val container = binding.coordinatorRoot
        val snackbar = Snackbar.make(container, updateSnackbar, Snackbar.LENGTH_LONG)
        snackbar.setAnchorView(binding.navigationBarScrim)
        snackbar.show()
    }

    fun refreshUpdateBanner(animate: Boolean) {
        // The banner shows on SignInFragment only while it is the root, and always on
        // SignUpHubFragment; any other fragment hides it.
        val currentFragment = fragNavController.currentFragment()
        updateFlowCoordinator.updateBanner(
            binding.updateBanner,
            if (currentFragment is SignInFragment) {
                fragNavController.isRootFragment()
            } else {
                currentFragment is SignUpHubFragment
            },
            animate,
            false,
        )
        // Copied so that the clickable ripple lying over the banner is announced the same way as
        // the banner.
        binding.updateBannerRipple.contentDescription = binding.updateBanner.contentDescription
        updateBannerLayout()
    }

    /**
     * Indefinite snackbar whose action calls completeUpdate to install the downloaded update.
     */
    fun showUpdateDownloadedSnackbar() {
        val snackbar =
            Snackbar.make(
                findViewById<View>(R.id.container)!!,
                getString(R.string.update_downloaded),
                Snackbar.LENGTH_INDEFINITE,
            )
        val bg = snackbar.view
        snackbar.setAnchorView(binding.navigationBarScrim)
        snackbar.setAction(getString(R.string.update_install)) { appUpdateManager.completeUpdate() }
        // The message text takes the theme's primary text color and the action takes carmine; the
        // casts rely on the snackbar view's first child being a SnackbarContentLayout.
        val startColor = getColorFromAttr(bg, R.attr.primaryTextColor)

        // Находим TextView внутри Snackbar и задаём цвет текста
        ((bg as ViewGroup).getChildAt(0) as SnackbarContentLayout).messageView.setTextColor(startColor)
        val endColor = resources.getColor(R.color.carmine)

        // Задаём цвет текста действия
        ((bg as ViewGroup).getChildAt(0) as SnackbarContentLayout).actionView.setTextColor(endColor)

        // Tints the snackbar background with the theme's secondary background color.
        val color = resolveThemeColor(bg.context, R.attr.backgroundColorSecondary)
        bg.backgroundTintList = ColorStateList.valueOf(color)
        snackbar.show()
    }

    override fun onInvalidRequest() {
        DialogUtils.showMessageDialog(this, null, getString(R.string.something_went_wrong))
    }

    /**
     * Starts MainActivity as a new task over the home screen, clearing anything above it, and
     * finishes this activity so it is not left underneath.
     */
    override fun onMain() {
        val intent = Intent(this, MainActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_TASK_ON_HOME
        startActivity(intent)
        finish()
    }

    /**
     * Returns to an existing MainActivity, reordered to the front, with the given action and, when
     * present, the Telegram id token as an extra.
     */
    fun openMainWithAction(action: String, bindIdToken: String?) {
        val i = Intent(this, MainActivity::class.java)
        i.action = action
        bindIdToken?.let {
            i.putExtra("telegram_bind_id_token", it)
        }
        i.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
        startActivity(i)
        finish()
    }

    private var yandexLoginLauncher: ActivityResultLauncher<YandexAuthLoginOptions>? = null

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onYandexLoginRequested(event: YandexLoginRequestedEvent) {
        // The launcher is null when Yandex SDK setup threw in onCreate; the request then ends in
        // the failure dialog instead of a crash.
        val launcher = yandexLoginLauncher
        if (launcher == null) {
            presenter.viewState.onYandexLoginFailed()
            return
        }
        launcher.launch(YandexAuthLoginOptions())
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onVkLoginRequested(event: VkLoginRequestedEvent) {
        // Both outcomes go to the presenter: auth data to signInWithVk, and failure to the VK
        // error dialog.
        VkAuthHelper.authorize(
            this,
            { authData -> presenter.signInWithVk(authData) },
            { presenter.viewState.onVkLoginFailed() },
        )
    }

    private fun handleTelegramRedirect(intent: Intent?) {
        // Ignores intents without data and redirects for any other host, so ordinary launches and
        // other links pass through untouched.
        val data = intent?.data ?: return
        if (data.host != getString(R.string.telegram_redirect_host)) return
        TelegramAuthHelper.handleRedirect(
            this,
            data,
            // With a stored token the login was made for a bind: it goes back to the main screen.
            { idToken -> if (prefs.token.isNotEmpty()) openMainWithAction("com.lanvolix.anixartd.action.TELEGRAM_BIND", idToken) else presenter.onTelegramLogin(idToken) },
            { presenter.viewState.onTelegramLoginFailed() },
        )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Throws(NoSuchAlgorithmException::class)
    fun onTelegramLoginRequested(event: TelegramLoginRequestedEvent) {
        // This only starts the flow; the result comes back as a redirect intent, through
        // onNewIntent or onCreate, into handleTelegramRedirect.
        TelegramAuthHelper.startLogin(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateFailed(event: UpdateFailedEvent) {
        // An animated refresh makes the banner show the failed state; the snackbar appears only
        // when the event asks for an error.
        refreshUpdateBanner(true)
        if (event.showError) {
            showUpdateSnackbar(getString(R.string.update_banner_failed))
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGoogleSignInRequested(event: GoogleLoginRequestedEvent) {
        val signInIntent: Intent = googleSignInClient.signInIntent
        // The result arrives in onActivityResult under RC_SIGN_IN.
        startActivityForResult(signInIntent, RC_SIGN_IN)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onContentWidthChanged(event: ContentWidthEvent) {
        val rootView = event.view
        // Mode 1 keeps the view's own padding.
        if (event.mode == 1) return
        val contentWidth = resources.getDimension(R.dimen.content_width)
        // A MATCH_PARENT content width means the width is not capped, so no centering padding is
        // needed.
        if (contentWidth.toInt() == ViewGroup.LayoutParams.MATCH_PARENT) return
        val navigationRailWidth = resources.getDimension(R.dimen.navigation_rail_default_width)
        val screenWidth =
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                resources.configuration.screenWidthDp.toFloat(),
                Resources.getSystem().displayMetrics,
            )
        // Centers the capped content beside the navigation rail: a 1200 px screen, 800 px content
        // and 80 px rail give (1200 - 800) / 2 - 40 = 160 px per side. At density 2 that is 80dp,
        // above the 5dp threshold, so the padding is applied.
        val horizontalPadding = (screenWidth - contentWidth) / 2 - navigationRailWidth / 2
        val horizontalPaddingDp = horizontalPadding / resources.displayMetrics.density
        if (horizontalPaddingDp.toInt() > 5) {
            rootView.setPadding(
                horizontalPadding.toInt(),
                rootView.paddingTop,
                horizontalPadding.toInt(),
                rootView.paddingBottom,
            )
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saves the fragment stack so that initialize(savedInstanceState) in onCreate can restore
        // it.
        fragNavController.onSaveInstanceState(outState)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // A Telegram redirect can reach an already running activity here, as well as through the
        // launch intent in onCreate.
        handleTelegramRedirect(intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val isDarkTheme = Common.isDarkTheme(this)
        EdgeToEdgeUtils.enableEdgeToEdge(
            this,
            !isDarkTheme,
            !isDarkTheme,
        )
        // The binding must exist before the coordinator is built, because its callbacks touch
        // banner views.
        binding = ActivityContainerBinding.inflate(layoutInflater)
        updateFlowCoordinator =
            UpdateFlowCoordinator(
                this,
                prefs,
                ::refreshUpdateBanner,
                ::showUpdateSnackbar,
                { appUpdateManager },
            )
        registerEventBus(this)
        // registerForActivityResult must run before the activity is started, so it happens here.
        // Any exception from SDK setup leaves the launcher null, which onYandexLoginRequested
        // handles.
        yandexLoginLauncher =
            try {
                val options = YandexAuthOptions(this)
                registerForActivityResult(YandexAuthSdkContract(options)) { result ->
                    ActivityResultHandler(this, 0).onActivityResult(result)
                }
            } catch (e: Exception) {
                Log.e("YandexAuth", "Unable to initialize Yandex ID SDK", e)
                null
            }
        // Same success and failure routing as onVkLoginRequested.
        VkAuthHelper.attach(
            this,
            { authData -> presenter.signInWithVk(authData) },
            { presenter.viewState.onVkLoginFailed() },
        )
        setContentView(binding.rootLayout)
        val backgroundTypedValue = TypedValue()
        // Uses the colorBackground resource when the attribute is a reference, the raw data when
        // it is an inline color, and white when the attribute is missing.
        windowBackgroundColor =
            if (theme.resolveAttribute(android.R.attr.colorBackground, backgroundTypedValue, true)) {
                val backgroundColorResId = backgroundTypedValue.resourceId
                if (backgroundColorResId != 0) {
                    ContextCompat.getColor(this, backgroundColorResId)
                } else {
                    backgroundTypedValue.data
                }
            } else {
                Color.WHITE
            }
        binding.coordinatorRoot.setBackgroundColor(windowBackgroundColor)
        binding.navigationBarScrim.background =
            GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(Color.TRANSPARENT, windowBackgroundColor))
        // First layout pass, with topInset still 0 before any insets arrive.
        updateBannerLayout()
        // Each inset change stores the top inset and lays the banner out again; the insets are
        // returned unconsumed so child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.container) { _, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.displayCutout())
            topInset = insets.top
            updateBannerLayout()
            return@setOnApplyWindowInsetsListener windowInsets
        }
        ViewCompat.requestApplyInsets(binding.rootLayout)
        // The white drawable is only the mask that bounds the ripple; the ripple itself is
        // translucent white.
        binding.updateBannerRipple.background =
            RippleDrawable(
                ColorStateList.valueOf(0x40FFFFFF),
                null,
                ColorDrawable(Color.WHITE),
            )
        binding.updateBannerRipple.setSafeClickListener { updateFlowCoordinator.onUpdateClicked() }
        updateFlowCoordinator.startUpdateDownload()
        refreshUpdateBanner(false)
        // All navigator settings must be in place before initialize, which builds or restores the
        // single root fragment.
        fragNavController.rootFragmentListener = this
        fragNavController.createEager = true
        fragNavController.fragNavLogger = object : FragNavLogger {}
        fragNavController.fragmentHideStrategy = 1
        fragNavController.setNavigationStrategy(UniqueTabHistoryStrategy(object : FragNavSwitchController {}))
        fragNavController.initialize(savedInstanceState)
        // Back finishes the activity at the root and otherwise pops one fragment.
        onBackPressedDispatcher.addCallback(this) {
            if (fragNavController.isRootFragment()) {
                finish()
            } else {
                FragNavController.pop(fragNavController)
            }
        }
        // Every tab or fragment change refreshes the banner, because its visibility depends on the
        // current fragment.
        fragNavController.transactionListener =
            object : FragNavController.TransactionListener {
                override fun onTabTransaction() {
                    refreshUpdateBanner(true)
                }

                override fun onFragmentTransaction() {
                    refreshUpdateBanner(true)
                }
            }
        refreshUpdateBanner(false)
        // requestIdToken with the web client id makes the returned account carry the id token that
        // onActivityResult passes to Firebase.
        val webClientId = getString(R.string.default_web_client_id)
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(webClientId)
            .requestEmail()
            .build()
        googleSignInClient = GoogleSignIn.getClient(this, gso)
        firebaseAuth = FirebaseAuth.getInstance()

        // The Telegram helper is configured before handleTelegramRedirect at the end of onCreate,
        // so a redirect in the launch intent is handled with these settings in place.
        val configuredRedirectUrl = "https://telegram-login.example/tglogin"
        TelegramAuthHelper.clientId = "YOUR_TELEGRAM_CLIENT_ID"
        TelegramAuthHelper.redirectUrl = configuredRedirectUrl
        TelegramAuthHelper.scopes = listOf("profile")
        val authPresenter = presenter
        // Loads the remote toggles; success goes to onLoaded and errors go to onLoadFailed.
        authPresenter.configRepository.getToggles()
            .subscribe(
                ConsumerSingleObserver(
                    { authPresenter.onLoaded(it) },
                    { authPresenter.onLoadFailed(it) },
                ),
            )
        handleTelegramRedirect(intent)
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the Google request code is handled here; any other result reaches only super.
        if (requestCode == RC_SIGN_IN) {
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            try {
                val account = task.getResult(ApiException::class.java)
                val idToken = account?.idToken
                val email = account?.email
                // Both the token and the email are required; a missing value or an ApiException
                // falls through to the failure dialog.
                if (idToken != null && email != null) {
                    val credential = GoogleAuthCredential(idToken, null)
                    val signInTask = firebaseAuth.signInWithCredential(credential)
                    // The early return keeps a started Firebase sign-in from also reporting
                    // failure; MultiCallback2 receives the completion.
                    signInTask.addOnCompleteListener(this) { MultiCallback2(1, signInTask, this).onComplete(it) }
                    return
                }
            } catch (e: ApiException) {
                e.printStackTrace()
            }
            presenter.viewState.onGoogleLoginFailed()
        }
    }

    override fun onResume() {
        super.onResume()
        // Restarts the download check and the banner each time the activity returns to the
        // foreground.
        updateFlowCoordinator.startUpdateDownload()
        refreshUpdateBanner(false)
        // In mode 1 the snackbar is shown after every successful info fetch; otherwise only when
        // the install status is 11.
        if (presenter.state.inAppUpdatesMode == 1) {
            appUpdateManager.appUpdateInfo.addOnSuccessListener { showUpdateDownloadedSnackbar() }
            return
        }
        appUpdateManager.appUpdateInfo.addOnSuccessListener { appUpdateInfo ->
            if (appUpdateInfo.installStatus() == 11) {
                showUpdateDownloadedSnackbar()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterEventBus(this)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        if (item.itemId == android.R.id.home) {
            onBackPressedDispatcher.onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }

    override fun onShowLoadingView() {
        loadingDialogLazy.value?.show()
    }

    override fun onHideLoadingView() {
        loadingDialogLazy.value?.dismiss()
    }

    override fun onGoogleLoginFailed() {
        DialogUtils.showMessageDialog(this, null, getString(R.string.auth_google_login_failed))
    }

    override fun onSignUpWithGoogle(
        email: String,
        googleIdToken: String,
    ) {
        // Prepares the logo's enter animation on the current fragment before the sign-up fragment
        // is pushed.
        animateLogoTransition()
        val fragment = SignUpWithGoogleFragment()
        val args = Bundle()
        args.putString("EMAIL_VALUE", email)
        args.putString("GOOGLE_ID_TOKEN_VALUE", googleIdToken)
        fragment.arguments = args
        FragNavController.push(fragNavController, fragment)
    }

    /**
     * Restarts the download check and animates the banner to the presenter's new update state.
     */
    override fun onUpdateStateChanged() {
        updateFlowCoordinator.startUpdateDownload()
        refreshUpdateBanner(true)
    }

    /** The in-app update check, under the name the activity's click glue calls on the manager. */
    fun AppUpdateManager.checkForUpdates() = onCheckForInAppUpdates()

    override fun onCheckForInAppUpdates() {
        // Throttles checks with a stored next-check time, read as 0 when absent so the first check
        // runs. After a check, the next time becomes now plus inAppUpdatesFlexibleDelay; for
        // example, a delay of 86,400,000 ms allows one check per day.
        val lastUpdateCheck =
            presenter.prefs.preferences.getLong(StringDecoder.decode(-35817839978038L), 0L)
        if (lastUpdateCheck < System.currentTimeMillis()) {
            presenter.prefs.preferences.edit {
                putLong(
                    StringDecoder.decode(
                        -35946688996918L,
                    ),
                    System.currentTimeMillis() +
                        presenter.state.inAppUpdatesFlexibleDelay,
                )
            }
            appUpdateManager.appUpdateInfo.addOnSuccessListener {
                if (it.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
                    it.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)
                ) {
                    // The listener is registered before the flexible flow starts so that install
                    // states are reported; it unregisters itself later.
                    appUpdateManager.registerListener(appUpdatedListener)
                    appUpdateManager.startUpdateFlowForResult(
                        it,
                        AppUpdateType.FLEXIBLE,
                        this,
                        1,
                    )
                }
            }
        }
    }

    override fun onImmediateUpdate(
        isUpdateCheckingAllowed: Boolean,
        skippedUpdateCode: Int,
        softUpdateAvailableVersionCode: Int,
        message: String?,
        messageToSkip: String?,
    ) {
        // Hands the update parameters to UpdateActivity and finishes, leaving the auth screens.
        val intent =
            UpdateActivity.createIntent(
                this,
                isUpdateCheckingAllowed,
                skippedUpdateCode,
                softUpdateAvailableVersionCode,
                message,
                messageToSkip,
            )
        startActivity(intent)
        finish()
    }

    override fun onVkLoginFailed() {
        DialogUtils.showMessageDialog(this, null, getString(R.string.auth_vk_login_failed))
    }

    override fun onSignUpWithVk(authData: HashMap<String, String>) {
        animateLogoTransition()
        val fragment = SignUpWithVkFragment()
        val args = Bundle()
        args.putSerializable("VK_AUTH_DATA", authData)
        fragment.arguments = args
        FragNavController.push(fragNavController, fragment)
    }

    override fun onYandexLoginFailed() {
        DialogUtils.showMessageDialog(this, null, getString(R.string.auth_yandex_login_failed))
    }

    override fun onSignUpWithYandex(
        email: String,
        yandexAccessToken: String,
    ) {
        animateLogoTransition()
        val fragment = SignUpWithYandexFragment()
        val args = Bundle()
        args.putString("EMAIL", email)
        args.putString("YANDEX_ACCESS_TOKEN", yandexAccessToken)
        fragment.arguments = args
        FragNavController.push(fragNavController, fragment)
    }

    override fun onTelegramLoginFailed() {
        DialogUtils.showMessageDialog(this, null, getString(R.string.auth_telegram_login_failed))
    }

    override fun onSignUpWithTelegram(idToken: String) {
        animateLogoTransition()
        val fragment = SignUpWithTelegramFragment()
        val args = Bundle()
        args.putString("TELEGRAM_ID_TOKEN", idToken)
        fragment.arguments = args
        FragNavController.push(fragNavController, fragment)
    }

    private fun animateLogoTransition() {
        // With no current fragment or no logo view, the push happens without the logo animation.
        val currentFragment = fragNavController.currentFragment() ?: return
        val logoView = currentFragment.view?.findViewById<View>(R.id.logo) ?: return
        prepareEnter(logoView)
    }

    /**
     * Moxy keeps the presenter under this tag across configuration changes; the injected provider
     * builds it on first access.
     */
    val presenter: AuthPresenter by MoxyKtxDelegate(
        mvpDelegate, "${AuthPresenter::class.java.name}.presenter"
    ) { presenterProvider.get() }

    /**
     * Hosts every auth fragment in root_container and is used only after initialize in onCreate.
     */
    @JvmField val fragNavController: FragNavController = FragNavController(supportFragmentManager, R.id.root_container)
    /**
     * Must match createRootFragment, which knows only index 0.
     */
    override val numberOfRootFragments = 1

    override fun navigateBack() {
        FragNavController.pop(fragNavController)
    }

    override fun createRootFragment(index: Int): Fragment {
        when (index) {
            0 -> return SignInFragment()
        }
        // Any other index throws.
        throw Exception("Need to send an index that we know")
    }

    override fun popFragment(childFragment: BaseFragment<*, *>?): Boolean = false

    override fun clearBackStack() {
        // Drops every pushed fragment, returning to SignInFragment.
        fragNavController.popToRoot()
    }

    override fun showFragment(fragment: Fragment?) {
        fragment ?: return
        val fragmentTransactionOptions = FragNavTransactionOptions.Builder()
        // An empty shared-element list pushes the fragment without shared-element transitions.
        fragmentTransactionOptions.sharedElements = ArrayList()
        fragNavController.pushFragment(fragment, FragNavTransactionOptions(fragmentTransactionOptions))
    }

    /**
     * A single lazily built instance, so the same listener is registered on each check and can
     * unregister itself.
     */
    private val appUpdatedListener: InstallStateUpdatedListener by lazy {
        AuthActivityAppUpdatedListener(this)
    }

    companion object {
        /**
         * Request code that ties the Google sign-in intent to its result in onActivityResult.
         */
        private const val RC_SIGN_IN = 9001

        /** Read by the handlers that R8 split out of this class; nothing is stored in them. */
        @JvmField
        val presenterProperties = arrayOf<KProperty<*>>()
    }
}
