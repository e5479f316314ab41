package com.lanvolix.anixartd.host

import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.net.Uri
import android.os.Looper
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.AdapterView
import android.widget.AutoCompleteTextView
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.forEach
import androidx.fragment.app.FragmentActivity
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.Status
import com.google.android.material.navigation.NavigationBarView
import androidx.preference.PreferenceManager
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import com.google.firebase.messaging.RemoteMessage
import com.lanvolix.anixartd.notification.NotificationService
import java.io.File
import java.nio.file.Path
import java.nio.file.Paths
import java.time.Duration
import java.util.Base64
import kotlin.system.exitProcess
import org.json.JSONArray
import org.json.JSONObject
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
 * `click ID|TEXT` (`ID#N`, `TEXT#N`: the N-th shown view of that id or text), `longclick ID|TEXT`, `type ID TEXT`, `enter ID` (the keyboard's action key), `back`, `wait MS`, `png FILE`,
 * `play METHOD` (with -Dstubs.playUpdate=VERSION: the Play Store's side of an in-app update, e.g. `play downloadCompletes`),
 * `drag FROM TO` (a long press on FROM, moved onto TO: reordering), `pick FILE` (the file a picker of another app returns), `google EMAIL` (the Google
 * account that Play services' account chooser returns), `push KEY=VALUE...` (a push message, whose notification is tapped), `deny` / `grant` (the permission
 * prompt that shows refused / allowed, through the activity's result dispatch), `js NAME.method [ARG]` (what the page in the shown WebView would call on the object handed to it as NAME), `start .CLASS [URL]` (an activity that
 * another app starts by its name, such as the legacy app's `.ui.activity.TransferActivity`, or a link that a browser opens). After each step it prints the
 * current activity, the fragments on top, the visible texts, switches, tab badges and the text of a toast shown since.
 */
/** The activity of Play services' sign-in intent (GoogleSignInClient.signInIntent), which the host answers (`google EMAIL`). */
const val GOOGLE_SIGN_IN = "com.google.android.gms.auth.api.signin.internal.SignInHubActivity"

/**
 * What Play services' account chooser returns for the Google account [email], in the extras that play-services-auth reads
 * (GoogleSignIn.getSignedInAccountFromIntent): the account, made by the library's own factory, with an id token
 * (an unsigned JWT whose claims carry the account's id and e-mail), and a success status.
 */
fun googleSignInResult(email: String): Intent {
    val base64 = Base64.getUrlEncoder().withoutPadding()
    val id = Integer.toUnsignedString(email.lowercase().hashCode())
    val claims = JSONObject().put("sub", id).put("email", email).toString()
    val idToken = base64.encodeToString("""{"alg":"none"}""".toByteArray()) + "." + base64.encodeToString(claims.toByteArray()) + "."
    val account = GoogleSignInAccount.zab(JSONObject().put("id", id).put("tokenId", idToken).put("email", email).put("obfuscatedIdentifier", id)
        .put("expirationTime", (System.currentTimeMillis() / 1000 + 3600).toString()).put("grantedScopes", JSONArray()).toString())
    return Intent().putExtra("googleSignInAccount", account).putExtra("googleSignInStatus", Status.RESULT_SUCCESS)
}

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
        server = StandInServer.start(Integer.getInteger("stubs.port", 0), seed)
        try {
            val baseUrl = server.baseUrl()
            PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString(StringDecoder.decode(-24135528932918L), baseUrl).commit()
            println("stand-in server: $baseUrl")
            // The host has no GPU: the image cropper would ask EGL (which Robolectric lacks) for the largest texture size,
            // so it gets the size it falls back to when a device can't tell.
            com.canhub.cropper.BitmapUtils::class.java.run {
                getDeclaredField("mMaxTextureSize").apply { isAccessible = true }
                    .setInt(null, getDeclaredField("IMAGE_MAX_BITMAP_DIMENSION").apply { isAccessible = true }.getInt(null))
            }
            val app = RuntimeEnvironment.getApplication()
            val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
            open(launcher)
            report("start")
            generateSequence(::readLine).map { it.trim() }.filter { it.isNotEmpty() }.forEach { step ->
                try {
                    run(step)
                } catch (e: NotShown) {
                    println("! $step: ${e.message}")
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
        // As a device starts it: NEW_TASK with CLEAR_TASK closes all; a running instance that is singleTask, asked for with
        // CLEAR_TOP or REORDER_TO_FRONT, or singleTop (mode or flag) on top gets the intent (onNewIntent). CLEAR_TOP and singleTask
        // close those above it; CLEAR_TOP on a standard one without SINGLE_TOP closes it too, and a new one starts.
        if ((intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) activities.forEach { it.get().finish() }
        val mode = RuntimeEnvironment.getApplication().packageManager.getActivityInfo(intent.component!!, 0).launchMode
        val running = activities.lastOrNull { it.get().javaClass.name == intent.component!!.className && !it.get().isFinishing }
        if (running != null) {
            val clearTop = mode >= ActivityInfo.LAUNCH_SINGLE_TASK || (intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0
            if (clearTop) activities.drop(activities.indexOf(running) + 1).forEach { it.get().finish() }
            else if ((intent.flags and Intent.FLAG_ACTIVITY_REORDER_TO_FRONT) != 0) activities.apply { remove(running); add(running) }
            if ((mode != ActivityInfo.LAUNCH_MULTIPLE || (intent.flags and Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0) && (clearTop || running === activities.last())) {
                running.newIntent(intent); return
            }
            if (clearTop) running.get().finish()
        }
        val type = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        val controller = Robolectric.buildActivity(type, intent)
        // -Dstubs.playUpdate=VERSION: Play's own FakeAppUpdateManager, announcing that version, stands in for the Play Store.
        val version = Integer.getInteger("stubs.playUpdate")
        if (version != null && controller.get() is com.lanvolix.anixartd.ui.activity.MainActivity) {
            play = FakeAppUpdateManager(RuntimeEnvironment.getApplication()).apply { setUpdateAvailable(version) }
            type.getDeclaredField("appUpdateManager\$delegate").apply { isAccessible = true }.set(controller.get(), lazyOf(play))
        }
        activities.add(controller.setup())
    }

    private var play: FakeAppUpdateManager? = null
    private lateinit var server: StandInServer

    private fun current(): Activity = (activities.lastOrNull() ?: throw NotShown("the app closed: no activity shows")).get()

    private fun run(step: String) {
        val words = step.split(" ", limit = 3)
        when (words[0]) {
            "click" -> step.removePrefix("click ").trim().let { key -> link(key)?.let(::tap) ?: click(find(key)) }
            "longclick" -> generateSequence(find(step.removePrefix("longclick ").trim())) { it.parent as? View }
                .first { it.isLongClickable }.performLongClick()
            "enter" -> (find(words[1]) as TextView).run { requestFocus(); onEditorAction(imeOptions and EditorInfo.IME_MASK_ACTION) }
            "type" -> (find(words[1]) as EditText).setText(words.getOrElse(2) { "" })
            "back" -> root().takeIf { it !== current().window.decorView }?.let { top -> // a popup or dialog closes first
                listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP).forEach { top.dispatchKeyEvent(KeyEvent(it, KeyEvent.KEYCODE_BACK)) }
            } ?: current().onBackPressed()
            "start" -> RuntimeEnvironment.getApplication().packageName.let { open(Intent().setClassName(it, it + words[1]).setData(words.getOrNull(2)?.let(Uri::parse))) }
            "deny", "grant" -> prompt?.let { p -> // the system's permission prompt answers "deny" or "grant", as its result to the activity
                prompt = null
                val names = p.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES)!!
                if (words[0] == "grant") shadowOf(current().application).grantPermissions(*names)
                val results = IntArray(names.size) { if (words[0] == "grant") PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED }
                shadowOf(current()).receiveResult(p, Activity.RESULT_OK, Intent().putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
                    .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results))
            } ?: println("no permission prompt shows")
            "wait" -> idle(words[1].toLong())
            "offline" -> server.stop() // the stand-in stops: the server is unreachable, as on a device gone offline
            "png" -> png(File(words[1]))
            "push" -> push(step.removePrefix("push ").split(" ").associate { it.substringBefore("=") to it.substringAfter("=") })
            "pick" -> shadowOf(current()).receiveResult(outside, Activity.RESULT_OK, Intent().setData(android.net.Uri.fromFile(File(words[1]))))
            "google" -> shadowOf(current()).receiveResult(outside, Activity.RESULT_OK, googleSignInResult(words[1]))
            "js" -> js(words[1], words.getOrNull(2))
            "drag" -> drag(find(words[1]), find(words[2]))
            "play" -> println("play: ${words[1]} -> ${play!!.javaClass.getMethod(words[1]).invoke(play)}") // what the Play Store's user or download does: userAcceptsUpdate, downloadCompletes, ...
            else -> println("! unknown step: $step")
        }
        idle(100)
    }

    /** Hands a push message (`push action=... release_id=...`) to the app's messaging service and taps the notification it posts. */
    private fun push(data: Map<String, String>) {
        Robolectric.setupService(NotificationService::class.java).onMessageReceived(RemoteMessage.Builder("stand-in").setData(data).build())
        val posted = shadowOf(current().getSystemService(NotificationManager::class.java)).allNotifications.last { it.contentIntent != null }
        println("notification: ${posted.extras.getCharSequence(Notification.EXTRA_TITLE)}")
        posted.contentIntent.send()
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

    /** Starts the activity the current one started (a page outside the app, a browser's, is printed), and drops finished ones. */
    private fun follow() {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        while (true) {
            val next = app.nextStartedActivity ?: break
            if (next.action == PackageManager.ACTION_REQUEST_PERMISSIONS) { // the system's permission prompt: `deny` or `grant` answers it
                prompt = next; println("permission prompt: ${next.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES)!!.toList()}"); continue
            }
            // An intent for another app (share, browser): printed, as no activity of this app takes it.
            if (next.component == null || next.component!!.className == GOOGLE_SIGN_IN) { // Play services' account chooser is another app's too
                val shown = next.getParcelableExtra<Intent>(Intent.EXTRA_INTENT) ?: next
                println("to another app: ${shown.action} ${shown.dataString ?: ""} ${shown.extras?.let { e -> e.keySet().associateWith { e.get(it) } } ?: ""}")
                outside = next; continue
            }
            open(next)
        }
        activities.filter { it.get().isFinishing }.forEach { done -> // its result goes to the activity below, where that one asked for it
            val below = activities.getOrNull(activities.indexOf(done) - 1)?.get()
            if (below != null) runCatching { shadowOf(below).receiveResult(done.get().intent, shadowOf(done.get()).resultCode, shadowOf(done.get()).resultIntent) }
            done.pause().stop().destroy()
        }
        activities.removeAll { it.get().isDestroyed }
    }

    /** What a step needs doesn't show (no shown view has its id or text, the app closed): the step prints so, and the run goes on. */
    private class NotShown(message: String) : Exception(message)

    private fun find(key: String): View {
        val root = root()
        val id = current().resources.getIdentifier(key.substringBefore('#'), "id", current().packageName)
        val nth = key.substringAfter('#', "1").toInt() - 1 // `more#2`: the second shown view of that id
        if (id != 0) views(root).filter { it.id == id && it.isShown }.elementAtOrNull(nth)?.let { return it }
        return views(root).filter { it is TextView && it.isShown && it.text.toString().equals(key.substringBefore('#'), true) }.elementAtOrNull(nth)
            ?: throw NotShown("no shown view has the id or text \"$key\"")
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

    /** A link in a shown text whose words are [key] (a URL in an article's paragraph): the text and where the link starts. */
    private fun link(key: String): Pair<TextView, Int>? = views(root()).filterIsInstance<TextView>().filter { it.isShown }.firstNotNullOfOrNull { view ->
        val text = view.text as? android.text.Spanned ?: return@firstNotNullOfOrNull null
        text.getSpans(0, text.length, android.text.style.ClickableSpan::class.java)
            .firstOrNull { text.subSequence(text.getSpanStart(it), text.getSpanEnd(it)).toString().equals(key, true) }?.let { view to text.getSpanStart(it) }
    }

    /** A finger's tap on the link's first letter, which the text's movement method answers as on a device. */
    private fun tap(link: Pair<TextView, Int>) {
        val (view, start) = link
        val layout = view.layout
        val line = layout.getLineForOffset(start)
        val x = (layout.getPrimaryHorizontal(start) + layout.getPrimaryHorizontal(start + 1)) / 2 + view.totalPaddingLeft - view.scrollX
        val y = (layout.getLineTop(line) + layout.getLineBottom(line)) / 2f + view.totalPaddingTop - view.scrollY
        val down = android.os.SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { view.dispatchTouchEvent(MotionEvent.obtain(down, down, it, x, y, 0)) }
    }

    /** Clicks the view, or the list row that holds it (a dialog's menu entry). */
    private fun click(view: View) {
        if (view is AutoCompleteTextView) return view.showDropDown() // a tap opens the suggestions (no window focus here)
        var v: View = view
        while (!v.isClickable && v.parent is View && v.parent !is AdapterView<*>) v = v.parent as View
        val list = v.parent as? AdapterView<*>
        if (!v.isEnabled) return println("not enabled: a tap does nothing") // as a touch on a disabled view
        if (list != null && !v.isClickable) list.performItemClick(v, list.getPositionForView(v), 0) else v.performClick()
    }

    private fun views(view: View): Sequence<View> = sequence {
        yield(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) yieldAll(views(view.getChildAt(i)))
    }

    /** A finger held on [from] for a long press, moved onto [to] and lifted there (a drag that reorders). */
    private fun drag(from: View, to: View) {
        val root = from.rootView
        val (start, end) = listOf(from, to).map { v -> IntArray(2).also(v::getLocationInWindow).let { floatArrayOf(it[0] + v.width / 2f, it[1] + v.height / 2f) } }
        val downTime = android.os.SystemClock.uptimeMillis()
        fun touch(action: Int, at: FloatArray) = root.dispatchTouchEvent(MotionEvent.obtain(downTime, android.os.SystemClock.uptimeMillis(), action, at[0], at[1], 0))
        touch(MotionEvent.ACTION_DOWN, start)
        idle(android.view.ViewConfiguration.getLongPressTimeout() + 200L)
        touch(MotionEvent.ACTION_MOVE, end)
        idle(300)
        touch(MotionEvent.ACTION_UP, end)
    }

    /** What a web page would call (Robolectric's WebView runs no script): `NAME.method [ARG]` on the object handed to the shown WebView under NAME. */
    private fun js(call: String, arg: String?) {
        val web = views(root()).filterIsInstance<android.webkit.WebView>().first()
        val target = shadowOf(web).getJavascriptInterface(call.substringBefore("."))
        val method = target.javaClass.methods.first { it.name == call.substringAfter(".") }
        if (arg == null) method.invoke(target) else method.invoke(target, arg)
    }

    /** The activity's window and, over it, the top window (a sheet, dialog or popup) where its gravity puts it, dimmed behind where it asks. */
    private fun png(file: File) {
        val view = current().window.decorView
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap).also(view::draw)
        root().takeIf { it !== view }?.let { top ->
            val params = top.layoutParams as WindowManager.LayoutParams
            if ((params.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) canvas.drawColor(Color.argb((params.dimAmount * 255).toInt(), 0, 0, 0))
            val at = Rect().also { Gravity.apply(params.gravity, top.width, top.height, Rect(0, 0, view.width, view.height), params.x, params.y, it) }
            canvas.translate(at.left.toFloat(), at.top.toFloat()); top.draw(canvas)
        }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("png: ${file.absolutePath} (${bitmap.width}x${bitmap.height})")
    }

    private fun report(step: String) {
        println("== $step")
        // `back` on the root screen closes the app, as on a device; `start .ui.activity.StartActivity` opens it again.
        if (activities.isEmpty()) return println("the app closed: no activity shows")
        val activity = current()
        println("activity: ${activity.javaClass.simpleName}")
        if (activity is FragmentActivity) {
            val top = activity.supportFragmentManager.fragments.filter { it.isVisible }.map { it.javaClass.simpleName }
            println("fragments: $top")
        }
        val texts = views(root())
            .filter { it is TextView && it.isShown && it.text.isNotBlank() }
            .map { (it as TextView).text.toString().replace("\n", " ") }
        println("texts: ${texts.toList()}")
        // Switches and check boxes (a preference row's switch is labelled by the row's title), and a new toast.
        val checks = views(root()).filterIsInstance<CompoundButton>().filter { it.isShown }.map { box ->
            val label = box.text.takeIf { it.isNotBlank() } ?: generateSequence(box.parent as? View) { it.parent as? View }
                .firstNotNullOfOrNull { row -> views(row).firstOrNull { it is TextView && it !is CompoundButton && it.text.isNotBlank() } as TextView? }?.text
            "$label=" + if (box.isChecked) "on" else "off"
        }
        if (checks.any()) println("checks: ${checks.toList()}")
        // What a shown WebView was handed (Robolectric's loads nothing): its URL, or the base URL of the HTML it was given.
        views(root()).filterIsInstance<android.webkit.WebView>().forEach { println("web: ${shadowOf(it).lastLoadedUrl ?: shadowOf(it).lastLoadDataWithBaseURL?.baseUrl}") }
        views(root()).filterIsInstance<NavigationBarView>().forEach { nav ->
            nav.menu.forEach { item -> nav.getBadge(item.itemId)?.takeIf { it.isVisible }?.let { println("badge: ${item.title}=${it.number}") } }
        }
        ShadowToast.getTextOfLatestToast()?.takeIf { it != lastToast }?.let { lastToast = it; println("toast: $it") }
        // A home-screen shortcut that the app asked the launcher to pin.
        activity.getSystemService(android.content.pm.ShortcutManager::class.java).pinnedShortcuts
            .filter { shortcuts.add(it.id) }.forEach { println("shortcut: ${it.id} \"${it.shortLabel}\" ${it.intent?.extras?.let { e -> e.keySet().associateWith(e::get) }}") }
    }

    private val shortcuts = HashSet<String>()

    private var lastToast: String? = null

    /** The last intent that another app would answer (a file picker): `pick FILE` answers it with that file. */
    private var outside: Intent? = null

    /** The system's permission prompt that shows, until `deny` or `grant` answers it. */
    private var prompt: Intent? = null
}
