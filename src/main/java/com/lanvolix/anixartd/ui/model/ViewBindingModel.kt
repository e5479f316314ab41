/*
 * Base for Epoxy models that work through a generated ViewBinding instead of a raw View. The first
 * full bind creates the binding by calling the binding class's static bind(View) through
 * reflection and keeps it in the view's tag. Every later full, payload or diff bind and unbindView
 * reads the binding back from that tag. Subclasses override the binding-typed hooks, while the
 * View-typed Epoxy overrides stay final.
 */
package com.lanvolix.anixartd.ui.model

import android.view.View
import androidx.annotation.LayoutRes
import androidx.viewbinding.ViewBinding
import com.airbnb.epoxy.EpoxyModel
import com.lanvolix.anixartd.R
import java.lang.reflect.Method

abstract class ViewBindingModel<T : ViewBinding>(
    @LayoutRes open val layoutId: Int
) : EpoxyModel<View>() {

    // Static bind(View) of the binding class given as the type argument
    private val inflateMethod: Lazy<Method> = lazy {
        val modelClass = javaClass
        // The superclass lookup is shared per model class through cache, but each instance
        // resolves the Method itself, once, and only when a view with no stored binding is bound.
        val type = cache.getOrPut(modelClass) { modelClass.findParameterizedSuperclass() }
        (type.actualTypeArguments[0] as Class<*>)
            .getDeclaredMethod("bind", View::class.java)
    }

    @Suppress("UNCHECKED_CAST")
    private val View.binding: T? get() = getTag(R.id.epoxy_view_binding) as? T

    open fun bind(binding: T): Unit = Unit

    open fun bindPayloads(binding: T, payloads: List<Any>): Unit = Unit

    open fun bindChanges(binding: T, previouslyBound: EpoxyModel<*>): Unit = bind(binding)

    open fun unbind(binding: T): Unit = Unit

    final override fun bind(view: View): Unit = view.run {
        val binding = this.binding ?: run {
            (inflateMethod.value.invoke(null, view) as T).also {
                setTag(R.id.epoxy_view_binding, it)
            }
        }
        bind(binding)
    }

    /**
     * Both partial binds do nothing when the view has no stored binding, so they depend on
     * bind(View) having already run on this view.
     */
    final override fun bind(view: View, payloads: MutableList<Any>): Unit =
        view.binding?.let { bindPayloads(it, payloads) } ?: Unit

    final override fun bind(view: View, previouslyBound: EpoxyModel<*>): Unit =
        view.binding?.let { bindChanges(it, previouslyBound) } ?: Unit

    open fun unbindView(rootView: View) {
        rootView.binding?.let { unbind(it) }
    }

    override fun getDefaultLayout(): Int = layoutId
}
