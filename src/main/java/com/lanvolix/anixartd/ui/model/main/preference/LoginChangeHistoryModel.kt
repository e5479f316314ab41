/*
 * Draws one entry of the login history: the login, and when it was set, shown as a relative time.
 * bindChanges diffs login as code 0 and changeTime as code 1, and bindPayloads rewrites only the
 * text views whose codes it receives.
 */
package com.lanvolix.anixartd.ui.model.main.preference

import com.airbnb.epoxy.EpoxyModel
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.databinding.ItemChangeLoginHistoryBinding
import com.lanvolix.anixartd.ui.model.ViewBindingModel
import com.lanvolix.anixartd.utils.time.Time

abstract class LoginChangeHistoryModel(layout: Int) : ViewBindingModel<ItemChangeLoginHistoryBinding>(layout) {
    lateinit var login: String
    /**
     * Zero marks the login chosen at registration, shown with the label_at_registration string
     * instead of a relative time.
     */
    var changeTime: Long = 0

    override fun bind(binding: ItemChangeLoginHistoryBinding) {
        val timeTextView = binding.tvTime
        val context = binding.rootLayout.context

        binding.tvLogin.text = login
        timeTextView.text = if (changeTime != 0L) {
            Time.getRelativeTime(context, changeTime)
        } else context.getString(R.string.label_at_registration)
    }

    override fun bindChanges(binding: ItemChangeLoginHistoryBinding, previouslyBoundModel: EpoxyModel<*>) {
        val changes = mutableListOf<Int>()
        // A previous model of another type yields no codes, so nothing is redrawn.
        if (previouslyBoundModel is LoginChangeHistoryModel) {
            if (login != previouslyBoundModel.login) changes.add(0)
            if (changeTime != previouslyBoundModel.changeTime) changes.add(1)
        }
        if (changes.isNotEmpty()) bindPayloads(binding, changes)
    }

    /**
     * Example: changes [1] with changeTime 0 leaves the login text alone and sets the time view to
     * the "at registration" label.
     */
    override fun bindPayloads(binding: ItemChangeLoginHistoryBinding, changes: List<Any>) {
        val timeTextView = binding.tvTime
        val context = binding.rootLayout.context

        if (changes.contains(0)) {
            binding.tvLogin.text = login
        }

        if (changes.contains(1)) {
            timeTextView.text = if (changeTime != 0L) {
                Time.getRelativeTime(context, changeTime)
            } else context.getString(R.string.label_at_registration)
        }
    }

    override fun getDefaultLayout(): Int {
        return R.layout.item_change_login_history
    }
}
