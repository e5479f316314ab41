/*
 * Epoxy model for a no-data message whose padding, given in dp, and text gravity are set by the
 * caller; it uses the layoutId from the constructor.
 */
package com.lanvolix.anixartd.ui.model.common

import android.util.TypedValue
import androidx.annotation.LayoutRes
import com.lanvolix.anixartd.databinding.NoDataModelBinding
import com.lanvolix.anixartd.ui.model.ViewBindingModel

abstract class NoDataModel(@LayoutRes layoutId: Int) : ViewBindingModel<NoDataModelBinding>(layoutId) {

    @JvmField
    var paddingLeft: Float = 0f
    @JvmField
    var paddingTop: Float = 0f
    @JvmField
    var paddingRight: Float = 0f
    @JvmField
    var paddingBottom: Float = 0f

    @JvmField
    var gravity: Int = 0

    final override fun bind(binding: NoDataModelBinding) = binding.run {
        // Each dp value is scaled by the display density and then truncated; for example, 10dp at
        // density 2.75 is 27.5, which becomes 27px.
        val padLeft = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, paddingLeft, root.resources.displayMetrics).toInt()
        val padTop = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, paddingTop, root.resources.displayMetrics).toInt()
        val padRight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, paddingRight, root.resources.displayMetrics).toInt()
        val padBottom = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, paddingBottom, root.resources.displayMetrics).toInt()
        root.setPadding(padLeft, padTop, padRight, padBottom)
        // The default 0 is Gravity.NO_GRAVITY.
        suggestion.gravity = gravity
    }
}
