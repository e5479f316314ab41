/*
 * One-argument counterpart of the dispatcher, holding a kind, a target and an argument, but invoke
 * has no branches, so each call throws IllegalArgumentException naming the kind.
 */
package unnamed

import android.content.Context
import android.text.Editable
import android.util.DisplayMetrics
import android.view.View


import kotlin.collections.ArrayDeque
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Ref


class ViewActionFunction1(
    val kind: Int,
    val target: Any?,
    val argument: Any?,
) : Function1<Any?, Any?> {

    override fun invoke(value: Any?): Any? {
        when (kind) {
            else -> throw IllegalArgumentException("kind " + kind)
        }
    }
}
