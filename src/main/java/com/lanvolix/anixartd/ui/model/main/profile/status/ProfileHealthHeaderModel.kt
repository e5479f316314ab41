/*
 * Renders a profile's moderation header as an Epoxy item: a two-chip switch, avatar, ban status,
 * blog suspension and mute lines, two counters and a red, yellow or green colour scheme. bind runs
 * every helper extension once. bindChanges compares each field with the previously bound model and
 * turns every difference into an integer payload from 0 to 7, and bindPayloads reruns only the
 * helpers those codes touch. Expiry fields are epoch seconds compared with the clock at bind time,
 * so a ban that lapses later keeps its look until the item is bound again.
 */
package com.lanvolix.anixartd.ui.model.main.profile.status

import android.content.res.ColorStateList
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.text.HtmlCompat
import com.airbnb.epoxy.EpoxyModel
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.databinding.ItemProfileHealthHeaderBinding
import com.lanvolix.anixartd.ui.controller.main.profile.health.ProfileHealthUiController
import com.lanvolix.anixartd.ui.model.ViewBindingModel
import com.lanvolix.anixartd.utils.string.Plurals
import com.lanvolix.anixartd.utils.time.Time
import com.lanvolix.anixartd.utils.ui.loadAvatar
import com.lanvolix.anixartd.utils.ui.setOnClick

abstract class ProfileHealthHeaderModel(layoutRes: Int) : ViewBindingModel<ItemProfileHealthHeaderBinding>(
    layoutRes
) {

    /**
     * Receives chip switches and status taps; every call goes through ?., so an unset listener
     * just ignores input.
     */
    @JvmField var listener: ProfileHealthUiController.Listener? = null

    /**
     * Position of the chip to check among chipGroup's children, not a view id.
     */
    @JvmField var selectedChipIndex: Int = 0

    @JvmField var noteText: String? = null
    /**
     * Epoch seconds of the last ban; 0 selects the no-ban text in bindBanStatus.
     */
    @JvmField var lastBanAt: Long = 0L
    /**
     * Epoch seconds; a value above the current time marks an active ban, which outranks every
     * other status for both text and colour.
     */
    @JvmField var banExpiresAt: Long = 0L
    @JvmField var blogSuspensionExpiresAt: Long = 0L
    @JvmField var muteExpiresAt: Long = 0L
    /**
     * Shown as raw numbers and also used to pick plural labels, where the Long values are narrowed
     * with toInt.
     */
    @JvmField var banCount: Long = 0L
    @JvmField var muteCount: Long = 0L

    override fun bind(binding: ItemProfileHealthHeaderBinding) {
        val context = binding.root.context

        binding.bindChipSelection()

        binding.applyStatusColors()
        binding.avatar.loadAvatar(noteText)
        binding.bindBanStatus()
        binding.bindBlogSuspension()
        binding.bindBlogMute()
        binding.bindBanCounts()
        // Both the container and the details view report StatusType.BAN, whatever the current
        // status.
        binding.statusContainer.setOnClick {
            listener?.onStatusClicked(StatusType.BAN)
        }
        binding.details.setOnClick {
            listener?.onStatusClicked(StatusType.BAN)
        }
    }

    /**
     * The check is cleared while the listener is detached, so on the next bind checkedChipId
     * matches no chip. bindChipSelection then always re-checks and reattaches the listener on a
     * recycled view.
     */
    override fun unbind(binding: ItemProfileHealthHeaderBinding) {
        binding.chipGroup.setOnCheckedStateChangeListener(null)
        binding.chipGroup.clearCheck()
        binding.details.setOnClickListener(null)
    }

    /**
     * model is the previously bound one; if it is not a ProfileHealthHeaderModel, nothing is
     * redrawn. Example: if only muteExpiresAt changed, payloads is [5], which rewrites the mute
     * line and recomputes the colours.
     */
    override fun bindChanges(binding: ItemProfileHealthHeaderBinding, model: EpoxyModel<*>) {
        // Each index marks one attribute that differs from the previously bound model
        val payloads = mutableListOf<Any>()
        if (model is ProfileHealthHeaderModel) {
            if (selectedChipIndex != model.selectedChipIndex) payloads.add(0)
            if (noteText != model.noteText) payloads.add(1)
            if (lastBanAt != model.lastBanAt) payloads.add(2)
            if (banExpiresAt != model.banExpiresAt) payloads.add(3)
            if (blogSuspensionExpiresAt != model.blogSuspensionExpiresAt) payloads.add(4)
            if (muteExpiresAt != model.muteExpiresAt) payloads.add(5)
            if (banCount != model.banCount) payloads.add(6)
            if (muteCount != model.muteCount) payloads.add(7)

            if (payloads.isNotEmpty()) {
                bindPayloads(binding, payloads)
            }
        }
    }

    override fun bindPayloads(binding: ItemProfileHealthHeaderBinding, payloads: List<Any>) {
        if (payloads.contains(0)) {
            binding.bindChipSelection()
        }

        if (payloads.contains(1)) {
            binding.avatar.loadAvatar(noteText)
        }

        // lastBanAt and banExpiresAt both feed the single ban-status text, so either code redraws
        // it.
        if (payloads.contains(2) || payloads.contains(3)) {
            binding.bindBanStatus()
        }

        if (payloads.contains(4)) {
            binding.bindBlogSuspension()
        }

        if (payloads.contains(5)) {
            binding.bindBlogMute()
        }

        // The colours depend on the three expiry times, so any code from 2 to 5 reapplies the
        // scheme.
        if (payloads.contains(2) || payloads.contains(3) || payloads.contains(4) || payloads.contains(5)) {
            binding.applyStatusColors()
        }

        if (payloads.contains(6) || payloads.contains(7)) {
            binding.bindBanCounts()
        }
    }

    /**
     * Checks the chip at selectedChipIndex only when it differs from the current check. The
     * listener is removed first so this check made in code does not call onBanStatusSelected or
     * onBanNotesSelected. It is then added again to route user taps by chip id, testing account
     * before content. When the right chip is already checked, nothing changes, not even the
     * listener.
     */
    fun ItemProfileHealthHeaderBinding.bindChipSelection() {
        val currentlyCheckedId = chipGroup.checkedChipId
        val targetChip = chipGroup.getChildAt(selectedChipIndex)

        if (currentlyCheckedId != targetChip.id) {
            chipGroup.setOnCheckedStateChangeListener(null)
            chipGroup.check(targetChip.id)
            chipGroup.setOnCheckedStateChangeListener { _, checkedIds ->
                if (checkedIds.contains(R.id.account)) {
                    listener?.onBanStatusSelected()
                } else if (checkedIds.contains(R.id.content)) {
                    listener?.onBanNotesSelected()
                }
            }
        }
    }

    fun ItemProfileHealthHeaderBinding.bindBanCounts() {
        val context = root.context

        // The this@ qualifier picks the model's count, since the binding has a view with the same
        // name.
        banCount.text = this@ProfileHealthHeaderModel.banCount.toString()
        banCountText.text = Plurals.getPluralString(
            context, this@ProfileHealthHeaderModel.banCount.toInt(),
            R.plurals.bans
        )

        // The second counter shows muteCount but reuses the same bans plural resource.
        banFor3MonthCount.text = muteCount.toString()
        banFor3MonthCountText.text = Plurals.getPluralString(
            context, muteCount.toInt(),
            R.plurals.bans
        )
    }

    /**
     * Chooses the text by priority: an active ban first, then a lastBanAt of 0 for never banned,
     * then a positive lastBanAt shown as a date. A negative lastBanAt with no active ban matches
     * no branch and leaves the previous text in place.
     */
    fun ItemProfileHealthHeaderBinding.bindBanStatus() {
        val now = System.currentTimeMillis() / 1000
        when {
            banExpiresAt > now -> {
                status.setText(R.string.status_banned_title)
                statusNote.setText(R.string.status_banned_note)
            }

            lastBanAt == 0L -> {
                status.setText(R.string.status_no_ban_title)
                statusNote.setText(R.string.status_no_ban_note)
            }

            lastBanAt > 0L -> {
                status.text = Time.formatDate(lastBanAt)
                statusNote.setText(R.string.status_last_ban_note)
            }

            else -> {}
        }
    }

    /**
     * The string resource is parsed as HTML in legacy mode, so any markup in it becomes styled
     * text. The expiry time is formatted into it only while the suspension is still running.
     */
    fun ItemProfileHealthHeaderBinding.bindBlogSuspension() {
        val context = root.context
        val textView = articleCreateRestrictionExpires
        val now = System.currentTimeMillis() / 1000
        if (blogSuspensionExpiresAt > now) {
            textView.text = HtmlCompat.fromHtml(
                context.getString(
                    R.string.blog_suspension_expires,
                    Time.formatDateTime(blogSuspensionExpiresAt)
                ),
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )
        } else {
            textView.text = HtmlCompat.fromHtml(
                context.getString(R.string.no_blog_suspensions),
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )
        }
    }

    fun ItemProfileHealthHeaderBinding.bindBlogMute() {
        val context = root.context
        val textView = articleMuteExpires
        val now = System.currentTimeMillis() / 1000
        if (muteExpiresAt > now) {
            textView.text = HtmlCompat.fromHtml(
                context.getString(
                    R.string.blog_mute_expires,
                    Time.formatDateTime(muteExpiresAt)
                ),
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )
        } else {
            textView.text = HtmlCompat.fromHtml(
                context.getString(R.string.no_blog_mutes),
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )
        }
    }

    /**
     * Picks one palette for the status background, both counter backgrounds, the counter text and
     * the details view. Example with now = 1000: banExpiresAt 2000 gives red even if muteExpiresAt
     * is 3000; banExpiresAt 0 with muteExpiresAt 3000 gives yellow; with all expiries at or below
     * 1000 the result is green.
     */
    fun ItemProfileHealthHeaderBinding.applyStatusColors() {
        val now = System.currentTimeMillis() / 1000
        val context = root.context

        val statusBgRes: Int
        val counterBgRes: Int
        val counterBgColorRes: Int
        val counterTextColorRes: Int

        when {
            banExpiresAt > now -> {
                statusBgRes = R.drawable.rectangle_gradient_red_tr_bl
                counterBgRes = R.drawable.bg_profile_status_counter_red
                counterBgColorRes = R.color.profile_status_counter_bg_red
                counterTextColorRes = R.color.profile_status_details_red
            }

            blogSuspensionExpiresAt > now || muteExpiresAt > now -> {
                statusBgRes = R.drawable.rectangle_gradient_yellow_tr_bl
                counterBgRes = R.drawable.bg_profile_status_counter_yellow
                counterBgColorRes = R.color.profile_status_counter_bg_yellow
                counterTextColorRes = R.color.profile_status_details_yellow
            }

            else -> {
                statusBgRes = R.drawable.rectangle_gradient_green_tr_bl
                counterBgRes = R.drawable.bg_profile_status_counter_green
                counterBgColorRes = R.color.profile_status_counter_bg_green
                counterTextColorRes = R.color.profile_status_details_green
            }
        }

        try {
            statusContainer.background = AppCompatResources.getDrawable(context, statusBgRes)

            banCountContainer.background = AppCompatResources.getDrawable(
                context,
                counterBgRes
            )
            banFor3MonthCountContainer.background = AppCompatResources.getDrawable(
                context,
                counterBgRes
            )

            val counterTextColor = context.getColor(counterTextColorRes)

            // Only direct TextView children of each counter container are recoloured; nested or
            // other views keep their colour.
            listOf(banCountContainer, banFor3MonthCountContainer).forEach { layout ->
                repeat(layout.childCount) { i ->
                    (layout.getChildAt(i) as? TextView)?.setTextColor(counterTextColor)
                }
            }

            details.setTextColor(counterTextColor)

            details.backgroundTintList =
                ColorStateList.valueOf(context.getColor(counterBgColorRes))

        } catch (e: Exception) {
        }
    }

}
