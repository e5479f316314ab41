/*
 * Gives an Epoxy model group a ViewBinding for its root view. The binding is found by the same
 * reflective lookup as in ViewBindingModel and kept in the root's tag. Each bind passes the child
 * models to EpoxyModelGroup and runs the matching hook on the root. For full and payload binds the
 * hook runs after the children; for a diff bind it runs before them. Unbinding releases the group
 * through the holder before the root hook runs.
 */
package com.lanvolix.anixartd.ui.model

import android.view.View
import androidx.annotation.LayoutRes
import androidx.viewbinding.ViewBinding
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyModelGroup
import com.airbnb.epoxy.ModelGroupHolder
import com.lanvolix.anixartd.R
import java.lang.reflect.Method

abstract class ViewBindingModelGroup<T : ViewBinding>(
    @LayoutRes layoutId: Int,
    models: List<EpoxyModel<*>>
) : EpoxyModelGroup(layoutId, models) {
    // Static bind(View) of the binding class given as the type argument
    private val inflateMethod: Lazy<Method> = lazy {
        val groupClass = javaClass
        val type = groupCache.getOrPut(groupClass) { groupClass.findGroupParameterizedSuperclass() }
        (type.actualTypeArguments[0] as Class<*>)
            .getDeclaredMethod("bind", View::class.java)
    }
    @Suppress("UNCHECKED_CAST")
    private val View.binding: T? get() = getTag(R.id.epoxy_view_binding) as? T

    abstract fun bind(binding: T)
    open fun bindPayloads(binding: T, payloads: List<Any>): Unit = Unit
    /**
     * Unlike ViewBindingModel, a diff bind does nothing for the root by default, because it does
     * not fall back to bind(binding).
     */
    open fun bindChanges(binding: T, previouslyBound: EpoxyModel<*>): Unit = Unit
    open fun unbind(binding: T): Unit = Unit

    override fun bind(holder: ModelGroupHolder, previouslyBound: EpoxyModel<*>) {
        holder.rootView.binding?.let { bindChanges(it, previouslyBound) }
        super.bind(holder, previouslyBound)
    }

    override fun bind(holder: ModelGroupHolder, payloads: MutableList<Any>) {
        super.bind(holder, payloads)
        holder.rootView.binding?.let { bindPayloads(it, payloads) }
    }

    override fun bind(holder: ModelGroupHolder) {
        super.bind(holder)
        holder.rootView.run {
            val binding = this.binding ?: run {
                (inflateMethod.value.invoke(null, this) as T).also {
                    setTag(R.id.epoxy_view_binding, it)
                }
            }
            bind(binding)
        }
    }

    override fun unbind(holder: ModelGroupHolder) {
        // Unbinding a group that was never bound fails with IllegalStateException. The child
        // views are removed starting from the last one.
        holder.unbindGroup()

        // Runs only when a full bind has stored a binding in the root's tag.
        holder.rootView.binding?.let { unbind(it) }
    }
}
