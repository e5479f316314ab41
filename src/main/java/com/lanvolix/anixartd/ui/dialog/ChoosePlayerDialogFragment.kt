/*
 * Shows a dialog for picking one of four players (ids 1 to 4) and, when player 4 is chosen but its
 * package is absent, downloads and installs an APK for it. The Continue button starts the flow: it
 * sets the state to DOWNLOADING and asks the presenter for a URL. The presenter answers through
 * onAnixPlayerDownloadUrlResolved or onAnixPlayerDownloadUnavailable. The file is fetched on the
 * IO dispatcher with retries, and progress is drawn on the main thread. Installation may first go
 * through the unknown-sources settings screen, and onResume picks the flow back up when the
 * installer returns. The shared downloadState gates every callback and coroutine step, so results
 * that arrive after a cancel or reset are dropped.
 */
package com.lanvolix.anixartd.ui.dialog

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.Settings
import android.util.Log
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import androidx.lifecycle.lifecycleScope
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.database.entity.episode.Episode
import com.lanvolix.anixartd.databinding.DialogChoosePlayerBinding
import com.lanvolix.anixartd.presentation.main.player.ChoosePlayerPresenter
import com.lanvolix.anixartd.presentation.main.player.ChoosePlayerView
import com.lanvolix.anixartd.ui.view.radiobutton.CustomRadioGroup
import com.lanvolix.anixartd.utils.ui.setVisibility
import com.lanvolix.anixartd.utils.ui.dialog.DialogUtils
import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import moxy.ktx.moxyPresenter
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlin.coroutines.coroutineContext

/**
 * Serves as the listener for the radio group of player buttons and as the presenter's view, so
 * presenter callbacks are delivered to this fragment.
 */
@AndroidEntryPoint
class ChoosePlayerDialogFragment :
    Hilt_ChoosePlayerDialogFragment<DialogChoosePlayerBinding>(),
    CustomRadioGroup.OnRadioButtonListener,
    ChoosePlayerView {

    /**
     * DOWNLOADING is set before URL resolution begins, not only while bytes flow. INSTALLING lasts
     * from the finished download until onResume or an error resets it.
     */
    enum class AnixDownloadState { IDLE, DOWNLOADING, INSTALLING }

    @Inject
    lateinit var presenterProvider: Lazy<ChoosePlayerPresenter>

    /**
     * Holds the finished file between download success and the installer launch. installApk clears
     * it, so a later startInstall returns early.
     */
    var downloadedApk: File? = null
    /**
     * Each asynchronous step compares this against DOWNLOADING and drops its result otherwise;
     * that is how a cancel or reset stops stale work from touching the UI.
     */
    @JvmField var downloadState = AnixDownloadState.IDLE
    /**
     * The running download coroutine, cancelled when the user picks another player.
     */
    private var downloadJob: Job? = null
    /**
     * Last resolved URL, reused by the retry button of the error dialog.
     */
    @JvmField var downloadUrl: String? = null
    /**
     * Set just before the installer activity is started, so the next onResume treats itself as the
     * return from the installer.
     */
    private var installPending = false
    /**
     * Set when a download finishes while the fragment is not resumed; the install is then started
     * from onResume instead.
     */
    private var installPromptPending = false
    /**
     * Created on the first download and reused across retries.
     */
    private val httpClient by lazy { OkHttpClient() }

    /**
     * Asks PackageManager for the package's info and treats NameNotFoundException as absent;
     * returns false while detached. It is called on each check, so installs made while the dialog
     * is open are noticed.
     */
    fun isAnixPlayerInstalled(): Boolean {
        val context = context ?: return false
        return try {
            context.packageManager.getPackageInfo("com.lanvolix.anixart.player", 0)
            true
        } catch (_: PackageManager.NameNotFoundException) {
            false
        }
    }

    /**
     * The label becomes Install only for player 4 while it is missing. Before the dialog exists or
     * is an AlertDialog, the button lookup gives null and nothing changes.
     */
    fun updateContinueButton() {
        val button = (dialog as? AlertDialog)?.getButton(AlertDialog.BUTTON_POSITIVE)
        button?.setText(
            getString(
                if (selectedPlayer == 4 && !isAnixPlayerInstalled()) {
                    R.string.install
                } else {
                    R.string.text_continue
                }
            )
        )
    }

    /**
     * Null until onCreateDialog has inflated the binding.
     */
    fun getDownloadButton() = binding?.anixPlayerButton

    /**
     * Clears downloadedApk first, so a repeated call from the permission callback or onResume
     * finds no file. Any exception from building the URI or starting the activity goes to
     * showDownloadError, which also undoes installPending.
     */
    fun installApk(file: File) {
        val context = context ?: return
        downloadedApk = null

        try {
            val uri = FileProvider.getUriForFile(
                context,
                context.packageName + ".provider",
                file
            )
            // The read-permission flag lets the installer open the content URI issued by
            // FileProvider.
            val intent = Intent(Intent.ACTION_VIEW).apply {
                setDataAndType(uri, "application/vnd.android.package-archive")
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
            installPending = true
            startActivity(intent)
        } catch (_: Exception) {
            showDownloadError()
        }
    }

    /**
     * Registered as a field initializer because registerForActivityResult must run before the
     * fragment is created. The settings screen's result code carries no answer, so the permission
     * is checked again here.
     */
    private val installPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        if (canInstallUnknownApps(requireContext())) {
            downloadedApk?.let(::installApk) ?: showDownloadError()
        } else {
            showDownloadError()
        }
    }

    /**
     * No-op once the file has been handed over or reset. Without install permission on API 26+, it
     * opens this package's unknown-sources settings and returns; installation then continues in
     * installPermissionLauncher's callback.
     */
    fun startInstall() {
        val context = context ?: return
        val file = downloadedApk ?: return
        if (!canInstallUnknownApps(context)) {
            val intent = Intent(
                Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES,
                Uri.parse("package:${context.packageName}")
            )
            try {
                installPermissionLauncher.launch(intent)
            } catch (_: ActivityNotFoundException) {
                showDownloadError()
            }
            return
        }
        installApk(file)
    }

    /**
     * Drops the job reference without cancelling it. A download still running then finds the state
     * is not DOWNLOADING, and its progress and result are ignored.
     */
    fun resetDownloadState() {
        downloadState = AnixDownloadState.IDLE
        downloadJob = null
        downloadedApk = null
        installPending = false
        installPromptPending = false
        getDownloadButton()?.hideProgress()
        getDownloadButton()?.setDownloadIconVisible(!isAnixPlayerInstalled())
        updateContinueButton()
    }

    /**
     * Resets first, so the state is consistent even when the fragment is no longer added and no
     * dialog is shown.
     */
    fun showDownloadError() {
        resetDownloadState()
        if (!isAdded) return

        val context = context ?: return
        val message = getString(R.string.error_anixplayer_download_unavailable)
        // Local copy, so the retry lambda uses the URL known at the moment the error appeared.
        val downloadUrl = downloadUrl
        val builder = MaterialAlertDialogBuilder(context)
            .setTitle(getString(R.string.error))
            .setMessage(message)

        // A retry button is offered only when a URL has already been resolved; otherwise there is
        // only OK.
        if (downloadUrl.isNullOrEmpty()) {
            builder.setPositiveButton(
                getString(R.string.btn_ok_caps),
                null
            )
        } else {
            builder.setPositiveButton(
                getString(R.string.download)
            ) { _, _ ->
                downloadState = AnixDownloadState.DOWNLOADING
                // The state must be set to DOWNLOADING before this call, because the method
                // returns at once in any other state. Retry reuses the known URL and skips the
                // presenter lookup.
                onAnixPlayerDownloadUrlResolved(downloadUrl)
            }
                .setNegativeButton(getString(R.string.cancel), null)
        }

        try {
            // If the dialog cannot be shown, the same message falls back to a toast.
            builder.show()
        } catch (_: Exception) {
            DialogUtils.showToast(context, message)
        }
    }

    /**
     * Ignored unless DOWNLOADING, for example after the user switched to another player. The file
     * always goes to the same name in the app's external Downloads folder, and earlier copies are
     * overwritten.
     */
    override fun onAnixPlayerDownloadUrlResolved(url: String) {
        if (downloadState != AnixDownloadState.DOWNLOADING) return
        downloadUrl = url
        val targetFile = context?.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
            ?.let { File(it, "AnixPlayer.apk") }
        if (targetFile == null) {
            Log.e("ChoosePlayerDialog", "AnixPlayer download: external files dir unavailable")
            showDownloadError()
            return
        }
        Log.d("ChoosePlayerDialog", "AnixPlayer download starting: $url -> $targetFile")
        // Runs in the fragment's lifecycleScope, so it ends with the fragment. The blocking
        // network work runs on IO and the result is handled back on the main thread.
        downloadJob = lifecycleScope.launch {
            val result = withContext(Dispatchers.IO) {
                downloadApk(url, targetFile)
            }
            // Checked again after the download, because a player switch or an error reset may have
            // happened while it ran.
            if (downloadState != AnixDownloadState.DOWNLOADING) return@launch
            when (result) {
                is DownloadResult.Success -> {
                    val file = result.file
                    downloadState = AnixDownloadState.INSTALLING
                    downloadedApk = file
                    // Adding 500,000 rounds to the nearest decimal megabyte: 12,600,000 bytes
                    // gives 13,100,000 / 1,000,000 = 13.
                    val sizeMb = ((file.length() + 500_000) / 1_000_000).toInt()
                    val downloadButton = getDownloadButton()
                    if (downloadButton != null) {
                        val progressText = getString(
                            R.string.anixplayer_download_progress,
                            sizeMb,
                            100
                        )
                        val progressView = downloadButton.progressFill
                        if (progressView != null) {
                            downloadButton.progressText?.text = progressText
                            progressView.pivotX = 0f
                            // The bar is drawn full width from the left edge to show completion.
                            progressView.scaleX = 1f.coerceIn(0f, 1f)
                            progressView.alpha = 1f
                        }
                    }
                    // Starting the installer or the settings screen is deferred until the fragment
                    // is resumed.
                    if (isResumed) startInstall() else installPromptPending = true
                }
                DownloadResult.Failed -> showDownloadError()
                // Whoever cancelled has already changed the state, so nothing is shown.
                DownloadResult.Cancelled -> Unit
            }
        }
    }

    /**
     * View callback: packs the episode, the chosen player id and the ask-always flag into an
     * Intent and hands it to forwardIntent under a fixed key.
     */
    override fun onPlayerSelected(player: Int, askAlways: Boolean) {
        forwardIntent(
            Intent().putExtra(EPISODE_VALUE, episode).putExtra(SELECTED_PLAYER_VALUE, player).putExtra("CB_ASK_ALWAYS_VALUE", askAlways),
            "CHOOSE_PLAYER_CONTINUE_BUTTON"
        )
    }

    /**
     * Ignored unless a download is actually awaiting its URL.
     */
    override fun onAnixPlayerDownloadUnavailable() {
        if (downloadState != AnixDownloadState.DOWNLOADING) return
        showDownloadError()
    }

    /**
     * Cancelled is kept apart from Failed so that a cancellation shows no error dialog.
     */
    private sealed class DownloadResult {
        data class Success(val file: File) : DownloadResult()
        object Failed : DownloadResult()
        object Cancelled : DownloadResult()
    }

    /**
     * Up to 4 attempts, with a 1 second pause after each of the first three failures. Only thrown
     * exceptions are retried: a non-successful HTTP status returns Failed from downloadApkOnce at
     * once. CancellationException is rethrown so coroutine cancellation propagates instead of
     * counting as a failed attempt.
     */
    private suspend fun downloadApk(url: String, targetFile: File): DownloadResult {
        var lastError: Exception? = null
        repeat(4) { attempt ->
            if (coroutineContext[Job]?.isActive != true) return DownloadResult.Cancelled
            try {
                return downloadApkOnce(url, targetFile)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                lastError = e
                Log.w(
                    "ChoosePlayerDialog",
                    "AnixPlayer download attempt ${attempt + 1}/4 failed for $url: ${e.javaClass.simpleName}: ${e.message}"
                )
                if (attempt < 3) {
                    delay(1000L)
                }
            }
        }
        Log.e(
            "ChoosePlayerDialog",
            "AnixPlayer download failed after 4 attempts for $url",
            lastError
        )
        return DownloadResult.Failed
    }

    /**
     * Blocking call; the caller runs it on Dispatchers.IO. Any earlier or partial file is deleted
     * first. The response is closed by use on every path.
     */
    private suspend fun downloadApkOnce(url: String, targetFile: File): DownloadResult {
        if (targetFile.exists()) targetFile.delete()
        targetFile.parentFile?.mkdirs()

        val request = Request.Builder()
            .url(url)
            .header(
                "User-Agent",
                "Mozilla/5.0 (Linux; Android) AppleWebKit/537.36 (KHTML, like Gecko) Chrome Mobile Safari/537.36"
            )
            .build()
        return httpClient.newCall(request).execute().use { response ->
            if (!response.isSuccessful) {
                Log.e("ChoosePlayerDialog", "AnixPlayer download HTTP ${response.code} for $url")
                return DownloadResult.Failed
            }
            val body = response.body
            // Is -1 when the server sends no length, and that selects the byte-count branches
            // below.
            val contentLength = body.contentLength()
            var downloaded = 0L
            var lastProgressDownloaded = 0L
            var lastProgressPercent = -1
            body.byteStream().use { input ->
                targetFile.outputStream().use { output ->
                    val buffer = ByteArray(64 * 1024)
                    var bytesRead: Int
                    while (input.read(buffer).also { bytesRead = it } != -1) {
                        // Checked per 64 KiB chunk, so a cancelled job stops after at most one
                        // more chunk and the partial file is left behind.
                        if (coroutineContext[Job]?.isActive != true) return DownloadResult.Cancelled
                        output.write(buffer, 0, bytesRead)
                        downloaded += bytesRead

                        // For example, 10,000,000 of 25,000,000 bytes gives 1,000,000,000 /
                        // 25,000,000 = 40.
                        val percent = if (contentLength > 0L) {
                            ((downloaded * 100L) / contentLength).toInt()
                        } else {
                            -1
                        }
                        // Without a known length, refresh the status every 512 KiB
                        val shouldUpdate = if (contentLength > 0L) {
                            // With a known length, the UI is touched only when the whole percent
                            // changes, about 101 times at most, whatever the number of chunks.
                            percent != lastProgressPercent
                        } else {
                            downloaded - lastProgressDownloaded >= 524288L
                        }
                        if (shouldUpdate) {
                            lastProgressPercent = percent
                            // Suspends the read loop until the main thread has drawn, and skips
                            // drawing if the state changed in the meantime.
                            withContext(Dispatchers.Main) {
                                if (downloadState != AnixDownloadState.DOWNLOADING) return@withContext
                                val downloadButton = getDownloadButton() ?: return@withContext
                                if (contentLength > 0L) {
                                    // Clamped to 0..100 in case more bytes arrive than the
                                    // declared length.
                                    val progressPercent = (100 * downloaded / contentLength).toInt().coerceIn(0, 100)
                                    val progressText = getString(
                                        R.string.anixplayer_download_progress,
                                        ((contentLength + 500_000) / 1_000_000).toInt(),
                                        progressPercent
                                    )
                                    val fraction = downloaded.toFloat() / contentLength
                                    val progressView = downloadButton.progressFill
                                    if (progressView != null) {
                                        downloadButton.progressText?.text = progressText
                                        progressView.pivotX = 0f
                                        progressView.scaleX = fraction.coerceIn(0f, 1f)
                                        progressView.alpha = 1f
                                    }
                                } else {
                                    // Without a known length, only an indeterminate preparing
                                    // label can be shown.
                                    downloadButton.showProgress(getString(R.string.anixplayer_download_preparing))
                                }
                            }
                            // Advanced only when an update happens, so the 512 KiB step is
                            // measured from the last refresh.
                            lastProgressDownloaded = downloaded
                        }
                    }
                }
            }
            // Returned only after both streams are closed by their use blocks, so the file is
            // fully written.
            DownloadResult.Success(targetFile)
        }
    }

    /**
     * Whether the third-party player option is shown; it is also forced on when player 3 was last
     * selected, so the preselected choice is never hidden.
     */
    @JvmField var showMorePlayers = false

    /**
     * Moxy creates the presenter through the injected Lazy, so it is built only when Moxy first
     * asks for it.
     */
    val presenter: ChoosePlayerPresenter by moxyPresenter {
        presenterProvider.get()
    }

    @JvmField var episode: Episode? = null
    /**
     * -1 means nothing is chosen; 1 to 4 map to the buttons as in onClick.
     */
    @JvmField var selectedPlayer = -1

    /**
     * On first creation, the selection comes from the arguments; after recreation it comes from
     * the saved state. The episode is always read from the arguments, since onSaveInstanceState
     * does not store it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val arguments = arguments
        if (arguments != null) {
            episode = arguments.getSerializable(EPISODE_VALUE) as Episode?
            if (savedInstanceState == null) {
                selectedPlayer = arguments.getInt(LAST_SELECTED_PLAYER_VALUE)
                showMorePlayers = arguments.getBoolean(SHOW_MORE_PLAYERS_VALUE) || selectedPlayer == 3
            } else {
                selectedPlayer = savedInstanceState.getInt(SELECTED_PLAYER_VALUE, -1)
                showMorePlayers = savedInstanceState.getBoolean(SHOW_MORE_PLAYERS_VALUE)
            }
        }
    }

    /**
     * When no activity inflater is available, the dialog is built without its content view.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = MaterialAlertDialogBuilder(requireContext())
        val li = activity?.layoutInflater

        if (li != null) {
            binding = DialogChoosePlayerBinding.inflate(li)

            binding!!.showMorePlayers.setVisibility(!showMorePlayers)
            binding!!.thirdPartyPlayerButton.setVisibility(showMorePlayers)
            val isAndroid8OrLater = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
            val isAnixPlayerInstalled = isAnixPlayerInstalled()
            // Player 4 is offered only on API 26+.
            binding!!.anixPlayerButton.setVisibility(isAndroid8OrLater)
            binding!!.anixPlayerButton.setDownloadIconVisible(!isAnixPlayerInstalled)
            // A remembered choice of player 4 is dropped when it cannot be used here, for example
            // on API 25 or when the package is absent.
            if (selectedPlayer == 4 && (!isAndroid8OrLater || !isAnixPlayerInstalled)) {
                selectedPlayer = -1
            }

            when (selectedPlayer) {
                1 -> binding!!.webPlayerButton.animateSelection(false)
                2 -> binding!!.swiftPlayerButton.animateSelection(false)
                3 -> binding!!.thirdPartyPlayerButton.animateSelection(false)
                4 -> binding!!.anixPlayerButton.animateSelection(false)
            }

            binding!!.customPlayerGroup.setOnRadioClickListener(this)
            // This button is outside the radio group, so it clears the group's selection itself
            // and then shares onClick with the other buttons.
            binding!!.anixPlayerButton.setOnClickListener {
                binding!!.customPlayerGroup.clearSelection()
                binding!!.anixPlayerButton.animateSelection(true)
                onClick(it)
            }

            // The checkbox's selected flag is what Continue passes as ask-always.
            binding!!.askAlwaysCheckBox.setOnClickListener { it.isSelected = !it.isSelected }
            binding!!.showMorePlayers.setOnClickListener {
                showMorePlayers = true
                binding!!.showMorePlayers.setVisibility(!showMorePlayers)
                binding!!.thirdPartyPlayerButton.setVisibility(showMorePlayers)
            }

            // A null listener here is replaced in the show listener, so pressing the button does
            // not close the dialog automatically.
            builder.setPositiveButton(getString(R.string.text_continue), null)
            builder.setTitle(getString(R.string.title_choose_player))
                .setView(binding!!.root)
        }

        val dialog = builder.create()
        dialog.setOnShowListener {
            val positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE)
            positiveButton.setOnClickListener {
                when (selectedPlayer) {
                    -1 -> {
                        DialogUtils.showToast(requireContext(), getString(R.string.dialog_message_not_selected))
                    }
                    // Without the package, the first press starts the URL lookup; presses during a
                    // download do nothing.
                    4 -> {
                        if (isAnixPlayerInstalled()) {
                            presenter.onPlayerSelected(selectedPlayer, binding!!.askAlwaysCheckBox.isSelected)
                            dismiss()
                        } else if (downloadState != AnixDownloadState.DOWNLOADING) {
                            downloadState = AnixDownloadState.DOWNLOADING
                            updateContinueButton()
                            // The result arrives later via onAnixPlayerDownloadUrlResolved or
                            // onAnixPlayerDownloadUnavailable.
                            presenter.resolveAnixPlayerDownloadUrl()
                        }
                    }
                    else -> {
                        presenter.onPlayerSelected(selectedPlayer, binding!!.askAlwaysCheckBox.isSelected)
                        dismiss()
                    }
                }
            }
        }
        return dialog
    }

    /**
     * The download icon is refreshed on every resume, since the package may have been added or
     * removed meanwhile.
     */
    override fun onResume() {
        super.onResume()
        getDownloadButton()?.setDownloadIconVisible(!isAnixPlayerInstalled())
        // Back from the installer: the state returns to IDLE whatever the user did, and player 4
        // is selected only if the package is now present.
        if (installPending) {
            installPending = false
            downloadState = AnixDownloadState.IDLE
            getDownloadButton()?.hideProgress()
            if (isAnixPlayerInstalled()) {
                binding!!.customPlayerGroup.clearSelection()
                binding!!.anixPlayerButton.animateSelection(true)
                selectedPlayer = 4
            }
            updateContinueButton()
        } else if (installPromptPending) {
            installPromptPending = false
            startInstall()
        } else {
            updateContinueButton()
        }
    }

    /**
     * Choosing any other player during a download cancels it; the coroutine then returns Cancelled
     * and nothing is shown. An unknown view id keeps the current selection.
     */
    override fun onClick(v: View) {
        if (v.id != R.id.itemAnixPlayer && downloadState == AnixDownloadState.DOWNLOADING) {
            downloadJob?.cancel()
            downloadJob = null
            downloadState = AnixDownloadState.IDLE
            getDownloadButton()?.hideProgress()
        }
        selectedPlayer = when(v.id) {
            R.id.itemWebPlayer -> 1
            R.id.itemSwiftPlayer -> 2
            R.id.itemThirdPartyPlayer -> 3
            R.id.itemAnixPlayer -> 4
            else -> selectedPlayer
        }
        updateContinueButton()
    }

    /**
     * Only the selection and the visibility of more players are saved; the download state is not.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putInt(SELECTED_PLAYER_VALUE, selectedPlayer)
        outState.putBoolean(SHOW_MORE_PLAYERS_VALUE, showMorePlayers)
        super.onSaveInstanceState(outState)
    }

    companion object {
        private const val SHOW_MORE_PLAYERS_VALUE = "SHOW_MORE_PLAYERS_VALUE"
        private const val SELECTED_PLAYER_VALUE = "SELECTED_PLAYER_VALUE"
        private const val EPISODE_VALUE = "EPISODE_VALUE"
        private const val LAST_SELECTED_PLAYER_VALUE = "LAST_SELECTED_PLAYER_VALUE"

        /**
         * Before API 26 there is no per-app install permission, so the answer is true.
         */
        fun canInstallUnknownApps(context: Context): Boolean =
            Build.VERSION.SDK_INT < Build.VERSION_CODES.O ||
                context.packageManager.canRequestPackageInstalls()
    }
}
