/*
 * Renders one profile enforcement entry in an Epoxy list: an icon tinted by colorRes, a formatted
 * title, an optional reason, a since-date, an appeal button and a details button. bind fills
 * everything through bindIcon, bindTitle, bindMessage and bindAppealButton, plus inline date and
 * details code. bindChanges compares attributes with another ProfileEnforcementModel and sends
 * indices of differing groups to bindPayloads, which reruns only the matching helpers. The appeal
 * button's text, tint, dimming and click result all derive from appealType, appealStatus and
 * appealDeadline together. The lateinit attributes must be set before any bind.
 */
package com.lanvolix.anixartd.ui.model.main.profile.status

import android.content.res.ColorStateList
import android.view.View
import android.widget.Toast
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyModelClass
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.database.entity.profile.enforcement.ProfileEnforcement
import com.lanvolix.anixartd.databinding.ItemProfileEnforcementBinding
import com.lanvolix.anixartd.ui.controller.main.profile.health.ProfileHealthUiController
import com.lanvolix.anixartd.ui.model.ViewBindingModel
import com.lanvolix.anixartd.utils.time.Time
import com.lanvolix.anixartd.utils.ui.resolveColor
import com.lanvolix.anixartd.utils.ui.setOnClick
import com.lanvolix.anixartd.utils.ui.setVisible

@EpoxyModelClass
abstract class ProfileEnforcementModel : ViewBindingModel<ItemProfileEnforcementBinding> {
    constructor(layoutId: Int) : super(layoutId)

    @EpoxyAttribute
    @JvmField
    var listener: ProfileHealthUiController.Listener? = null

    @EpoxyAttribute
    @JvmField
    var enforcementId: Long = 0

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException. Together
     * with appealType, it picks the appeal button's text and tint.
     */
    @EpoxyAttribute
    lateinit var appealStatus: ProfileEnforcement.AppealStatus

    /**
     * Unix time in seconds, since bindAppealButton compares it with currentTimeMillis / 1000; null
     * means no deadline.
     */
    @EpoxyAttribute
    @JvmField var appealDeadline: Long? = null

    @EpoxyAttribute
    @JvmField var sinceDate: Long = 0

    @EpoxyAttribute
    @JvmField var enforcementDate: Long? = null

    @EpoxyAttribute
    @JvmField var iconRes: Int = 0

    @EpoxyAttribute
    @JvmField var colorRes: Int = 0

    @EpoxyAttribute
    @JvmField var titleRes: Int? = null

    @EpoxyAttribute
    @JvmField var messageRes: Int? = null

    @EpoxyAttribute
    @JvmField var fallbackText: String? = null

    /**
     * Spread as format arguments into titleRes. It must be assigned even when titleRes is null,
     * because bindChanges compares it.
     */
    @EpoxyAttribute
    lateinit var formatArgs: List<String>

    /**
     * Format arguments for messageRes; like formatArgs, it must be set because bindChanges
     * compares it.
     */
    @EpoxyAttribute
    lateinit var messageArgs: List<String>

    @EpoxyAttribute
    lateinit var appealType: ProfileEnforcement.AppealType

    @EpoxyAttribute
    @JvmField var isAppealable: Boolean = false

    final override fun bind(binding: ItemProfileEnforcementBinding) {
        val context = binding.root.context
        bindIcon(binding)
        bindTitle(binding)
        bindMessage(binding)

        binding.date.text = context.getString(R.string.since_date, Time.formatDate(sinceDate))
        bindAppealButton(binding)

        // Visibility and click handling both follow isAppealable. The other branch removes the
        // handler so a recycled view cannot call onEnforcement for a different entry.
        val detailsButton = binding.details
        detailsButton.setVisible(isAppealable, false)
        if (isAppealable) {
            setOnClick({
                listener?.onEnforcement(enforcementId)
            }, detailsButton)
        } else {
            detailsButton.setOnClickListener(null)
        }
    }

    /**
     * Clears both click handlers set during binding so a recycled view holds no reference to this
     * model's listener.
     */
    final override fun unbind(binding: ItemProfileEnforcementBinding) {
        binding.appeal.setOnClickListener(null)
        binding.details.setOnClickListener(null)
    }

    final override fun bindChanges(binding: ItemProfileEnforcementBinding, model: EpoxyModel<*>) {
        // Indices match the blocks in bindPartial
        val partialChanges = mutableListOf<Int>()
        if (model !is ProfileEnforcementModel) return

        if (iconRes != model.iconRes) partialChanges.add(0)
        if (colorRes != model.colorRes) partialChanges.add(1)
        // Index 2 covers the title resource and its arguments because bindTitle formats them
        // together; index 3 likewise groups everything bindMessage reads.
        if (titleRes != model.titleRes || formatArgs != model.formatArgs) partialChanges.add(2)
        if (
            messageRes != model.messageRes ||
            messageArgs != model.messageArgs ||
            fallbackText != model.fallbackText
        ) {
            partialChanges.add(3)
        }
        if (sinceDate != model.sinceDate) partialChanges.add(4)
        if (appealType != model.appealType) partialChanges.add(6)
        if (appealStatus != model.appealStatus) partialChanges.add(7)
        if (enforcementDate != model.enforcementDate) partialChanges.add(8)
        if (appealDeadline != model.appealDeadline) partialChanges.add(9)
        if (isAppealable != model.isAppealable) partialChanges.add(10)

        if (partialChanges.isNotEmpty()) {
            bindPayloads(binding, partialChanges)
        }
    }

    final override fun bindPayloads(binding: ItemProfileEnforcementBinding, changes: List<Any>) {
        val context = binding.root.context
        // Indices 0 and 1 both lead to bindIcon, which sets the drawable and the tint in one call.
        if (changes.contains(0) || changes.contains(1)) {
            bindIcon(binding)
        }
        if (changes.contains(2)) {
            bindTitle(binding)
        }
        if (changes.contains(3)) {
            bindMessage(binding)
        }
        if (changes.contains(4)) {
            binding.date.text = context.getString(R.string.since_date, Time.formatDate(sinceDate))
        }
        // Indices 6, 7 and 9 each feed bindAppealButton, so any one of them rebuilds the whole
        // button.
        if (
            changes.contains(6) ||
            changes.contains(7) ||
            changes.contains(9)
        ) {
            bindAppealButton(binding)
        }
        if (changes.contains(10)) {
            val detailsButton = binding.details
            detailsButton.setVisible(isAppealable, false)
            if (isAppealable) {
                setOnClick({
                    listener?.onEnforcement(enforcementId)
                }, detailsButton)
            } else {
                detailsButton.setOnClickListener(null)
            }
        }
    }

    fun bindIcon(binding: ItemProfileEnforcementBinding) {
        val context = binding.root.context
        binding.icon.setImageDrawable(AppCompatResources.getDrawable(context, iconRes))

        binding.iconOverlay.backgroundTintList = ColorStateList.valueOf(
            ContextCompat.getColor(
                context,
                colorRes,
            ),
        )
    }

    /**
     * Writes the title into the message view. A null titleRes gives an empty string, and
     * formatArgs are passed as varargs, so args ["3"] fill a %1$s placeholder.
     */
    fun bindTitle(binding: ItemProfileEnforcementBinding) {
        val context = binding.root.context
        binding.message.text =
            titleRes?.let { context.getString(it, *formatArgs.toTypedArray()) }
                ?: ""
    }

    /**
     * Prefers messageRes formatted with messageArgs, and uses fallbackText only when messageRes is
     * null and fallbackText is non-empty. With neither, message is null and the reason view is
     * hidden with empty text.
     */
    fun bindMessage(binding: ItemProfileEnforcementBinding) {
        val context = binding.root.context
        val message = messageRes
            ?.let { context.getString(it, *messageArgs.toTypedArray()) }
            ?: fallbackText?.takeIf { it.isNotEmpty() }

        binding.reason.setVisible(!message.isNullOrEmpty(), false)
        binding.reason.text = message.orEmpty()
    }

    fun bindAppealButton(binding: ItemProfileEnforcementBinding) {
        val view = binding.root
        val appealButton = binding.appeal
        val context = view.context

        // NOT_AVAILABLE hides the button. Alpha and the click handler are reset so a recycled view
        // keeps neither the dimming nor an old appeal action.
        if (appealType == ProfileEnforcement.AppealType.NOT_AVAILABLE) {
            appealButton.visibility = View.GONE
            appealButton.alpha = 1f
            appealButton.setOnClickListener(null)
            return
        }

        // Only MESSAGE and ADJUSTMENT have texts, one per status; any other type or status yields
        // null, and the button is hidden below.
        val appealTextRes = when (appealType) {
            ProfileEnforcement.AppealType.MESSAGE -> when (appealStatus) {
                ProfileEnforcement.AppealStatus.NOT_SUBMITTED -> R.string.appeal_message_submit
                ProfileEnforcement.AppealStatus.SUBMITTED -> R.string.appeal_message_submitted
                ProfileEnforcement.AppealStatus.ACCEPTED -> R.string.appeal_message_accepted
                ProfileEnforcement.AppealStatus.REJECTED -> R.string.appeal_message_rejected
                else -> null
            }

            ProfileEnforcement.AppealType.ADJUSTMENT -> when (appealStatus) {
                ProfileEnforcement.AppealStatus.NOT_SUBMITTED -> R.string.appeal_adjustment_submit
                ProfileEnforcement.AppealStatus.SUBMITTED -> R.string.appeal_adjustment_submitted
                ProfileEnforcement.AppealStatus.ACCEPTED -> R.string.appeal_adjustment_accepted
                ProfileEnforcement.AppealStatus.REJECTED -> R.string.appeal_adjustment_rejected
                else -> null
            }

            else -> null
        }

        val textRes = appealTextRes
        if (textRes == null) {
            appealButton.visibility = View.GONE
            appealButton.alpha = 1f
            appealButton.setOnClickListener(null)
            return
        }

        // Accepted appeals use green, rejected ones use the theme's invertBlackWhiteColor
        // attribute, and every other status uses the accent color.
        val tintList = when (appealStatus) {
            ProfileEnforcement.AppealStatus.ACCEPTED ->
                ContextCompat.getColorStateList(context, R.color.green_primary)

            ProfileEnforcement.AppealStatus.REJECTED ->
                ColorStateList.valueOf(context.resolveColor(R.attr.invertBlackWhiteColor))

            else ->
                ContextCompat.getColorStateList(context, R.color.colorAccent)
        }

        // Both sides are in seconds, and only an unsubmitted appeal can expire. With
        // appealDeadline 500 and now 600, NOT_SUBMITTED gives isDeadlineExpired true; a null
        // deadline never expires.
        val currentTimestamp = System.currentTimeMillis() / 1000
        val isDeadlineExpired = appealStatus == ProfileEnforcement.AppealStatus.NOT_SUBMITTED &&
                appealDeadline?.let { currentTimestamp > it } == true
        // Dimmed to 0.3 alpha when the deadline has expired or the appeal is SUBMITTED; ACCEPTED
        // and REJECTED stay at full alpha.
        val isDisabled = isDeadlineExpired || appealStatus == ProfileEnforcement.AppealStatus.SUBMITTED

        appealButton.visibility = View.VISIBLE
        appealButton.setText(textRes)
        appealButton.backgroundTintList = tintList
        appealButton.alpha = if (isDisabled) 0.3f else 1f
        // The button stays clickable even when dimmed. An expired deadline shows a toast, a
        // SUBMITTED appeal does nothing, and every other shown state calls onAppealEnforcement.
        setOnClick({
            if (isDeadlineExpired) {
                Toast.makeText(context, R.string.profile_appeal_unavailable, Toast.LENGTH_SHORT).show()
            } else if (!isDisabled) {
                listener?.onAppealEnforcement(enforcementId)
            }
        }, appealButton)
    }
}
