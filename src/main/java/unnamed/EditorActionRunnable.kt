/*
 * Runs one of several deferred actions, and the mode picks how target and payload are cast. Mode 0
 * builds and shows the article editor's link dialog. Modes 1 and 2 deliver results to an
 * ActivityResultRegistry. Mode 3 forwards to a DeviceProfileWriter's diagnostics. Mode 4 tells a
 * DRM listener that a session was acquired, and any other mode hands a copy-on-write set to u13.a.
 */
package unnamed

import android.app.Activity.RESULT_CANCELED
import android.content.Intent
import android.content.IntentSender
import android.text.InputType
import android.widget.LinearLayout
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContract
import androidx.media3.exoplayer.drm.DrmSessionEventListener
import androidx.profileinstaller.DeviceProfileWriter
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.ui.fragment.main.articles.editor.ArticleEditorFragment
import com.lanvolix.anixartd.utils.string.dpToPx
import yads.r13
import yads.u13
import java.util.concurrent.CopyOnWriteArraySet
import kotlin.jvm.internal.Ref

class EditorActionRunnable(
    val target: Any?,
    val requestCode: Int,
    val payload: Any?,
    val mode: Int
) : Runnable {

    /**
     * Builds the DRM variant: the listener becomes the payload, requestCode is passed on as the
     * session state, and mode is fixed at 4.
     */
    constructor(eventDispatcher: DrmSessionEventListener.EventDispatcher, listener: DrmSessionEventListener, requestCode: Int)
        : this(eventDispatcher, requestCode, listener, 4)

    override fun run() {
        when (mode) {
            0 -> { // ArticleEditorFragment link dialog
                val editor = target as ArticleEditorFragment
                val currentUrl = payload as String?

                if (!editor.isAdded || !editor.isViewBound || !editor.isWebReady) {
                    return
                }

                // A dialog that is already open is not stacked with a second one, and the new
                // request gets null at once.
                if (editor.dialog?.isShowing == true) {
                    editor.sendLinkDialogResult(requestCode, null)
                    return
                }

                val initialUrl = currentUrl ?: ""
                val context = editor.context ?: return

                val inputField = TextInputEditText(context).apply {
                    inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_URI
                    isSingleLine = true
                    setText(initialUrl)
                    // Puts the caret at the end of the prefilled URL, or at 0 when the URL is
                    // empty.
                    setSelection(text?.length ?: 0)
                }

                val inputLayout = TextInputLayout(context).apply {
                    hint = editor.getString(R.string.editor_link_url_hint)
                    boxBackgroundMode = TextInputLayout.BOX_BACKGROUND_OUTLINE
                    addView(
                        inputField,
                        LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                        )
                    )
                }

                val horizontalPadding = context.dpToPx(24)
                val topPadding = context.dpToPx(16)
                // One flag object is shared by the negative-button, cancel and show listeners
                // below, and the cancel listener uses it to send its null result only once.
                val cancelled = Ref.BooleanRef()

                val dialog = MaterialAlertDialogBuilder(context)
                    .setTitle(R.string.editor_add_link)
                    .setView(inputLayout, horizontalPadding, topPadding, horizontalPadding, 0)
                    .setNegativeButton(R.string.cancel, ArticleEditorClickListener(cancelled, editor, requestCode))
                    .setPositiveButton(R.string.ok, null)
                    .setOnCancelListener(DialogCancelListener2(cancelled, editor, requestCode))
                    .create()

                dialog.setOnShowListener(EditorDialogShowListener(requestCode, dialog, inputField, inputLayout, editor, cancelled))
                dialog.setOnDismissListener(DialogDismissListener4(0, editor, dialog))
                // Stored on the fragment before show(), so the isShowing check above sees this
                // dialog on the next run.
                editor.dialog = dialog
                dialog.show()
            }
            1 -> { // ActivityResultRegistry, synchronous result
                val registry = target as ActivityResultRegistry
                // Hands the contract's ready-made result straight to the registry, with nothing
                // launched.
                registry.dispatchResult(requestCode, (payload as ActivityResultContract.SynchronousResult<*>).value)
            }
            2 -> { // ActivityResultRegistry
                val registry = target as ActivityResultRegistry
                // Reports RESULT_CANCELED for the request and carries the send exception as an
                // extra on an intent-sender request intent.
                registry.dispatchResult(
                    requestCode,
                    RESULT_CANCELED,
                    Intent()
                        .setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST")
                        .putExtra(
                            "androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION",
                            payload as IntentSender.SendIntentException?
                        )
                )
            }
            3 -> { // DeviceProfileWriter
                val writer = target as DeviceProfileWriter
                writer.mDiagnostics.lI1l1I1ll1(requestCode, payload)
            }
            4 -> { // DrmSessionEventListener.EventDispatcher
                val dispatcher = target as DrmSessionEventListener.EventDispatcher
                val eventListener = payload as DrmSessionEventListener

                // The dispatcher's window index and media period id identify the source, and
                // requestCode fills the state argument.
                eventListener.onDrmSessionAcquired(
                    dispatcher.windowIndex,
                    dispatcher.mediaPeriodId,
                    requestCode
                )
            }
            else -> {
                // Any mode other than 0 to 4 treats the target as a copy-on-write set and passes
                // it to u13.a with the code and the payload.
                val registration = target as CopyOnWriteArraySet<*>
                u13.a(registration, requestCode, payload as r13)
            }
        }
    }
}
