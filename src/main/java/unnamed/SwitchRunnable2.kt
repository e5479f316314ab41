/*
 * Runs one UI action on target, chosen by type, so a single Runnable class can be posted for
 * several unrelated screens. Each branch casts target to the class it expects, so a type paired
 * with the wrong target fails with a ClassCastException. Types 0, 1, 5, 6 and 7 have actions; any
 * other type throws IllegalArgumentException.
 */
package unnamed

import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.SystemClock
import android.util.Log
import android.view.WindowManager
import androidx.appcompat.widget.Toolbar
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.ui.activity.UpdateActivity
import com.lanvolix.anixartd.ui.activity.swiftplayer.SwiftPlayerActivity
import com.lanvolix.anixartd.ui.activity.webplayer.WebPlayerActivity
import com.lanvolix.anixartd.utils.ui.hideView
import java.io.IOException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CompletableDeferred
import org.json.JSONArray
import org.json.JSONObject
import java.util.Collections

class SwitchRunnable2(@JvmField val target: Any, @JvmField val type: Int) : Runnable {
    override fun run() {
        when (type) {
            // Type 0 lets the player follow the device sensor for orientation.
            0 -> {
                val activity = target as SwiftPlayerActivity
                activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR
            }
            1 -> {
                val toolbar = target as Toolbar
                toolbar.showOverflowMenu()
            }

            // Type 5 starts the logo animation; any exception from it is swallowed, so the update
            // screen keeps running without it.
            5 -> {
                val activity = target as UpdateActivity
                try {
                    activity.binding.logo.playAnimation()
                } catch (exception: Exception) {
                    // failures here are ignored
                }
            }

            6 -> {
                val fab = target as ExtendedFloatingActionButton
                fab.hideView()
            }
            // Type 7 shows a cancelable "video unavailable" dialog over a white background.
            7 -> {
                val activity = target as WebPlayerActivity
                // Skipping a finishing or destroyed activity avoids showing a dialog on a window
                // that is going away.
                if (!activity.isFinishing && !activity.isDestroyed) {
                    // binding and root may be null here, so the background change is skipped
                    // rather than crashing.
                    activity.binding?.root?.setBackgroundColor(android.graphics.Color.WHITE)
                    val builder = MaterialAlertDialogBuilder(activity, 0)
                        .setTitle(activity.getString(R.string.video_unavailable_title))
                    builder.setMessage(activity.getString(R.string.video_unavailable_message))
                    // The positive button is handled by SwitchDialogListener with type 7, matching
                    // this branch.
                    builder.setPositiveButton(activity.getString(R.string.understand), SwitchDialogListener(7))
                    builder.setCancelable(true)
                    val dialog = builder.create()

                    // window can be null, so dimming is applied only when present; FLAG_DIM_BEHIND
                    // makes the 0.7 dim amount darken the content behind the dialog.
                    dialog.window?.apply {
                        setDimAmount(0.7f)
                        addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                    }
                    dialog.show()
                }
            }
            else -> throw IllegalArgumentException("kind " + type)
        }
    }
}
