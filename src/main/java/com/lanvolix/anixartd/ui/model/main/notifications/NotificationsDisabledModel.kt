/*
 * Shows a row whose settings button opens the system notification settings page for this app. The
 * app's package name is passed as EXTRA_APP_PACKAGE so the page opens for this app.
 */
package com.lanvolix.anixartd.ui.model.main.notifications

import android.content.Intent
import android.provider.Settings
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.databinding.ItemNotificationsDisabledBinding
import com.lanvolix.anixartd.ui.model.ViewBindingModel
import com.lanvolix.anixartd.utils.ui.setSafeClickListener

abstract class NotificationsDisabledModel(layout: Int) : ViewBindingModel<ItemNotificationsDisabledBinding>(layout) {
    interface Listener
    @JvmField
    var listener: Listener? = null

    override fun bind(binding: ItemNotificationsDisabledBinding) {
        // The root view's context both supplies the package name and starts the settings activity.
        val context = binding.root.context
        binding.settings.setSafeClickListener {
            val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS).apply {
                putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
            }
            context.startActivity(intent)
        }
    }

    override fun getDefaultLayout(): Int {
        return R.layout.item_notifications_disabled
    }
}
