/*
 * Dispatches an activity result to one of several handlers chosen by caseId. Each branch casts
 * target and result to the types it expects, so a handler built with a caseId that does not match
 * its launcher fails with a ClassCastException. The branches cover a Yandex token sign-in through
 * the auth presenter's RxJava chain, a document URI picked for bookmark import, a permission map,
 * an APK install once unknown-source installs are allowed, and writing the export state's content
 * into a new file inside a user-picked folder.
 */
package unnamed

import android.net.Uri
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.documentfile.provider.DocumentFile
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.presentation.main.preference.DataPreferencePresenter
import com.lanvolix.anixartd.ui.activity.AuthActivity
import com.lanvolix.anixartd.ui.dialog.BookmarksImportDialogFragment
import com.lanvolix.anixartd.ui.dialog.ChoosePlayerDialogFragment
import com.lanvolix.anixartd.ui.fragment.main.channels.editor.ChannelEditorFragment
import com.lanvolix.anixartd.ui.fragment.main.preference.DataPreferenceFragment
import com.lanvolix.anixartd.ui.state.main.export.ExportState
import com.lanvolix.anixartd.ui.view.update.UpdateFlowCoordinator
import com.lanvolix.anixartd.utils.time.Time
import com.lanvolix.anixartd.utils.ui.dialog.DialogUtils
import com.lanvolix.anixartd.utils.update.UpdateDownloadController
import com.yandex.authsdk.YandexAuthResult
import dagger.hilt.android.internal.managers.ViewComponentManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.functions.Functions
import io.reactivex.schedulers.Schedulers
import java.io.OutputStreamWriter
import java.nio.charset.Charset
import kotlin.jvm.internal.Ref

/** Dispatches activity results to the screen selected by [caseId]. */
class ActivityResultHandler(
    val target: Any,
    val caseId: Int
) : ActivityResultCallback<Any> {
    override fun onActivityResult(result: Any) {
        when (caseId) {
            0 -> {
                val activity = target as AuthActivity
                // The sealed result has three outcomes, and Cancelled leaves the screen unchanged.
                when (val decodedResult = result as YandexAuthResult) {
                    is YandexAuthResult.Success -> {
                        val presenter = activity.presenter
                        val accessToken = decodedResult.token.value
                        // The request is subscribed on the io scheduler and observed on the main
                        // thread, and doAfterTerminate runs its action after either success or
                        // error. The success consumer also receives accessToken.
                        presenter.authRepository.api.signInWithYandex(accessToken)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnSubscribe(CallbackDispatcher(AuthPresenterCallbacks(presenter, 2), 17))
                            .doAfterTerminate(AuthHideLoadingAction(presenter, 1))
                            .subscribe(
                                CallbackDispatcher(AuthTokenCallback(presenter, accessToken, 1), 19),
                                CallbackDispatcher(AuthPresenterCallbacks(presenter, 3), 20),
                                Functions.EMPTY_ACTION
                            )
                    }

                    is YandexAuthResult.Failure -> {
                        android.util.Log.e("YandexAuth", "Yandex ID authorization failed", decodedResult.exception)
                        // The exception is logged first, and then the view is told about the
                        // failure.
                        activity.presenter.viewState.onYandexLoginFailed()
                    }

                    YandexAuthResult.Cancelled -> Unit
                }
            }

            1 -> {
                val fragment = target as BookmarksImportDialogFragment
                // pendingUri is cleared before the result is checked, so a cancelled picker (a
                // null Uri) still discards the earlier pending value.
                fragment.pendingUri = null
                (result as Uri?)?.let {
                    fragment.selectedUri = it
                    fragment.onUriSelected()
                }
                // The dialog view is reapplied on every result, including cancellation. A missing
                // dialog or window passes null.
                fragment.applyDialogView(fragment.dialog?.window?.decorView)
            }

            2 -> {
                val fragment = target as ChannelEditorFragment
                val result = result as Map<*, *>
                // The raw map is passed on unchanged, and its key and value types are not checked
                // here.
                fragment.permissionsManager.handleResult(result)
            }

            3 -> {
                val fragment = target as ChoosePlayerDialogFragment
                val result = result as ActivityResult
                val context = fragment.context
                val file = fragment.downloadedApk
                // The result code is not consulted. Permission is re-checked directly, and the
                // context must be a Hilt FragmentContextWrapper or the cast throws.
                if (context != null && file != null &&
                    ChoosePlayerDialogFragment.canInstallUnknownApps(context as ViewComponentManager.FragmentContextWrapper)
                ) {
                    fragment.installApk(file)
                } else if (context == null || file == null) {
                    fragment.showDownloadError()
                } else if (fragment.isAdded) {
                    val dialogContext = fragment.context
                    if (dialogContext != null) {
                        try {
                            val builder = MaterialAlertDialogBuilder(dialogContext)
                                .setTitle(fragment.getString(R.string.error))
                            builder.setMessage(
                                fragment.getString(R.string.error_anixplayer_install_permission_denied))
                            // The positive and negative buttons share one listener class, told
                            // apart by tags 1 and 0.
                            builder.setPositiveButton(
                                fragment.getString(R.string.text_continue),
                                ChoosePlayerClickListener2(fragment, 1)
                            )
                            builder.setNegativeButton(
                                fragment.getString(R.string.close),
                                ChoosePlayerClickListener2(fragment, 0)
                            )
                            builder.setOnCancelListener(ChoosePlayerCancelListener(fragment, 0))
                            builder.show()
                        } catch (e: Exception) {
                            // If building or showing the dialog throws, the download state is
                            // reset and the same message falls back to a toast.
                            fragment.resetDownloadState()
                            DialogUtils.showToast(dialogContext, fragment.getString(R.string.error_anixplayer_install_permission_denied))
                        }
                    }
                }
            }

            4 -> {
                val fragment = target as DataPreferenceFragment
                val result = result as ActivityResult

                // -1 is Activity.RESULT_OK. Any other code, such as a cancelled folder picker,
                // returns without feedback.
                if (result.resultCode != -1) return
                val context = fragment.requireContext()
                // A result with no data URI is reported as an export error.
                val uri = result.data?.data ?: run { fragment.showExportError(); return }

                // Bookmarks are exported as CSV for format 0, otherwise as plain text.
                val mimeType = Ref.ObjectRef<String>()
                // mimeType lives in a Ref so the open-file listener created below reads the same
                // value chosen here.
                mimeType.element = "text/plain"
                val exportFormat = ((fragment.presenter as DataPreferencePresenter).state as ExportState).exportFormat
                val extension: String
                if (exportFormat != 0) {
                    extension = "txt"
                } else {
                    mimeType.element = "text/csv"
                    extension = "csv"
                }

                    // The formatter takes seconds, hence the division by 1000. For example,
                    // 1700000000123 ms becomes 1700000000.
                    val date = Time.formatWithPattern(System.currentTimeMillis() / 1000, "dd.MM.yyyy")
                    val name = "Anixart_Bookmarks_$date.$extension"
                    // The !! throws if fromTreeUri returns null, whereas a null from createFile
                    // becomes an export error.
                    val newFile = DocumentFile
                        .fromTreeUri(context, uri)!!
                        .createFile(mimeType.element, name)
                        ?: run { fragment.showExportError(); return }
                    val outputStream = context
                        .contentResolver
                        .openOutputStream(newFile.uri)
                        ?: run { fragment.showExportError(); return }

                    // With no content in the state, the file receives the localized generic error
                    // text instead.
                    val content = ((fragment.presenter as DataPreferencePresenter).state as ExportState).content
                        ?: fragment.getString(R.string.something_went_wrong)
                    try {
                        // The fragment's bom bytes are written raw before the writer wraps the
                        // stream, so they come ahead of the UTF-8 text.
                        outputStream.write(fragment.bom)
                        val outputStreamWriter = OutputStreamWriter(
                            outputStream,
                            Charset.forName("UTF-8").newEncoder()
                        )
                        outputStreamWriter.write(content)
                        // The writer is flushed before the underlying stream because characters
                        // still buffered in the encoder would otherwise be lost on close.
                        outputStreamWriter.flush()
                        outputStream.flush()
                        outputStream.close()
                    } catch (e: Exception) {
                        // Close is retried with its failure swallowed, so the error path still
                        // reaches showExportError.
                        runCatching { outputStream.close() }
                        fragment.showExportError()
                        return
                    }

                    val builder = MaterialAlertDialogBuilder(context)
                    builder.setTitle(R.string.export_success)
                    builder.setMessage(fragment.getString(R.string.export_success_summary))
                    // The listener gets the created file, the shared mime type, the fragment and
                    // the context under tag 6.
                    builder.setPositiveButton(
                        fragment.getString(R.string.export_open_file),
                        DialogButtonClickListener(
                            newFile,
                            mimeType,
                            fragment,
                            context,
                            6
                        )
                    )
                    // A null listener makes this button only dismiss the dialog.
                    builder.setNegativeButton(fragment.getString(R.string.export_not_open), null)
                    builder.setCancelable(true)
                    builder.show()
            }

            else -> {
                // Any caseId other than 0 to 4 lands here.
                val coordinator = target as UpdateFlowCoordinator
                val result = result as ActivityResult
                // startUpdateDownload is called before permission is checked, so it runs even when
                // the install is then refused.
                coordinator.startUpdateDownload()
                with(coordinator) {
                    // The state is read once, right after startUpdateDownload. Anything other than
                    // Downloaded at that moment reports update_download_failed.
                    val downloadState = getDownloadState()

                    // As in case 3, the result code is ignored and the permission is queried
                    // directly.
                    if (!canInstallUnknownApps()) {
                        // Не можем устанавливать - показываем ошибку
                        onErrorMessage(
                            activity.getString(R.string.update_unknown_source_permission_not_granted)
                        )
                        return
                    }

                    // Разрешение дано - устанавливаем если файл скачан
                    if (downloadState is UpdateDownloadController.State.Downloaded) {
                        // The smart cast on downloadState gives access to the downloaded file.
                        installApk(downloadState.file)
                    } else {
                        onErrorMessage(
                            activity.getString(R.string.update_download_failed)
                        )
                    }
                }
            }
        }
    }
}
