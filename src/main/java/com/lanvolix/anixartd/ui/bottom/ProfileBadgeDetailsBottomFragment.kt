package com.lanvolix.anixartd.ui.bottom

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.TooltipCompat
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.ColorUtils
import androidx.core.view.updateLayoutParams
import androidx.transition.TransitionManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.database.entity.profile.Badge
import com.lanvolix.anixartd.databinding.BottomSheetProfileBadgeBinding
import com.lanvolix.anixartd.ui.view.spoiler.SpoilerRevealGroup
import com.lanvolix.anixartd.utils.time.Time
import com.lanvolix.anixartd.utils.ui.BadgeAwardText
import com.lanvolix.anixartd.utils.ui.BadgeRarityStyle
import com.lanvolix.anixartd.utils.ui.bindBadgeRarity
import com.lanvolix.anixartd.utils.ui.formatOwnership
import com.lanvolix.anixartd.utils.ui.hide
import com.lanvolix.anixartd.utils.ui.loadImage
import com.lanvolix.anixartd.utils.ui.loadImageSized
import com.lanvolix.anixartd.utils.ui.setOnClick
import com.lanvolix.anixartd.utils.ui.setVisible
import dagger.hilt.android.AndroidEntryPoint
import unnamed.ActionDispatchFunction
import unnamed.BadgeBindingErrorListener
import unnamed.LottieFadeInListener
import unnamed.FeedHandler
import unnamed.ViewActionDispatcher
import unnamed.ViewActionFunction0
import kotlin.math.roundToInt

/**
 * Bottom sheet с подробностями значка профиля; цвет превью берётся из [BadgeRarityStyle].
 */
@AndroidEntryPoint
class ProfileBadgeDetailsBottomFragment :
    Hilt_ProfileBadgeDetailsBottomFragment<BottomSheetProfileBadgeBinding>(BottomSheetProfileBadgeBinding::class) {

    /** Режим, в котором открыта шторка (0–4). */
    private var mode: Int = 0
    private var concealed: Boolean = false

    @JvmField var badge: Badge? = null
    private var selected: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            (it.getSerializable("BADGE_VALUE") as? Badge)?.let { incomingBadge ->
                badge = incomingBadge
            }
            selected = it.getBoolean("SELECTED_VALUE")
            mode = it.getInt("MODE_VALUE", 0)
            concealed = it.getBoolean("CONCEALED_VALUE")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // Opens fully expanded. With skipCollapsed, dragging down dismisses the sheet instead of
        // stopping at the collapsed height.
        val dialog = dialog as BottomSheetDialog
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        dialog.behavior.skipCollapsed = true
        return binding.root
    }

    override fun onDestroyView() {
        // Pending transitions are ended before the view goes away, so their end callbacks do not
        // touch a released binding. This is skipped when the coordinator is no longer attached.
        dialog?.findViewById<View>(com.lanvolix.anixartd.R.id.coordinator)?.let { coordinator ->
            if (coordinator.isAttachedToWindow) {
                TransitionManager.endTransitions(coordinator as ViewGroup)
            }
        }
        // Stops any running fade-in before the binding is released.
        binding.iconAnim.animate().cancel()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Without a badge argument there is nothing to show, so the sheet closes at once.
        val value = badge ?: return dismiss()
        val context = view.context
        // Locked only in mode 3, for a badge the user does not own, when it was opened with
        // `concealed`. The name, description and icon are then masked and the award and date are
        // not shown.
        val locked = mode == 3 && !value.isOwned && concealed
        val ownedManage = mode == 3 && value.isOwned
        val profileStrip = (mode == 1 || mode == 4)
        // Setting is possible in modes 0 and 4, and in mode 3 only for a badge the user owns.
        val canSet = (mode == 0 || mode == 4 || ownedManage)
        // In mode 2, or in mode 3 for a badge the user does not own, there is nothing to set. The
        // unselect button then acts as Close instead.
        val sameSetTarget = mode == 2 || (mode == 3 && !value.isOwned)

        with(binding) {
            bindBadgeRarity(sheet, dragHandle, badge, tvRarity, value.rarity.orEmpty())
            val rarityColor = ContextCompat.getColor(context, BadgeRarityStyle.forRarity(value.rarity).colorRes)
            // Keeps the rarity colour at 55% of its alpha. For example, an opaque 255 becomes 140
            // (140.25 rounded).
            val mutedMask = ColorUtils.setAlphaComponent(
                rarityColor, (Color.alpha(rarityColor) * 0.55f).roundToInt()
            )
            iconSpoiler.spoilerColor = mutedMask
            tvName.spoilerColor = mutedMask
            tvDescription.spoilerColor = mutedMask
            iconSpoiler.setSpoilerShown(locked, animated = false)
            // Inside `with(binding)`, `badge` is the binding's view, not the fragment field.
            badge.contentDescription = if (locked) getString(R.string.badge_hidden) else null

            // Type 0 is a static image. Any other type loads a Lottie animation from the URL and
            // plays it only when not locked.
            if (value.type == 0) {
                iconAnim.cancelAnimation(); iconAnim.hide()
                icon.visibility = View.VISIBLE
                icon.loadImage(value.badgeUrl)
            } else {
                icon.hide(); iconAnim.visibility = View.VISIBLE
                iconAnim.setFailureListener { BadgeBindingErrorListener(this, 2).onResult(it) }
                val lottieFadeIn = LottieFadeInListener(iconAnim, context)
                iconAnim.addLottieOnCompositionLoadedListener(lottieFadeIn)
                iconAnim.setAnimationFromUrl(value.badgeUrl)
                if (!locked) iconAnim.playAnimation()
            }

            tvName.setSpoilerText(value.name, locked, false)
            val description = value.description?.trim().orEmpty()
            tvDescription.setVisible(description.isNotEmpty(), false); tvDescription.setSpoilerText(description, locked, false)
            if (locked) {
                SpoilerRevealGroup(iconSpoiler, tvName, tvDescription).listener =
                    ViewActionFunction0(this@ProfileBadgeDetailsBottomFragment, 0)
            }

            // Shown only when `isAvailable` is explicitly false. A null value does not count as
            // unavailable.
            tvAvailability.setVisible(!value.isOwned && value.isAvailable == false, false)
            val ownership = formatOwnership(context, value.ownershipPercentage)
            tvOwnershipPercentage.setVisible(ownership != null, false)
            tvOwnershipPercentage.text = ownership

            // The award explanation is dropped in mode 2 and while locked, so no button or card is
            // set up.
            val awardRaw = if (mode == 2 || locked) null else value.award
            // Blank fields fall back to generic strings. With a title and an episode you get the
            // title plus an episode subtitle. With only an episode you get the generic phrase plus
            // the episode name.
            val detail: BadgeAwardText? = when (awardRaw?.trigger) {
                "EPISODE_WATCHED" -> {
                    val releaseTitle = awardRaw?.releaseTitle?.takeIf { it.isNotBlank() }
                    val episodeName = awardRaw?.episodeName?.takeIf { it.isNotBlank() }
                    val releasePhrase = context.getString(R.string.badge_award_episode_title)
                    when {
                        releaseTitle != null && episodeName != null -> BadgeAwardText(
                            releaseTitle, context.getString(R.string.badge_award_episode_subtitle, episodeName)
                        )
                        releaseTitle != null -> BadgeAwardText(releaseTitle, releasePhrase)
                        episodeName != null -> BadgeAwardText(releasePhrase, episodeName)
                        else -> BadgeAwardText(releasePhrase, null)
                    }
                }
                "PROFILE_LIST_STATUS" -> {
                    val releaseTitle = awardRaw?.releaseTitle?.takeIf { it.isNotBlank() }
                    // Only statuses 1–5 map to a list tab name. Any other value gives no subtitle.
                    val statusName = awardRaw?.profileListStatus?.let { status ->
                        when (status) {
                            1 -> R.string.tab_title_watching
                            2 -> R.string.tab_title_plans
                            3 -> R.string.tab_title_completed
                            4 -> R.string.tab_title_hold_on
                            5 -> R.string.tab_title_dropped
                            else -> null
                        }
                    }?.let(context::getString)
                    val fallbackTitle = context.getString(R.string.badge_award_list_title)
                    val fallbackSubtitle = statusName?.let {
                        context.getString(R.string.badge_award_list_subtitle, it)
                    }
                    when {
                        releaseTitle != null && fallbackSubtitle != null -> {
                            BadgeAwardText(releaseTitle, fallbackSubtitle)
                        }
                        releaseTitle != null -> {
                            BadgeAwardText(releaseTitle, fallbackTitle)
                        }
                        fallbackSubtitle != null -> {
                            BadgeAwardText(fallbackTitle, fallbackSubtitle)
                        }
                        else -> {
                            BadgeAwardText(fallbackTitle, null)
                        }
                    }
                }
                "MANUAL" -> {
                    BadgeAwardText(context.getString(R.string.badge_award_manual), null)
                }
                "CLAIM_CODE" -> {
                    BadgeAwardText(context.getString(R.string.badge_award_code), null)
                }
                else -> {
                    null
                }
            }
            awardCard.hide()
            btnHowObtained.setVisible(detail != null, false); btnHowObtained.setText(if (profileStrip) R.string.badge_why_obtained else R.string.badge_how_obtained)
            detail?.let { data ->
                setOnClick(ViewActionDispatcher(this@ProfileBadgeDetailsBottomFragment, 0), btnHowObtained)
                tvAwardText.text = data.text; tvAwardDetail.setVisible(data.subtitle != null, false); tvAwardDetail.text = data.subtitle
                // Medium weight is used when a subtitle follows, and the default typeface
                // otherwise.
                tvAwardText.typeface = if (data.subtitle != null) {
                    ResourcesCompat.getFont(context, R.font.roboto_medium)
                } else Typeface.DEFAULT

                // A non-blank release image replaces the trigger icon.
                val releaseImage = awardRaw?.releaseImage?.takeIf { it.isNotBlank() }
                awardPoster.setVisible(releaseImage != null, false)
                awardIcon.setVisible(releaseImage == null, false)
                if (releaseImage != null) ivAwardPoster.loadImageSized(releaseImage)
                else ivAwardIcon.setImageResource(when (awardRaw?.trigger) {
                    "EPISODE_WATCHED" -> R.drawable.ic_play_circle
                    "PROFILE_LIST_STATUS" -> R.drawable.ic_bookmarks
                    "CLAIM_CODE" -> R.drawable.ic_link
                    "MANUAL" -> R.drawable.ic_stars
                    else -> R.drawable.ic_info_outline
                })

                awardTextLayout.updateLayoutParams<LinearLayout.LayoutParams> {
                    // The text aligns to the top beside a poster, and is centred beside the
                    // smaller icon.
                    gravity = if (releaseImage != null) Gravity.TOP else Gravity.CENTER_VERTICAL
                }
                // Only a positive release id makes the row clickable and shows the chevron.
                val releaseId = awardRaw?.releaseId?.takeIf { it > 0L }
                ivAwardChevron.setVisible(releaseId != null, false)
                awardLayout.isClickable = releaseId != null
                releaseId?.let { id ->
                    setOnClick(FeedHandler(10, id, this@ProfileBadgeDetailsBottomFragment), awardLayout)
                }
            }
            // Formatted as dd.MM.yyyy. A zero timestamp keeps the row hidden.
            val timestamp = if (locked || mode == 2) null
            else getString(R.string.achievement_time, Time.formatWithPattern(value.timestamp, "dd.MM.yyyy"))
            tvTimestamp.setVisible(!locked && mode != 2 && value.timestamp != 0L, false)
            tvTimestamp.text = timestamp

            // Exactly one of the select and unselect buttons is visible, because the two
            // conditions are exact complements.
            btnSelect.setVisible(!sameSetTarget && (!canSet || !selected), false)
            btnUnselect.setVisible(sameSetTarget || (canSet && selected), false)
            btnUnselect.setText(if (sameSetTarget) R.string.close else R.string.badge_unset)
            btnShowcase.setVisible(mode == 1 || canSet, false)
            btnOpenCollection.setVisible(ownedManage, false)
            btnShowcase.setIconResource(if (value.isShowcased) R.drawable.ic_pin_off_outline else R.drawable.ic_pin_outline)
            btnShowcase.contentDescription = getString(if (value.isShowcased) R.string.badge_unpin_showcase else R.string.badge_pin_showcase)
            TooltipCompat.setTooltipText(btnShowcase, btnShowcase.contentDescription)
            btnSelect.setText(if (mode == 1) R.string.badge_change else R.string.badge_set)

            setOnClick(ViewActionDispatcher(this@ProfileBadgeDetailsBottomFragment, 1), btnSelect)
            setOnClick(ActionDispatchFunction(this@ProfileBadgeDetailsBottomFragment, sameSetTarget, 4), btnUnselect)
            setOnClick(ViewActionDispatcher(this@ProfileBadgeDetailsBottomFragment, 2), btnShowcase)
            setOnClick(ViewActionDispatcher(this@ProfileBadgeDetailsBottomFragment, 3), btnOpenCollection)
        }
    }

    companion object {
        /**
         * A null badge is allowed, but the sheet then dismisses itself on view creation.
         */
        fun newInstance(badge: Badge?, isSelected: Boolean, mode: Int, concealed: Boolean = false) = ProfileBadgeDetailsBottomFragment().apply {
            arguments = Bundle().apply {
                putSerializable("BADGE_VALUE", badge)
                putBoolean("SELECTED_VALUE", isSelected)
                putInt("MODE_VALUE", mode)
                putBoolean("CONCEALED_VALUE", concealed)
            }
        }

    }

}
