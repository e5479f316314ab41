/*
 * Epoxy model for the notifications filter row. It labels the row with the current filter taken
 * from the notifications_filter menu, and on a tap it pops up that menu and passes the matching
 * NotificationsUiController filter constant to the listener.
 */
package com.lanvolix.anixartd.ui.model.main.notifications

import androidx.appcompat.widget.PopupMenu
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.databinding.ItemExtraNotificationsBinding
import com.lanvolix.anixartd.ui.controller.main.notifications.NotificationsUiController
import com.lanvolix.anixartd.ui.model.ViewBindingModel
import com.lanvolix.anixartd.utils.ui.setSafeClickListener

@EpoxyModelClass
abstract class ExtraNotificationsModel(layoutRes: Int) : ViewBindingModel<ItemExtraNotificationsBinding>(layoutRes) {

    @EpoxyAttribute
    @JvmField
    var listener: NotificationsUiController.Listener? = null

    /**
     * One-based position in the notifications_filter menu: 1 selects getItem(0), the first entry,
     * whose text becomes the row label.
     */
    @EpoxyAttribute
    @JvmField
    var filterIndex: Int = 0

    override fun getDefaultLayout(): Int {
        return R.layout.item_extra_notifications
    }

    override fun bind(binding: ItemExtraNotificationsBinding) {
        val context = binding.root.context

        // A new popup is built on each bind and anchored to spinnerLayout, so it opens beside the
        // row's selector.
        val menu = PopupMenu(context, binding.spinnerLayout)
        menu.inflate(R.menu.notifications_filter)
        val item = menu.menu.getItem(filterIndex - 1)
        binding.selectedSortText.text = item.toString()
        setSafeClickListener({
            // Ids not listed below are ignored. The label is not changed here; it changes only
            // when the row is bound again with a new filterIndex.
            menu.setOnMenuItemClickListener { menuItem ->
                when (menuItem.itemId) {
                    R.id.allPushNotifications -> listener?.onNotificationFilterSelected(NotificationsUiController.FILTER_NOTIFICATIONS_ALL)
                    R.id.onlyNewPushNotifications -> listener?.onNotificationFilterSelected(NotificationsUiController.FILTER_NOTIFICATIONS_NEW)
                    R.id.readPushNotifications -> listener?.onNotificationFilterSelected(NotificationsUiController.FILTER_NOTIFICATIONS_READ)
                    R.id.notificationTypeBaseFilter -> listener?.onNotificationFilterSelected(NotificationsUiController.FILTER_NOTIFICATIONS_TYPE_BASE)
                    R.id.notificationTypeEpisodesFilter -> listener?.onNotificationFilterSelected(NotificationsUiController.FILTER_NOTIFICATIONS_TYPE_EPISODES)
                    R.id.notificationTypeStatusFilter -> listener?.onNotificationFilterSelected(NotificationsUiController.FILTER_NOTIFICATIONS_TYPE_STATUS)
                }
                // Returning false reports the menu click as not consumed.
                return@setOnMenuItemClickListener false
            }
            menu.show()
        }, binding.spinnerLayout)
    }
}
