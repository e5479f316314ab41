package com.lanvolix.anixartd.host

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.preference.PreferenceManager
import java.io.File
import java.nio.file.Path
import java.nio.file.Paths
import java.time.Duration
import kotlin.system.exitProcess
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import protection.strings.decoder.StringDecoder
import stubs.server.StandInServer

/**
 * The start command (`mvn exec:java`): starts the stand-in server (port from -Dstubs.port, seed
 * from -Dstubs.seed), points the base-URL preference at it, launches the launcher activity under
 * Robolectric and then runs steps from standard input, one a line:
 * `click ID|TEXT`, `longclick ID|TEXT`, `type ID TEXT`, `back`, `wait MS`, `png FILE`, `start .CLASS` (an activity that
 * another app starts by its name, such as the legacy app's `.ui.activity.TransferActivity`). After each step it prints the
 * current activity, the fragments on top and the visible texts.
 */
fun main() {
    val result = JUnitCore.runClasses(LauncherRun::class.java)
    result.failures.forEach { System.err.println(it.trace) }
    exitProcess(if (result.wasSuccessful()) 0 else 1)
}

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@org.robolectric.annotation.Config(qualifiers = "w400dp-h1600dp")
class LauncherRun {
    private val activities = ArrayList<ActivityController<out Activity>>()

    @Test
    fun run() {
        val seed: Path? = System.getProperty("stubs.seed")?.let { Paths.get(it) }
        val server = StandInServer.start(Integer.getInteger("stubs.port", 0), seed)
        try {
            val baseUrl = server.baseUrl()
            PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString(StringDecoder.decode(-24135528932918L), baseUrl).commit()
            println("stand-in server: $baseUrl")
            val app = RuntimeEnvironment.getApplication()
            val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
            open(launcher)
            report("start")
            generateSequence(::readLine).map { it.trim() }.filter { it.isNotEmpty() }.forEach { step ->
                try {
                    run(step)
                } catch (e: Exception) {
                    println("! $step: $e"); e.printStackTrace(System.out)
                }
                report(step)
            }
        } finally {
            server.stop()
        }
    }

    private fun open(intent: Intent) {
        val type = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        activities.add(Robolectric.buildActivity(type, intent).setup())
    }

    private fun current(): Activity = activities.last().get()

    private fun run(step: String) {
        val words = step.split(" ", limit = 3)
        when (words[0]) {
            "click" -> click(find(step.removePrefix("click ").trim())!!)
            "longclick" -> generateSequence(find(step.removePrefix("longclick ").trim())) { it.parent as? View }
                .first { it.isLongClickable }.performLongClick()
            "type" -> (find(words[1]) as EditText).setText(words.getOrElse(2) { "" })
            "back" -> current().onBackPressed()
            "start" -> open(Intent().setClassName(current().packageName, current().packageName + words[1]))
            "wait" -> idle(words[1].toLong())
            "png" -> png(File(words[1]))
            else -> println("! unknown step: $step")
        }
        idle(100)
    }

    /** Runs the main looper for [millis] of real time, so that network answers arrive. */
    private fun idle(millis: Long) {
        val end = System.currentTimeMillis() + millis
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
            follow()
        } while (System.currentTimeMillis() < end)
    }

    /** Starts the activity the current one started, and drops finished ones. */
    private fun follow() {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        while (true) {
            val next = app.nextStartedActivity ?: break
            if ((next.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) activities.forEach { it.get().finish() }
            open(next)
        }
        activities.filter { it.get().isFinishing }.forEach { it.pause().stop().destroy() }
        activities.removeAll { it.get().isDestroyed }
    }

    private fun find(key: String): View? {
        val root = root()
        val id = current().resources.getIdentifier(key, "id", current().packageName)
        if (id != 0) views(root).firstOrNull { it.id == id && it.isShown }?.let { return it }
        return views(root).firstOrNull { it is TextView && it.isShown && it.text.toString().equals(key, true) }
    }

    /** The newest shown window (a popup menu, a dialog, a sheet) over the current activity, else the activity's. */
    private fun root(): View {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val views = global.getDeclaredField("mViews").apply { isAccessible = true }
            .get(global.getMethod("getInstance").invoke(null)) as List<*>
        val decor = current().window.decorView
        val top = views.filterIsInstance<View>().lastOrNull { it.isShown && it.windowToken != null }
        return if (top != null && views.indexOf(top) > views.indexOf(decor)) top
        else ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView ?: decor
    }

    /** Clicks the view, or the list row that holds it (a dialog's menu entry). */
    private fun click(view: View) {
        var v: View = view
        while (!v.isClickable && v.parent is View && v.parent !is AdapterView<*>) v = v.parent as View
        val list = v.parent as? AdapterView<*>
        if (list != null && !v.isClickable) list.performItemClick(v, list.getPositionForView(v), 0) else v.performClick()
    }

    private fun views(view: View): Sequence<View> = sequence {
        yield(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) yieldAll(views(view.getChildAt(i)))
    }

    private fun png(file: File) {
        val view = current().window.decorView
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("png: ${file.absolutePath} (${bitmap.width}x${bitmap.height})")
    }

    private fun report(step: String) {
        val activity = current()
        println("== $step")
        println("activity: ${activity.javaClass.simpleName}")
        if (activity is FragmentActivity) {
            val top = activity.supportFragmentManager.fragments.filter { it.isVisible }.map { it.javaClass.simpleName }
            println("fragments: $top")
        }
        val texts = views(root())
            .filter { it is TextView && it.isShown && it.text.isNotBlank() }
            .map { (it as TextView).text.toString().replace("\n", " ") }
        println("texts: ${texts.toList()}")
        ShadowToast.getLatestToast()?.takeIf { it !== lastToast }?.let { lastToast = it; println("toast: ${ShadowToast.getTextOfLatestToast()}") }
    }

    private var lastToast: android.widget.Toast? = null
}
