/*
 * Handles dialog clicks for several screens, picking the branch by kind and casting up to three
 * untyped arguments to that branch's types. Kind 0 pins or unpins an episode type through the
 * repository API, runs the request on the io scheduler and delivers results on the main thread.
 * Kind 1 resets playback preferences, and kind 2 validates and saves a profile status. Any other
 * kind falls into the last branch, which copies a playback error to the clipboard. That branch
 * therefore needs the player activity, the text and the exception as its arguments.
 */
package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.widget.Toast

import androidx.media3.common.PlaybackException
import androidx.preference.SwitchPreference

import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.database.entity.episode.type.Type
import com.lanvolix.anixartd.presentation.main.episodes.EpisodesPresenter
import com.lanvolix.anixartd.presentation.main.preference.MainPreferencePresenter
import com.lanvolix.anixartd.presentation.main.profile.ProfilePresenter
import com.lanvolix.anixartd.ui.activity.swiftplayer.SwiftPlayerActivity
import com.lanvolix.anixartd.ui.fragment.main.episodes.EpisodesFragment
import com.lanvolix.anixartd.ui.fragment.main.preference.PlaybackPreferenceFragment
import com.lanvolix.anixartd.ui.fragment.main.profile.ProfileFragment
import com.lanvolix.anixartd.utils.ui.dialog.DialogUtils

import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.observers.LambdaObserver
import io.reactivex.schedulers.Schedulers

import kotlin.jvm.internal.Ref

class ClickDispatcher2(
    val kind: Int,
    val arg1: Any?,
    val arg2: Any?,
    val arg3: Any?
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        when (kind) {
            0 -> {
                val dependencies = arg1 as Array<String?>
                val textView = arg2 as EpisodesFragment
                val flag = arg3 as Type?
                val releaseId = dependencies[which]
                val onComplete = Functions.EMPTY_ACTION
                // The choice is found by comparing the item text with localized strings, so an
                // item that matches neither unpin nor pin does nothing.
                if (releaseId == textView.getString(R.string.unpin)) {
                    val callback = textView.presenter as EpisodesPresenter
                    val id = callback.state.releaseId
                    // The type argument is required in this branch, and a null one throws
                    // NullPointerException before any request is made.
                    val typeId = flag!!.id
                    val typeRepository = callback.typeRepository
                    val catchBlock = typeRepository.api.unpin(id, typeId, typeRepository.prefs.getToken())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                    // The LambdaObserver gets wrappers for success and error, while its completion
                    // action and subscribe hook are empty no-ops.
                    catchBlock.subscribe(
                        LambdaObserver<Any?>(
                            ConsumerDispatcher(PresenterFunctionDispatcher(callback, 12), 20),
                            ConsumerDispatcher(FunctionDispatcher(25), 21),
                            onComplete, Functions.emptyConsumer()
                        )
                    )
                } else if (releaseId == textView.getString(R.string.pin)) {
                    val callpos = textView.presenter as EpisodesPresenter
                    val id = callpos.state.releaseId
                    val typeId = flag!!.id
                    val typeRepository = callpos.typeRepository
                    val x = typeRepository.api.pin(id, typeId, typeRepository.prefs.getToken())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                    // Follows the unpin path step for step, with different dispatcher kinds
                    // handling the pin outcome.
                    x.subscribe(
                        LambdaObserver<Any?>(
                            ConsumerDispatcher(PresenterFunctionDispatcher(callpos, 11), 16),
                            ConsumerDispatcher(FunctionDispatcher(23), 17),
                            onComplete, Functions.emptyConsumer()
                        )
                    )
                }
            }

            1 -> {
                val dependencies = arg1 as PlaybackPreferenceFragment
                val button = arg2 as Boolean?
                val swiftplay = arg3 as SwitchPreference
                val callpos = dependencies.presenter as MainPreferencePresenter
                // Preferences are reset before the video search value is written, because the
                // reverse order would wipe the value just chosen.
                callpos.prefs.reset()
                val plabackf = dependencies.presenter as MainPreferencePresenter
                // A null flag throws here, after the reset has already run, which leaves
                // preferences at their defaults.
                plabackf.prefs.setVideoSearch(button!!)
                // The switch is checked in the UI only after both preference writes succeed.
                swiftplay.setChecked(true)
            }

            2 -> {
                val dependencies = arg1 as Ref.ObjectRef<String?>
                val textView = arg2 as ProfileFragment
                val flag = arg3 as FragmentContextWrapper?
                if (((dependencies.element as CharSequence).length == 0)) {
                    dialog.dismiss()
                    (textView.presenter as ProfilePresenter).updateStatus("")
                } else if (((dependencies.element as String).length > 80)) {
                    DialogUtils.showMessageDialog(
                        flag,
                        textView.getString(R.string.error),
                        textView.getString(R.string.error_status_is_too_long),
                        null
                    )
                } else {
                    // Only a non-empty status within the limit is saved, after the dialog is
                    // closed.
                    dialog.dismiss()
                    (textView.presenter as ProfilePresenter).updateStatus(dependencies.element as String)
                }
            }

            else -> {
                // Every kind not matched above lands here, so the arguments must fit this branch
                // even for unexpected kinds.
                val dependencies = arg1 as SwiftPlayerActivity
                val textView = arg2 as String?
                val flag = arg3 as PlaybackException
                (dependencies.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(
                    ClipData.newPlainText(
                        dependencies.getString(R.string.label_playback_error),
                        textView
                    )
                )
                // The toast confirms the copy before the dialog closes.
                Toast.makeText(
                    dependencies,
                    dependencies.getString(R.string.toast_copied_to_clipboard),
                    Toast.LENGTH_SHORT
                ).show()
                dialog.dismiss()
                // The dialog is dismissed first, and then the activity's playback error handling
                // runs with the original exception.
                dependencies.onPlaybackError(flag)
            }
        }
    }

}
