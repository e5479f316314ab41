/*
 * Runs one of several forwarding calls, chosen by the integer `field`, passing on four stored
 * arguments each time `run` is called. Values 0 to 6 select fixed branches, and any other value
 * falls through to the last call. The secondary constructor always selects branch 5 and takes its
 * second and third arguments in swapped order. A stored argument of the wrong type throws at its
 * cast when the runnable executes, not when it is built.
 */
package unnamed

import android.content.Context

import androidx.media3.exoplayer.source.MediaLoadData
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.source.MediaSourceEventListener

import io.appmetrica.analytics.impl.I0
import io.appmetrica.analytics.impl.O0
import io.appmetrica.analytics.plugins.PluginErrorDetails

import kotlin.jvm.internal.Ref

import yads.b93
import yads.c70
import yads.ca
import yads.de4
import yads.nn
import yads.o61
import yads.q24
import yads.r93
import yads.t61
import yads.tt5
import yads.u93
import yads.v93
import yads.vh3

/**
 * Several runnables merged into one class; `field` selects which one runs.
 */
class SwitchingRunnable(
    arg1: Any?,
    arg2: Any?,
    arg3: Any?,
    arg4: Any?,
    `field`: Int
) :
    Runnable {
    /**
     * Read only once per run, to pick the branch. It is never changed after construction.
     */
    val `field`: Int

    val arg1: Any?

    val arg2: Any?

    val arg3: Any?

    val arg4: Any?

    init {
        this.`field` = `field`
        this.arg1 = arg1
        this.arg2 = arg2
        this.arg3 = arg3
        this.arg4 = arg4
    }

    /**
     * Callers pass the arguments as (arg1, arg3, arg2, arg4). Branch 5 passes them out in that
     * same order again.
     */
    constructor(
        p1: Ref.ObjectRef<*>?,
        p3: t61?,
        p2: String?,
        p4: o61?
    ) : this(
        arg1 = p1,
        arg2 = p2,
        arg3 = p3,
        arg4 = p4,
        `field` = 5
    )

    override fun run() {
        when (`field`) {
            0 -> I0.a(
                arg1 as I0?,
                arg2 as String?,
                arg3 as String?,
                arg4 as String?
            )

            1 -> {
                val dispatcher = arg1 as MediaSourceEventListener.EventDispatcher
                val listener = arg2 as MediaSourceEventListener
                val mediaPeriodId = arg3 as MediaSource.MediaPeriodId?
                val mediaLoadData = arg4 as MediaLoadData?
                listener.lI1l1I1ll1(dispatcher.windowIndex, mediaPeriodId, mediaLoadData)
            }

            2 -> O0.a(
                arg1 as O0?,
                arg2 as String?,
                arg3 as String?,
                arg4 as PluginErrorDetails?
            )

            3 -> ca.a(
                arg1 as q24?,
                arg2 as String?,
                arg3 as MutableMap<String?, String?>?,
                arg4 as de4?
            )

            4 -> nn.a(
                arg1 as nn?,
                arg2 as String?,
                arg3 as Ref.ObjectRef<*>?,
                arg4 as Function0<*>?
            )

            5 -> t61.a(
                arg1 as Ref.ObjectRef<*>?,
                arg3 as t61?,
                arg2 as String?,
                arg4 as o61?
            )

            // Unlike the other branches, this one calls a method on arg1 itself. The non-null cast
            // throws if arg1 is null.
            6 -> (arg1 as u93).a(
                arg2 as v93?,
                arg3 as r93?,
                arg4 as b93?
            )

            else -> vh3.a(
                arg1 as vh3?,
                arg2 as Context?,
                arg3 as tt5?,
                arg4 as c70?
            )
        }
    }
}
