/*
 * Shows the app's update screen: whether an update is required, available or already installed,
 * along with release notes and a download button. Update info comes either from intent extras
 * built by createIntent or from presenter.loadUpdate(). The presenter answers through onUpdate or
 * onUpdateLoadFailed. UpdateFlowCoordinator runs the download and redraws the button, and it calls
 * back into refreshUpdateButton, showSnackbar and downloadFailed. The updateReceived flag and the
 * coordinator's download state together decide what onResume and the EventBus download events
 * show.
 */
package com.lanvolix.anixartd.ui.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.util.Linkify
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.lanvolix.anixartd.Prefs
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.databinding.ActivityUpdateBinding
import com.lanvolix.anixartd.presentation.main.update.UpdatePresenter
import com.lanvolix.anixartd.presentation.main.update.UpdateView
import com.lanvolix.anixartd.ui.view.update.UpdateFlowCoordinator
import com.lanvolix.anixartd.utils.core.Common
import com.lanvolix.anixartd.utils.events.FlagChangedEvent
import com.lanvolix.anixartd.utils.events.register
import com.lanvolix.anixartd.utils.events.unregister
import com.lanvolix.anixartd.utils.network.UrlUtils
import com.lanvolix.anixartd.utils.ui.addScrollFades
import com.lanvolix.anixartd.utils.ui.hide
import com.lanvolix.anixartd.utils.ui.onClick
import com.lanvolix.anixartd.utils.ui.insets.EdgeToEdgeUtils
import com.lanvolix.anixartd.utils.update.UpdateDownloadController
import dagger.Lazy
import javax.inject.Inject
import moxy.MvpAppCompatActivity
import moxy.ktx.MoxyKtxDelegate
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class UpdateActivity : Hilt_UpdateActivity(), UpdateView {

    @Inject
    lateinit var presenterProvider: Lazy<UpdatePresenter>

    lateinit var binding: ActivityUpdateBinding
    /**
     * Set to true only in onUpdate and cleared in onUpdateLoadFailed. onResume and onDownloadEvent
     * read it to tell whether real update info has arrived.
     */
    private var updateReceived = false

    /**
     * Built in onCreate before anything else touches it. Reading it before then throws, because it
     * is lateinit.
     */
    lateinit var coordinator: UpdateFlowCoordinator

    /**
     * Moxy stores the presenter under this tag. The lambda, and so presenterProvider.get(), runs
     * only when no presenter is already stored under it.
     */
    val presenter: UpdatePresenter by MoxyKtxDelegate(
        mvpDelegate,
        UpdatePresenter::class.java.name + ".presenter"
    ) { presenterProvider.get() }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // Dark icons on the system bars are requested only in day mode, so they stay readable over
        // the light background.
        val lightSystemBars = !Common.isNightMode(this)
        EdgeToEdgeUtils.enableEdgeToEdge(this, lightSystemBars, lightSystemBars)
        this.binding = ActivityUpdateBinding.inflate(layoutInflater)
        // The coordinator needs presenter.prefs and routes its button, message and failure events
        // back to this activity's methods.
        coordinator = UpdateFlowCoordinator(
            this,
            presenter.prefs,
            { refreshUpdateButton(it) },
            { showSnackbar(it) },
            { downloadFailed() }
        )
        setContentView(this.binding.root)
        // Subscribes onDownloadEvent to the EventBus. onDestroy undoes this with unregister.
        register(this)
        // Content is drawn edge to edge, so the container is padded by the system bar sizes. The
        // insets are returned unconsumed so child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.container) { view, insets ->
            val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.updatePadding(top = bars.top, bottom = bars.bottom)
            insets
        }
        ViewCompat.requestApplyInsets(binding.root)
        binding.update.onClick { coordinator.onUpdateClicked() }
        binding.whatsnewScroll.addScrollFades(
            binding.whatsnewTopFade,
            binding.whatsnewBottomFade
        )

        // The download is started before any update info exists. If it is already past Idle, the
        // button is drawn now rather than after loading.
        coordinator.startUpdateDownload()
        val state = coordinator.getDownloadState()
        if (state !is UpdateDownloadController.State.Idle) {
            refreshUpdateButton(showInstallHint = false)
        }

        // The error view is nullable in this binding; the ?. calls skip wiring the retry button
        // when it is absent.
        binding.error?.repeatButton?.onClick { presenter.loadUpdate() }
        // This branch runs when the activity was opened through createIntent. The extras replace
        // the network load, which the return below skips. Missing ints default to 0 and missing
        // strings to "".
        if (this.intent.getBooleanExtra(EXTRA_HAS_UPDATE_INFO, false)) {
            val overrideGpVersion = this.intent.getBooleanExtra(EXTRA_OVERRIDE_GP_VERSION, false)
            val minVersionCode = this.intent.getIntExtra(EXTRA_MIN_VERSION_CODE, 0)
            val lastVersionCode = this.intent.getIntExtra(EXTRA_LAST_VERSION_CODE, 0)
            val whatsNew = this.intent.getStringExtra(EXTRA_WHATS_NEW) ?: ""
            val downloadLink = this.intent.getStringExtra(EXTRA_DOWNLOAD_LINK) ?: ""
            val prefs: Prefs = presenter.prefs
            // Saved so that updateHelp and downloadFailed can open the link later without the
            // intent.
            prefs.lastVersionCode = lastVersionCode
            prefs.updateDownloadLink = downloadLink
            // The call goes through Moxy's viewState, so it reaches this view's onUpdate and is
            // also available to any later attached view.
            presenter.viewState.onUpdate(overrideGpVersion, minVersionCode, lastVersionCode, whatsNew, downloadLink)
            return
        }
        presenter.loadUpdate()
    }

    /**
     * A load failure still keeps the update screen when a download is already running. Only the
     * version, release notes and what's-new button are hidden.
     */
    override fun onUpdateLoadFailed() {
        updateReceived = false
        coordinator.startUpdateDownload()
        if (coordinator.getDownloadState() !is UpdateDownloadController.State.Idle) {
            // A download is already in progress, so keep the update screen instead of the error
            binding.text.text = getString(R.string.update_available)
            binding.message.text = getString(R.string.update_available_desc)
            binding.updatePanel.visibility = View.VISIBLE
            binding.version.hide()
            binding.whatsnewLayout.hide()
            binding.whatsNewButton.hide()
            binding.error?.errorContainer?.hide()
            binding.container.visibility = View.VISIBLE
            refreshUpdateButton(showInstallHint = false)
            return
        }
        // With no download running, the whole content is swapped for the error view with its retry
        // button.
        binding.container.hide()
        binding.error?.errorContainer?.visibility = View.VISIBLE
    }

    override fun onDestroy() {
        super.onDestroy()
        unregister(this)
    }

    override fun onHideProgressView() {
        binding.progressBar.hide()
    }

    override fun onResume() {
        super.onResume()
        // The download state may have changed while the activity was in the background, so it is
        // checked again here. The button is redrawn when update info exists or a download is
        // active.
        coordinator.startUpdateDownload()
        if (updateReceived || coordinator.getDownloadState() !is UpdateDownloadController.State.Idle) {
            refreshUpdateButton(showInstallHint = false)
        }
    }

    override fun onShowProgressView() {
        binding.progressBar.visibility = View.VISIBLE
    }

    /**
     * minVersionCode is the minimum and lastVersionCode the latest version code, matching
     * createIntent. For example, with this build at 26101718, minVersionCode = 26200000 gives "update
     * required", while minVersionCode = 0 and lastVersionCode = 26101718 with no download gives "app updated".
     */
    override fun onUpdate(overrideGpVersion: Boolean, minVersionCode: Int, lastVersionCode: Int, whatsNew: String, downloadLink: String) {
        updateReceived = true
        coordinator.startUpdateDownload()
        // The logo animation first plays 2000 ms after the info arrives; tapping the logo replays
        // it.
        Handler().postDelayed({ binding.logo.playAnimation() }, 2000)
        binding.logo.onClick { binding.logo.playAnimation() }
        // 26101718 is the version code of this build
        if (26101718 < minVersionCode) {
            binding.text.text = getString(R.string.update_required)
            binding.message.text = getString(R.string.update_required_desc)
        } else {
            if (26101718 >= lastVersionCode && coordinator.getDownloadState() is UpdateDownloadController.State.Idle) {
                if (26101718 >= lastVersionCode) {
                    binding.text.text = getString(R.string.app_updated)
                    binding.message.text = getString(R.string.app_updated_desc)
                    binding.updatePanel.hide()
                    binding.version.visibility = View.VISIBLE
                    binding.whatsnewLayout.hide()
                    // The what's-new dialog button appears only when there is non-blank release
                    // text, which is rendered from HTML.
                    if (whatsNew.isNotBlank()) {
                        binding.whatsNewButton.visibility = View.VISIBLE
                        binding.whatsNewButton.onClick {
                            MaterialAlertDialogBuilder(this@UpdateActivity)
                                .setMessage(Html.fromHtml(whatsNew))
                                .setPositiveButton(android.R.string.ok, null)
                                .show()
                        }
                    }
                    // The back button is shown only when another activity sits below this one in
                    // the task, since finish() needs somewhere to return to.
                    if (!isTaskRoot) {
                        binding.goBack.visibility = View.VISIBLE
                        binding.goBack.onClick { finish() }
                    }
                }
            } else {
                binding.text.text = getString(R.string.update_available)
                binding.message.text = getString(R.string.update_available_desc)
            }
        }
        // The release notes are parsed as HTML. Link spans are applied both before and after
        // Linkify, so plain URLs and emails that Linkify turns into links also pass through
        // applyLinkSpans.
        val fromHtml = Html.fromHtml(whatsNew)
        val textView = binding.whatsnew
        // Opens the tapped URL in an external viewer; the second argument is ignored.
        val middleListener: (String, String) -> Unit = { url, _ ->
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        }
        val spannable = SpannableStringBuilder(fromHtml).apply {
            UrlUtils.applyLinkSpans(this@UpdateActivity, this, R.color.link_color, middleListener)
            Linkify.addLinks(this, Linkify.WEB_URLS or Linkify.EMAIL_ADDRESSES)
            UrlUtils.applyLinkSpans(this@UpdateActivity, this, R.color.link_color, middleListener)
        }
        textView.text = spannable
        UrlUtils.setLinkMovement(binding.whatsnew)
        // The version label is filled from fixed name and code strings, not from the arguments.
        binding.version.text = getString(
            R.string.format_version_build,
            "10.5",
            "26101718"
        )

        binding.updateHelp.setOnClickListener {
            // This uses the link saved in prefs, not the downloadLink argument.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(presenter.prefs.updateDownloadLink)))
        }
        // The button is redrawn with the final state, then the error view is hidden and the
        // content shown, so a retry that succeeds replaces the error screen.
        refreshUpdateButton(showInstallHint = false)
        binding.error?.errorContainer?.hide()
        binding.container.visibility = View.VISIBLE
    }

    /**
     * The only varying flag is showInstallHint; the other three arguments to updateBanner are
     * fixed. The coordinator also calls this method through the callback passed in onCreate.
     */
    fun refreshUpdateButton(showInstallHint: Boolean) {
        coordinator.updateBanner(
            binding.update,
            true,
            showInstallHint,
            false
        )
    }

    /**
     * The coordinator invokes this when a download fails. It offers to open the download link
     * stored in prefs in a browser instead.
     */
    private fun downloadFailed() {
        MaterialAlertDialogBuilder(this).apply {
            setTitle(R.string.error)
            setMessage(getString(R.string.update_download_failed))
            setPositiveButton(getString(R.string.download)) { _, _ ->
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(presenter.prefs.updateDownloadLink)))
            }
            setNegativeButton(getString(R.string.cancel)) { dialog, _ -> dialog.dismiss() }
            setCancelable(true)
            show()
        }
    }

    fun showSnackbar(str: String) {
        val make = Snackbar.make(binding.root, str, Snackbar.LENGTH_LONG)
        // Anchoring to the panel places the snackbar above it instead of over it. This happens
        // only while the panel is on screen.
        if (binding.panel.isShown) {
            make.anchorView = binding.panel
        }
        make.show()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDownloadEvent(event: FlagChangedEvent) {
        if (!updateReceived) {
            if (!coordinator.isUpdateAvailable()) {
                binding.container.hide()
                binding.error?.errorContainer?.visibility = View.VISIBLE
            } else {
                refreshUpdateButton(showInstallHint = true)
            }
        } else {
            refreshUpdateButton(showInstallHint = true)
        }
        if (event.value) {
            showSnackbar(getString(R.string.update_banner_failed))
        }
    }

    companion object {
        private const val EXTRA_HAS_UPDATE_INFO = "has_update_info"
        private const val EXTRA_OVERRIDE_GP_VERSION = "override_gp_version"
        private const val EXTRA_MIN_VERSION_CODE = "min_version_code"
        private const val EXTRA_LAST_VERSION_CODE = "last_version_code"
        private const val EXTRA_WHATS_NEW = "whats_new"
        private const val EXTRA_DOWNLOAD_LINK = "download_link"

        /**
         * The arguments map to the extras in order: z is the override flag, i the minimum version
         * code, i2 the latest version code, str the release notes and str2 the download link.
         * has_update_info is always set to true, so onCreate takes the extras path.
         */
        fun createIntent(
            activity: MvpAppCompatActivity,
            z: Boolean,
            i: Int,
            i2: Int,
            str: String?,
            str2: String?
        ): Intent {
            return Intent(
                activity,
                UpdateActivity::class.java
            ).apply {
                putExtra(EXTRA_HAS_UPDATE_INFO, true)
                putExtra(EXTRA_OVERRIDE_GP_VERSION, z)
                putExtra(EXTRA_MIN_VERSION_CODE, i)
                putExtra(EXTRA_LAST_VERSION_CODE, i2)
                putExtra(EXTRA_WHATS_NEW, str)
                putExtra(EXTRA_DOWNLOAD_LINK, str2)
            }
        }
    }
}
