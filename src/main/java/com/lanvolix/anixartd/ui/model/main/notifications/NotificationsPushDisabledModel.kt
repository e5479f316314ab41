/*
 * A row model with no attributes: bind only wires the settings button.
 */
package com.lanvolix.anixartd.ui.model.main.notifications

import android.content.Intent
import android.provider.Settings
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.databinding.ItemNotificationsPushDisabledBinding
import com.lanvolix.anixartd.ui.model.ViewBindingModel
import com.lanvolix.anixartd.utils.ui.setSafeClickListener

/**
 * Row shown when the system does not let the app post notifications; its button opens the app's
 * notification settings.
 */
abstract class NotificationsPushDisabledModel(layout: Int) :
    ViewBindingModel<ItemNotificationsPushDisabledBinding>(layout) {

    override fun bind(binding: ItemNotificationsPushDisabledBinding) {
        val context = binding.root.context
        // The intent names this app through EXTRA_APP_PACKAGE, taken from the bound view's
        // context, so the settings page opens for this package.
        binding.settings.setSafeClickListener {
            context.startActivity(
                Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                    .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
            )
        }
    }

    override fun getDefaultLayout(): Int = R.layout.item_notifications_push_disabled
}
