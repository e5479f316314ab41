// Not built. The lines of unnamed/ActionDispatcher3.kt that the built file no longer holds: the branches that only run
// inside library code (ad SDK, VK ID, okhttp, image viewer internals) with their imports, and the lines
// that the built file holds in mended form. No app code reaches the branches, and they read the libraries'
// private members, so they stay out of the build. Kept here as they stood in ActionDispatcher3.
// first commit, lines 15-15
import com.stfalcon.imageviewer.viewer.view.TransitionImageAnimator

// first commit, lines 23-26
import com.vk.id.internal.auth.AuthActivity
import com.vk.id.internal.auth.`AuthActivity$handleStartAuth$1`
import com.vk.id.internal.di.VKIDDeps
import com.vk.id.storage.InternalVKIDEncryptedSharedPreferencesStorage

// first commit, lines 33-38
import okhttp3.internal.concurrent.TaskQueue
import okhttp3.internal.http2.ErrorCode
import okhttp3.internal.http2.Http2Connection
import okhttp3.internal.http2.Http2Stream
import okhttp3.internal.http2.Settings
import okhttp3.internal.platform.Platform

// first commit, lines 40-65
import yads.ag
import yads.at5
import yads.b4
import yads.bh3
import yads.bq0
import yads.d9
import yads.dj2
import yads.ds5
import yads.dw1
import yads.ep
import yads.gb1
import yads.hg
import yads.is5
import yads.jl5
import yads.ko
import yads.lr0
import yads.ni2
import yads.oa1
import yads.tx0
import yads.uw1
import yads.wz1
import yads.x81
import yads.xh0
import yads.ys5
import yads.yt5
import yads.z71

// first commit, lines 84-84
                dependencies.lIll1l1II1(!value)

// first commit, lines 90-90
                channel.listener.onTag(managedChannel)

// first commit, lines 96-96
                channel.listener.onTag(managedChannel)

// first commit, lines 98-218
            }
            3 -> {
                val applicationInfo = arg1 as AuthActivity
                val versionName = arg2 as Intent
                return AuthActivity.IllIl1l1lI(applicationInfo, versionName)
            }
            4 -> {
                val applicationInfo = arg1 as AuthActivity
                val versionName = arg2 as CustomTabsClient?
                return `AuthActivity$handleStartAuth$1`.lI1l1I1ll1(applicationInfo, versionName)
            }
            5 -> {
                val connection = arg1 as Http2Connection
                val stream = arg2 as Http2Stream
                // If the listener call fails, the failure is logged and the stream is closed with
                // PROTOCOL_ERROR. An IOException while closing is dropped so the closing path
                // never throws.
                try {
                    connection.IIIIIll11I.IIl11lIIll(stream)
                } catch (e: IOException) {
                    Platform.lI1l1I1ll1.lIl1111l1(
                        "Http2Connection.Listener failure for " + connection.IllI111l11, e, 4
                    )
                    try {
                        stream.lll1Illll(ErrorCode.PROTOCOL_ERROR, e)
                    } catch (ignored: IOException) {
                        // Do nothing.
                    }
                }


                return Unit
            }
            6 -> {
                val connection = arg1 as Http2Connection.ReaderRunnable
                val stream = arg2 as Settings
                // Held in a Ref so that the kind 7 task queued below reads the same merged
                // settings object that was stored here.
                val peerSettings = Ref.ObjectRef<Settings?>()
                val sentSettings = connection.`this$0`
                var delta: Long
                var streamsToNotify: Array<Http2Stream>? = null

                // Locks are taken in this order: l1IlI1I1lI first, then the connection. The outer
                // lock also covers the call after the swap, so nothing else synchronized on
                // l1IlI1I1lI can run between them.
                synchronized(sentSettings.l1IlI1I1lI) {
                    synchronized(sentSettings) {
                        // Merge the current peer settings with the received ones.
                        val intermediateSettings = sentSettings.lIll1l1II1
                        val combined = Settings()
                        // A Settings has 10 slots, and bit i of the mask marks slot i as present.
                        // Current values are copied first, so received values overwrite them. For
                        // example, a current mask of 0b101 and a received mask of 0b010 give slots
                        // 0, 1 and 2, with slot 1 taken from the received settings.
                        for (i in 0..<10) {
                            if ((1 shl i and intermediateSettings.IIlll1lIIl) != 0) {
                                combined.lI1l1I1ll1(i, intermediateSettings.lI1l1I1ll1[i])
                            }
                        }
                        for (i in 0..<10) {
                            if ((1 shl i and stream.IIlll1lIIl) != 0) {
                                combined.lI1l1I1ll1(i, stream.lI1l1I1ll1[i])
                            }
                        }
                        peerSettings.element = combined
                        // This may be negative. For example, an old value of 65535 and a combined
                        // value of 100000 give a delta of 34465.
                        delta = combined.IIlll1lIIl()
                            .toLong() - intermediateSettings.IIlll1lIIl()
                            .toLong()
                        // Streams are copied into an array here so they can be updated after both
                        // connection locks are released. Nothing is copied when the delta is zero
                        // or when there are no streams.
                        if (delta != 0L && !sentSettings.IIIlI111I.isEmpty()) {
                            streamsToNotify = sentSettings.IIIlI111I.values.toTypedArray()
                        }
                        sentSettings.lIll1l1II1 = peerSettings.element!!

                        // Kind 7 passes the merged settings to the listener on the queue, not
                        // under these locks.
                        TaskQueue.lll1Illll(
                            sentSettings.llll1l1lI, sentSettings.IllI111l11 + " onSettings",
                            ActionDispatcher3(7, sentSettings, peerSettings), 6
                        )
                    }
                    try {
                        sentSettings.l1IlI1I1lI.IIlll1lIIl(peerSettings.element!!)
                    } catch (e: IOException) {
                        val errorCode = ErrorCode.PROTOCOL_ERROR
                        sentSettings.IIlll1lIIl(errorCode, errorCode, e)
                    }
                }

                if (streamsToNotify != null) {
                    for (value in streamsToNotify!!) {
                        // Each stream is updated under its own lock. Waiting threads are woken
                        // only when the value grew, since a decrease can't let them proceed.
                        synchronized(value) {
                            value.I1IIII11lI += delta
                            if (delta > 0L) {
                                (value as java.lang.Object).notifyAll()
                            }
                        }
                    }
                }


                return Unit
            }
            7 -> {
                val connection = arg1 as Http2Connection
                val stream = arg2 as Ref.ObjectRef<Settings?>
                // Never null here, because kind 6 sets the element before queueing this task.
                connection.IIIIIll11I.lI1l1I1ll1(stream.element!!)
                return Unit
            }
            8 -> {
                val applicationInfo = arg1 as InternalVKIDEncryptedSharedPreferencesStorage
                val versionName = arg2 as Context
                return InternalVKIDEncryptedSharedPreferencesStorage.IIlll1lIIl(applicationInfo, versionName)

// first commit, lines 230-230
                    (resId.getPreferencePresenter() as ProfilePreferencePresenter)

// first commit, lines 233-244
                return Unit
            }
            10 -> {
                val animator = arg1 as TransitionImageAnimator
                val imageView = arg2 as TransitionCallback
                val view = animator.IIlll1lIIl
                if (view != null) {
                    view.visibility = View.VISIBLE
                }
                // Runs after the view is made visible, then clears IIl11lIIll.
                animator.lI1l1I1ll1.post(RunnableDispatcher(imageView, 4))
                animator.IIl11lIIll = false

// first commit, lines 262-353
            12 -> {
                val dependencies = arg1 as VKIDDeps
                val versionName = arg2 as VKID
                return VKID.lll1Illll(dependencies, versionName)
            }
            // This kind and the ones after it only cast the pair, pass it to a static helper and
            // return that helper's result.
            13 -> {
                val applicationInfo = arg1 as hg
                val versionName = arg2 as Context
                return ag.a(applicationInfo, versionName)
            }
            14 -> {
                val applicationInfo = arg1 as at5
                val versionName = arg2 as ys5
                return at5.a(applicationInfo, versionName)
            }
            15 -> {
                val applicationInfo = arg1 as at5
                val versionName = arg2 as AdRequestError
                return at5.a(applicationInfo, versionName)
            }
            16 -> {
                val applicationInfo = arg1 as Context
                val versionName = arg2 as b4
                return b4.a(applicationInfo, versionName)
            }
            17 -> {
                val applicationInfo = arg1 as yt5
                val versionName = arg2 as Context
                return bh3.a(applicationInfo, versionName)
            }
            18 -> {
                val applicationInfo = arg1 as ds5
                val versionName = arg2 as is5
                return ds5.a(applicationInfo, versionName)
            }
            19 -> {
                val applicationInfo = arg1 as ds5
                val versionName = arg2 as AdRequestError
                return ds5.a(applicationInfo, versionName)
            }
            20 -> {
                val applicationInfo = arg1 as Context
                val versionName = arg2 as ep
                return ep.a(applicationInfo, versionName)
            }
            21 -> {
                val applicationInfo = arg1 as ImageView
                val versionName = arg2 as View
                return jl5.a(applicationInfo, versionName)
            }
            22 -> {
                val applicationInfo = arg1 as ko
                val versionName = arg2 as d9
                return ko.a(applicationInfo, versionName)
            }
            23 -> {
                val applicationInfo = arg1 as View.OnClickListener
                val versionName = arg2 as View
                return lr0.a(applicationInfo, versionName)
            }
            24 -> {
                val applicationInfo = arg1 as Ref.BooleanRef
                val versionName = arg2 as dj2
                return ni2.a(applicationInfo, versionName)
            }
            25 -> {
                val applicationInfo = arg1 as oa1
                val versionName = arg2 as d9
                return oa1.a(applicationInfo, versionName)
            }
            26 -> {
                val applicationInfo = arg1 as gb1
                val versionName = arg2 as bq0
                return tx0.a(applicationInfo, versionName)
            }
            27 -> {
                val applicationInfo = arg1 as uw1
                val versionName = arg2 as dw1
                return uw1.a(applicationInfo, versionName)
            }
            28 -> {
                val applicationInfo = arg1 as xh0
                val versionName = arg2 as Bitmap?
                return xh0.a(applicationInfo, versionName)
            }
            else -> {
                val applicationInfo = arg1 as x81
                val versionName = arg2 as wz1
                return z71.a(applicationInfo, versionName)
            }

