// Not built. The lines of unnamed/SwitchRunnable2.kt that the built file no longer holds: the branches that only run
// inside library code (ad SDK, VK ID, okhttp, image viewer internals) with their imports, and the lines
// that the built file holds in mended form. No app code reaches the branches, and they read the libraries'
// private members, so they stay out of the build. Kept here as they stood in SwitchRunnable2.
// first commit, lines 9-10
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore

// first commit, lines 18-21
import io.appmetrica.analytics.impl.e
import io.appmetrica.analytics.impl.t2
import io.appmetrica.analytics.impl.y1
import io.appmetrica.analytics.push.impl.G

// first commit, lines 27-61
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
import yads.bq0
import yads.c70
import yads.gb5
import yads.hr1
import yads.lc5
import yads.nf4
import yads.oi5
import yads.rx3
import yads.si0
import yads.st3
import yads.t61
import yads.uk
import yads.ut3
import yads.vh3
import yads.wm2
import yads.xe
import yads.xn1
import yads.yl5

// first commit, lines 78-240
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

// first commit, lines 246-246
                    activity.binding.contentView.IllII1l1I1()

// first commit, lines 261-261
                    activity.binding.root.setBackgroundColor(android.graphics.Color.WHITE)

// first commit, lines 263-266
                        .lI1Il11Ill(activity.getString(R.string.video_unavailable_title))
                    builder.IIlll1lIIl.l1II1lIIlI = activity.getString(R.string.video_unavailable_message)
                    builder.l1111lII1I(activity.getString(R.string.understand), SwitchDialogListener(7))
                    builder.IIlll1lIIl.IllI111l11 = true

// first commit, lines 278-350
            8 -> {
                val initializer = target as WorkInitializer
                (initializer.IIl11lIIll as SQLiteEventStore).I111lII1(
                    SwitchTask(
                        initializer,
                        29
                    )
                )
            }
            9 ->
                bq0.a(target as bq0)

            10 ->
                (target as e).a()

            11 ->
                gb5.a(target as gb5)

            12 ->
                hr1.a(target as hr1)

            13 ->
                G.a(target as G)

            14 ->
                lc5.a(target as lc5)

            15 ->
                (target as nf4).b()

            16 ->
                oi5.a(target as oi5)

            17 ->
                (target as yl5).requestLayout()

            18 ->
                rx3.a(target as rx3)

            19 ->
                (target as si0).b()

            20 ->
                st3.a(target as ut3)

            21 ->
                t2.a(target as t2)

            22 ->
                t61.a(target as Ref.ObjectRef<*>)

            23 ->
                (target as uk).b()

            24 ->
                vh3.a(target as c70)

            25 ->
                vh3.a(target as vh3)

            26 ->
                wm2.a(target as wm2)

            27 ->
                xe.a(target as CompletableDeferred<*>)

            28 ->
                xn1.a(target as xn1)

            else -> {
                val values = target as Array<Any?>
                y1.a(values)
            }

