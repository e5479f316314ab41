package unnamed

import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.SystemClock
import android.util.Log
import android.view.WindowManager
import androidx.appcompat.widget.Toolbar
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.ui.activity.UpdateActivity
import com.lanvolix.anixartd.ui.activity.swiftplayer.SwiftPlayerActivity
import com.lanvolix.anixartd.ui.activity.webplayer.WebPlayerActivity
import com.lanvolix.anixartd.utils.ui.hideView
import io.appmetrica.analytics.impl.e
import io.appmetrica.analytics.impl.t2
import io.appmetrica.analytics.impl.y1
import io.appmetrica.analytics.push.impl.G
import java.io.IOException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CompletableDeferred
import org.json.JSONArray
import org.json.JSONObject
import ru.ok.tracer.base.apptoken.AppTokenUtils
import ru.ok.tracer.base.drop.DropManager
import ru.ok.tracer.base.drop.DropRecord
import ru.ok.tracer.base.http.HttpByteArrayBody
import ru.ok.tracer.base.http.HttpRequest
import ru.ok.tracer.base.http.HttpRequestBody
import ru.ok.tracer.base.http.HttpResponse
import ru.ok.tracer.base.http.HttpUrlConnectionHttpClient
import ru.ok.tracer.base.time.PrecisionClock
import ru.ok.tracer.lite.TracerLibraryInfo
import ru.ok.tracer.lite.TracerLite
import ru.ok.tracer.lite.crash.report.TracerCrashReportLite
import ru.ok.tracer.lite.performance.metrics.PerfSampleLite
import ru.ok.tracer.lite.performance.metrics.TracerPerformanceMetricsLite
import ru.ok.tracer.lite.performance.metrics.upload.PerfSampleUploaderLite
import ru.ok.tracer.lite.upload.UploadBeanUtilsLite
import ru.ok.tracer.manifest.BaseTracerManifest
import java.util.Collections

/**
 * Runs one action chosen by type against target. target must be the class that branch casts to, or
 * run throws ClassCastException; a type above 28 expects an Array<Any?>.
 */
class SwitchRunnable2(@JvmField val target: Any, @JvmField val type: Int) : Runnable {
    override fun run() {
        when (type) {
            0 -> {
                val activity = target as SwiftPlayerActivity
                // Lets the player turn with the device sensor instead of a fixed orientation.
                activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR
            }
            1 -> {
                val toolbar = target as Toolbar
                toolbar.I1IIII11lI()
            }
            2 -> { // records how many non-fatals were dropped after the per-session limit
                val report = target as TracerCrashReportLite
                // getAndSet(0) reads and clears the counter in one atomic step, so drops counted
                // during the report go into the next record instead of being lost or counted
                // twice.
                val droppedCount = report.llllllIllI.getAndSet(0)
                val dropManager = report.IIlll1lIIl.IllII1l1I1.IIlll1lIIl.value as DropManager
                dropManager.IIlll1lIIl(
                    Collections.singletonList(
                        DropRecord("non_fatal", "max_non_fatals_per_session_reached", droppedCount)
                    )
                )
            }
            3 -> { // uploads the queued performance samples
                val metrics = target as TracerPerformanceMetricsLite
                // When the feature is limited, the queue is left untouched for a later run.
                if (metrics.lI1l1I1ll1.lI1l1I1ll1("PERFORMANCE_METRICS")) {
                    Log.e("Tracer", "Feature PERFORMANCE_METRICS limited")
                } else {
                    // Drains the queue until poll returns null, taking every sample queued so far.
                    val metricsList = buildList {
                        while (true) {
                            val metric = metrics.IIl11lIIll.poll() as PerfSampleLite? ?: break
                            add(metric)
                        }
                    }
                    val tracer: TracerLite = metrics.IIlll1lIIl
                    // Once this flag is set, later runs skip the manifest lookup and go straight
                    // to the disabled path below.
                    if (!tracer.lI1l1I1ll1) {
                        val manifest: BaseTracerManifest? = tracer.lI1l1I1ll1()
                        if (manifest != null
                            && !manifest.isDisabled()
                        ) {
                            val uploader: PerfSampleUploaderLite = metrics.lll1Illll
                            // One upload per key; every sample in a group shares the key, so the
                            // first sample's key stands for the whole group.
                            val list = metricsList.groupBy { it.IIlll1lIIl_2 }
                            for (entry in list) {
                                val value = entry.value
                                val uploadTracer: TracerLite = uploader.IIlll1lIIl
                                if (value.isEmpty()) continue
                                // A missing token skips only this group; the other groups are
                                // still tried.
                                val libToken: String = try {
                                    uploadTracer.IIlll1lIIl() ?: throw IllegalStateException("No lib token")
                                } catch (exception: Exception) {
                                    Log.e("Tracer", "No lib token")
                                    continue
                                }
                                val hostAppToken: String? = AppTokenUtils.IIlll1lIIl(uploadTracer.lll1Illll)
                                val json: JSONObject = UploadBeanUtilsLite.IIlll1lIIl(
                                    uploadTracer.lll1Illll,
                                    (uploadTracer.IllIl1l1lI as Lazy<*>).value as TracerLibraryInfo,
                                    value.first().IIlll1lIIl_2,
                                    null,
                                    null,
                                    null
                                )
                                // Turns the monotonic elapsed-realtime clock into the upload's
                                // time base by adding the gap between the two PrecisionClock
                                // readings, e.g. 5_000_000_000 + 100 - 40 = 5_000_000_060.
                                json.put(
                                    "clientTimeUnixNano",
                                    SystemClock.elapsedRealtimeNanos() + PrecisionClock.IIlll1lIIl - PrecisionClock.lI1l1I1ll1
                                )
                                val samples = JSONArray()
                                for (sample in value) {
                                    val sampleJson = JSONObject()
                                    sampleJson.put("timeUnixNano", sample.lI1l1I1ll1)
                                    sampleJson.put("name", sample.lll1Illll)
                                    sampleJson.put("value", sample.IIl11lIIll)
                                    sampleJson.put("unit", sample.IllIl1l1lI)
                                    // An empty map becomes null, and JSONObject.put with a null
                                    // value drops the key, so "attributes" is left out rather than
                                    // sent as an empty object.
                                    val attributes = (sample.l1II1lIIlI as Map<String, Any>).takeIf { it.isNotEmpty() }
                                    val attributesJson: JSONObject? = if (attributes != null) {
                                        val attributesObject = JSONObject()
                                        for ((key, attribute) in attributes) {
                                            // Primitive values keep their JSON type; any other
                                            // object is sent as its toString() text.
                                            when (attribute) {
                                                is String -> attributesObject.put(key, attribute)
                                                is Boolean -> attributesObject.put(key, attribute)
                                                is Long -> attributesObject.put(key, attribute)
                                                is Double -> attributesObject.put(key, attribute)
                                                is Byte -> attributesObject.put(key, attribute)
                                                is Short -> attributesObject.put(key, attribute)
                                                is Int -> attributesObject.put(key, attribute)
                                                is Float -> attributesObject.put(key, attribute)
                                                else -> attributesObject.put(key, attribute.toString())
                                            }
                                        }
                                        attributesObject
                                    } else {
                                        null
                                    }
                                    sampleJson.put("attributes", attributesJson)
                                    samples.put(sampleJson)
                                }
                                json.put("samples", samples)
                                // appendEncodedPath keeps the slashes as path separators, while
                                // appendQueryParameter percent-encodes the tokens.
                                val uriBuilder = Uri.parse(uploadTracer.IIlll1lIIl.IIlll1lIIl.get() as String)
                                    .buildUpon()
                                    .appendEncodedPath("api/perf/upload")
                                    .appendQueryParameter("crashToken", libToken)
                                if (hostAppToken != null) {
                                    uriBuilder.appendQueryParameter("crashHostAppToken", hostAppToken)
                                }
                                val url = uriBuilder.toString()
                                val request = HttpRequest(
                                    url,
                                    HttpRequestBody.IIlll1lIIl("application/json; charset=utf-8", json.toString())
                                )
                                try {
                                    val response: HttpResponse =
                                        (uploader.lI1l1I1ll1.lll1Illll.value as HttpUrlConnectionHttpClient)
                                            .lI1l1I1ll1(request)
                                    // use closes the response even when a non-200 status throws
                                    // below.
                                    response.use {
                                        val code = response.IIIIIll11I
                                        val message = response.IIIlI111I
                                        val body: HttpByteArrayBody = response.IllI111l11
                                        val contentType = body.IIIIIll11I
                                        val bytes = body.IIIlI111I
                                        val text = if (bytes != null) String(bytes, Charsets.UTF_8) else null
                                        // The body is handed over before the status check, so
                                        // error responses are passed on too.
                                        uploader.lll1Illll.IIlll1lIIl(contentType, text)
                                        // Only 200 counts as success; any other code becomes an
                                        // IOException that is logged below before the next group
                                        // is tried.
                                        if (code != 200) {
                                            throw IOException("HTTP $code $message")
                                        }
                                    }
                                } catch (exception: IOException) {
                                    // Only IOException is caught here; other exceptions leave
                                    // run().
                                    Log.e("ru.ok.tracer", "Tracer crash report failed", exception)
                                }
                            }
                            // Returning here skips the disabled logging and flag that follow.
                            return
                        }
                        // Set when the manifest is missing or disabled, so the disabled state
                        // sticks for later runs.
                        tracer.lI1l1I1ll1 = true
                    }
                    Log.d("Tracer", "Tracer is disabled")
                    // Reached when the tracer is already flagged, or the manifest is missing or
                    // disabled.
                    metrics.l1II1lIIlI = true
                }
            }
            4 -> {
                val call = target as DeferredCall
                call.invoke()
            }

            5 -> {
                val activity = target as UpdateActivity
                try {
                    activity.binding.contentView.IllII1l1I1()
                } catch (exception: Exception) {
                    // failures here are ignored
                }
            }

            6 -> {
                val fab = target as ExtendedFloatingActionButton
                fab.hideView()
            }
            7 -> {
                val activity = target as WebPlayerActivity
                // Showing a dialog from a finishing or destroyed activity fails because its window
                // is gone, so the notice is skipped.
                if (!activity.isFinishing && !activity.isDestroyed) {
                    activity.binding.root.setBackgroundColor(android.graphics.Color.WHITE)
                    val builder = MaterialAlertDialogBuilder(activity, 0)
                        .lI1Il11Ill(activity.getString(R.string.video_unavailable_title))
                    builder.IIlll1lIIl.l1II1lIIlI = activity.getString(R.string.video_unavailable_message)
                    builder.l1111lII1I(activity.getString(R.string.understand), SwitchDialogListener(7))
                    builder.IIlll1lIIl.IllI111l11 = true
                    val dialog = builder.create()

                    // window can be null, in which case the dialog shows without the extra 0.7
                    // dim.
                    dialog.window?.apply {
                        setDimAmount(0.7f)
                        addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                    }
                    dialog.show()
                }
            }
            8 -> {
                val initializer = target as WorkInitializer
                (initializer.IIl11lIIll as SQLiteEventStore).I111lII1(
                    SwitchTask(
                        initializer,
                        29
                    )
                )
            }

            10 ->
                (target as e).a()

            13 ->
                G.a(target as G)

            21 ->
                t2.a(target as t2)

            else -> {
                val values = target as Array<Any?>
                y1.a(values)
            }
        }
    }
}
