package com.lanvolix.anixartd.utils.update

import android.os.Environment
import android.os.SystemClock
import android.util.Log
import com.lanvolix.anixartd.utils.events.FlagChangedEvent
import com.lanvolix.anixartd.utils.events.postEvent
import java.io.File
import java.io.IOException
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import moxy.MvpAppCompatActivity
import okhttp3.OkHttpClient
import okhttp3.Request
import unnamed.AppDependencyProvider
import unnamed.AppUtils2

/**
 * Process-wide controller for the update APK download.
 *
 * All state is exposed to the UI through [state] and broadcast via [FlagChangedEvent].
 *
 * The download itself runs on a [SupervisorJob]-backed scope on the IO dispatcher, so it is never
 * tied to the lifecycle of whatever activity happened to request it.
 */
object UpdateDownloadController {

    sealed class State {
        object Idle : State()
        data class Downloading(val progress: Float) : State()
        data class Downloaded(val file: File, val versionCode: Int) : State()
    }

    private sealed class Result {
        object Success : Result()
        object Failed : Result()
        object Cancelled : Result()
    }

    @Volatile
    var state: State = State.Idle
        private set

    private val job = SupervisorJob()
    private val scope = CoroutineScope(job + Dispatchers.IO)

    private val httpClient: OkHttpClient by lazy { AppDependencyProvider(6).invoke() as OkHttpClient }

    private var downloadJob: Job? = null

    // Each start() bumps the generation; a finishing coroutine only writes back into the controller
    // if it is still the current generation, otherwise its file is stale and is discarded.
    @Volatile
    private var generation = 0

    @Volatile
    private var partFile: File? = null

    /**
     * Restores a previously finished download from external storage. When [versionCode] is given,
     * APKs of other versions are deleted. Does nothing while a download is in flight.
     */
    fun sync(activity: MvpAppCompatActivity, versionCode: Int) {
        if (state is State.Downloading) return

        val newVersion = if (versionCode > 0) {
            versionCode
        } else {
            (state as? State.Downloaded)?.versionCode
                ?: activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)?.listFiles()
                    ?.filter { it.name.startsWith("Anixart_") && it.name.endsWith(".apk") && it.length() > 0 }
                    ?.mapNotNull { it.name.removeSurrounding("Anixart_", ".apk").toIntOrNull() }
                    ?.filter { it > 26101718 }
                    ?.maxOrNull()
                ?: 0
        }

        // 26101718 is the version code of this build; an APK that is not newer is useless and the
        // cleanup below removes it
        val isRunningVersion = 26101718 >= newVersion

        val apkFile = if (isRunningVersion) null else getApkFile(activity, newVersion)

        // Delete stale APKs of other versions
        if (versionCode > 0) {
            val dir = activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
            if (dir != null) {
                scope.launch {
                    val currentName = AppUtils2.concatIntStringsWithSuffix(
                        if (isRunningVersion) 0 else versionCode, "Anixart_", ".apk"
                    )
                    val currentPart = partFile
                    dir.listFiles()
                        ?.filter { it.name.startsWith("Anixart_") }
                        ?.filter { it.name != currentName && it != currentPart }
                        ?.forEach { it.delete() }
                }
            }
        }

        val newState = if (apkFile != null && apkFile.exists() && apkFile.length() > 0) {
            State.Downloaded(apkFile, newVersion)
        } else {
            State.Idle
        }

        if (newState != state) {
            state = newState
            postEvent(FlagChangedEvent(false))
        }
    }

    /**
     * Deletes the downloaded APK when its size does not match what the server reports anymore.
     * Does nothing unless a download of [versionCode] is finished, if the sizes match or the server
     * size is unknown.
     */
    fun removeStaleDownload(versionCode: Int, serverSize: Long) {
        val downloaded = state as? State.Downloaded ?: return
        if (serverSize <= 0 || downloaded.versionCode != versionCode) return
        val localSize = downloaded.file.length()
        if (localSize != serverSize) {
            Log.w("UpdateDownload", "stale ${downloaded.file.name}: $localSize B locally, $serverSize B on server")
            downloaded.file.delete()
            state = State.Idle
            postEvent(FlagChangedEvent(false))
        }
    }

    /**
     * Starts downloading the APK into app-private external storage. Progress is reported through
     * [state] and [FlagChangedEvent]. The resulting file is only attached once it is complete.
     */
    fun start(activity: MvpAppCompatActivity, url: String, versionCode: Int, expectedSize: Long) {
        if (state is State.Downloading || downloadJob?.isActive == true) return

        val apkFile = getApkFile(activity, versionCode)
        if (apkFile == null) {
            Log.e("UpdateDownload", "external files dir unavailable")
            resetState()
            return
        }

        val localGeneration = ++generation
        val localPart = File(apkFile.parentFile, "${apkFile.name}.$localGeneration.part")
        partFile = localPart

        state = State.Downloading(0f)
        postEvent(FlagChangedEvent(false))

        downloadJob = scope.launch {
            val result = download(url, localPart, expectedSize, localGeneration)

            // A newer download has replaced this one, so this attempt's .part file is discarded
            if (localGeneration != generation) {
                localPart.delete()
                return@launch
            }

            when (result) {
                Result.Success -> {
                    apkFile.delete()
                    if (localPart.renameTo(apkFile)) {
                        val published = synchronized(this@UpdateDownloadController) {
                            (localGeneration == generation).also { if (it) state = State.Downloaded(apkFile, versionCode) }
                        }
                        if (published) postEvent(FlagChangedEvent(false)) else apkFile.delete()
                    } else {
                        Log.e("UpdateDownload", "unable to publish ${localPart.name}")
                        localPart.delete()
                        resetState()
                    }
                }
                Result.Failed -> {
                    localPart.delete()
                    resetState()
                }
                Result.Cancelled -> {
                    localPart.delete()
                }
            }

            partFile = null
        }
    }

    /** Requests only the Content-Length of [url] via HEAD. Returns -1 when lookup fails. */
    suspend fun fetchSize(url: String): Long = withContext(Dispatchers.IO) {
        try {
            val request = Request.Builder()
                .url(url)
                .header("Accept-Encoding", "identity")
                .method("HEAD", null)
                .build()
            httpClient.newCall(request).execute().use { response ->
                if (response.isSuccessful) {
                    response.header("Content-Length")?.toLongOrNull() ?: -1L
                } else -1L
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.w("UpdateDownload", "size request failed for $url: " + e.javaClass.simpleName + ": " + e.message)
            -1L
        }
    }

    /** Stops a running download: its job is cancelled and whatever it still brings is discarded. */
    fun cancel() {
        synchronized(this) { generation++ }
        partFile = null
        downloadJob?.cancel()
        downloadJob = null
        if (state is State.Downloading) {
            state = State.Idle
            postEvent(FlagChangedEvent(false))
        }
    }

    fun resetState() {
        state = State.Idle
        postEvent(FlagChangedEvent(true))
    }

    /**
     * Invalidates the running download (its coroutine sees a newer generation and drops its file),
     * cancels its job and returns to Idle.
     */
    fun cancelDownload() {
        synchronized(this) { generation++ }
        downloadJob?.cancel()
        downloadJob = null
        if (state is State.Downloading) {
            state = State.Idle
            postEvent(FlagChangedEvent(false))
        }
    }

    private fun getApkFile(activity: MvpAppCompatActivity, versionCode: Int): File? {
        val dir = activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) ?: return null
        return File(dir, AppUtils2.concatIntStringsWithSuffix(versionCode, "Anixart_", ".apk"))
    }

    /**
     * Downloads [url] into [destination], retrying failed attempts. Cancellation propagates,
     * any other error that remains after the last attempt yields [Result.Failed].
     */
    private suspend fun download(
        url: String,
        destination: File,
        expectedSize: Long,
        generation: Int,
    ): Result {
        var lastError: Exception? = null
        for (attempt in 0 until MAX_ATTEMPTS) {
            if (coroutineContext[Job]?.isActive != true) return Result.Cancelled
            try {
                return downloadAttempt(url, destination, expectedSize, generation)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                lastError = e
                Log.w("UpdateDownload", "attempt ${attempt + 1}/$MAX_ATTEMPTS failed for $url: ${e.javaClass.simpleName}: ${e.message}")
                if (attempt < MAX_ATTEMPTS - 1) delay(RETRY_DELAY_MS)
            }
        }
        Log.e("UpdateDownload", "download failed after $MAX_ATTEMPTS attempts for $url", lastError)
        return Result.Failed
    }

    private suspend fun downloadAttempt(
        url: String,
        destination: File,
        expectedSize: Long,
        generation: Int,
    ): Result {
        if (destination.exists()) destination.delete()
        destination.parentFile?.mkdirs()

        val request = Request.Builder()
            .url(url)
            .header("Accept-Encoding", "identity")
            .build()
        httpClient.newCall(request).execute().use { response ->
            if (!response.isSuccessful) {
                Log.e("UpdateDownload", "HTTP ${response.code} for $url")
                return Result.Failed
            }
            val body = response.body
            val contentLength = body.contentLength()
            val total = if (contentLength > 0) contentLength else expectedSize

            body.byteStream().use { input ->
                destination.outputStream().use { output ->
                    val buffer = ByteArray(DEFAULT_BUFFER_SIZE)
                    var downloaded = 0L
                    var bytes = input.read(buffer)
                    var lastProgressUpdate = SystemClock.elapsedRealtime()
                    var lastProgress = -1

                    while (bytes != -1) {
                        if (coroutineContext[Job]?.isActive != true) return Result.Cancelled

                        output.write(buffer, 0, bytes)
                        downloaded += bytes

                        if (total > 0) {
                            val pct = ((downloaded * 100) / total).toInt().coerceIn(0, 100)
                            val now = SystemClock.elapsedRealtime()
                            if (pct != lastProgress && (now - lastProgressUpdate >= PROGRESS_THROTTLE_MS || pct == 100)) {
                                lastProgress = pct
                                lastProgressUpdate = now
                                val current = synchronized(this) {
                                    (generation == this.generation).also { if (it) state = State.Downloading(downloaded.toFloat() / total) }
                                }
                                if (current) postEvent(FlagChangedEvent(false))
                            }
                        }

                        bytes = input.read(buffer)
                    }

                    if (total > 0 && downloaded != total) {
                        throw IOException("incomplete download: $downloaded of $total")
                    }
                }
            }
        }

        return Result.Success
    }

    private const val MAX_ATTEMPTS = 4
    private const val RETRY_DELAY_MS = 1_000L
    private const val PROGRESS_THROTTLE_MS = 240L
}
