/*
 * Binds the watch-dynamics header group: a more-details button that shows only when itemCount is
 * above 0, and a horizontal scroll view that gets a runnable posted after bind. unbind removes
 * only the button's click listener.
 */
package com.lanvolix.anixartd.ui.model.main.profile

import android.widget.HorizontalScrollView
import com.airbnb.epoxy.EpoxyModel
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.databinding.ItemProfileHeaderWatchDynamicsBinding
import com.lanvolix.anixartd.ui.model.ViewBindingModelGroup
import com.lanvolix.anixartd.utils.ui.setVisibleIf
import unnamed.MultiActionClickListener
import unnamed.TaskRunnable2

abstract class ProfileHeaderWatchDynamicsModelGroup(layoutResId: Int, models: List<EpoxyModel<*>>) :
    ViewBindingModelGroup<ItemProfileHeaderWatchDynamicsBinding>(layoutResId, models) {

    /**
     * With the default of 0, the more-details button is hidden.
     */
    open var itemCount = 0

    override fun bind(binding: ItemProfileHeaderWatchDynamicsBinding): Unit = with(binding) {
        root.apply {
            moreDetails.setOnClickListener(MultiActionClickListener(root.context, 28))
            moreDetails.setVisibleIf(itemCount > 0, false)
            // The lookup returns null when the layout has no view with this id, and then nothing
            // is posted.
            findViewById<HorizontalScrollView>(R.id.horizontalScrollView)
                ?.let { it.post(TaskRunnable2(it, 21)) }
        }
    }

    override fun unbind(binding: ItemProfileHeaderWatchDynamicsBinding): Unit = with(binding) {
        moreDetails.setOnClickListener(null)
    }

}
