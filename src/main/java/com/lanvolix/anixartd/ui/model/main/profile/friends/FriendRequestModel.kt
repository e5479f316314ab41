/*
 * Renders one friend-request row in an Epoxy list from a set of attributes and routes its clicks
 * to a Listener. bind fills every view in one pass. bindChanges compares the attributes with
 * another FriendRequestModel, collects an index for each group that differs, and passes those
 * indices to bindPayloads, which repeats only the matching parts of bind. The index numbers are
 * the only link between bindChanges and bindPayloads, so both must keep the same numbering. Row
 * and button clicks report the model's id() as the profile id, so listeners receive whatever id
 * the model was given.
 */
package com.lanvolix.anixartd.ui.model.main.profile.friends

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyModelClass
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.databinding.ItemProfileFriendRequestBinding
import com.lanvolix.anixartd.ui.model.ViewBindingModel
import com.lanvolix.anixartd.utils.string.Plurals
import com.lanvolix.anixartd.utils.time.Time
import com.lanvolix.anixartd.utils.ui.hide
import com.lanvolix.anixartd.utils.ui.loadImage
import com.lanvolix.anixartd.utils.ui.setOnClick
import com.lanvolix.anixartd.utils.ui.setVisible

@EpoxyModelClass
abstract class FriendRequestModel : ViewBindingModel<ItemProfileFriendRequestBinding> {
    constructor(layoutId: Int) : super(layoutId)

    /**
     * Callbacks for the row; onAction receives the clicked button's view id, R.id.btn_positive or
     * R.id.btn_negative, as actionType.
     */
    interface Listener {
        fun onProfile(profileId: Long)

        fun onAction(actionType: Int, profileId: Long)

        fun onSecondaryAction(actionType: Int, profileId: Long)
    }

    /**
     * Left out of the model's hash, so a new listener instance on its own does not make the model
     * count as changed.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    @JvmField
    var listener: Listener? = null

    @EpoxyAttribute
    @JvmField
    var name: String? = null
    @EpoxyAttribute
    @JvmField
    var subtitle: String? = null
    @EpoxyAttribute
    @JvmField
    var avatarUrl: String? = null
    @EpoxyAttribute
    @JvmField
    var isOnline: Boolean = false
    @EpoxyAttribute
    @JvmField
    var friendsCount: Int = 0
    @EpoxyAttribute
    @JvmField
    var lastSeen: Long = 0
    @EpoxyAttribute
    @JvmField
    var sortOrder: Int = 0
    /**
     * String resources for the accept and reject buttons; 0 hides the matching button and skips
     * getString, which would throw for resource id 0.
     */
    @EpoxyAttribute
    @JvmField
    var statusRes: Int = 0
    @EpoxyAttribute
    @JvmField
    var messageRes: Int = 0
    @EpoxyAttribute
    @JvmField
    var placeholderRes: Int = 0
    @EpoxyAttribute
    @JvmField
    var isButtonVisible: Boolean = false
    @EpoxyAttribute
    @JvmField
    var badgeId: Long? = null
    @EpoxyAttribute
    @JvmField
    var description: String? = null
    @EpoxyAttribute
    @JvmField
    var avatarType: Int? = null

    final override fun bind(binding: ItemProfileFriendRequestBinding) {
        val btnReject = binding.btnNegative
        val btnAccept = binding.btnPositive
        val ivBadgeAnim = binding.ivBadgeAnim
        val ivBadge = binding.ivBadge

        val context = binding.root.context

        // A badge shows only when badgeId is set and avatarUrl is non-empty. avatarType 0 selects
        // the static image, and any other value selects the animated view, null included. For
        // example, avatarType null with a URL goes to the animation branch because null != 0.
        if (badgeId != null && !avatarUrl.isNullOrEmpty()) {
            if (avatarType == 0) {
                ivBadgeAnim.hide()
                ivBadge.visibility = View.VISIBLE
                ivBadge.loadImage(avatarUrl)
            } else {
                ivBadge.hide()
                ivBadgeAnim.visibility = View.VISIBLE
                // If the animation fails to load, the animated view is hidden so no badge is
                // shown.
                ivBadgeAnim.setFailureListener {
                    binding.ivBadgeAnim.hide()
                }
                ivBadgeAnim.setAnimationFromUrl(avatarUrl)
            }
        } else {
            // Both badge views are hidden so a recycled row keeps no badge from an earlier item.
            ivBadge.hide()
            ivBadgeAnim.hide()
        }

        binding.verified.setVisible(isButtonVisible, false)

        binding.login.setText(name)
        binding.avatar.loadImage(subtitle)
        binding.isOnline.setVisible(isOnline, false)
        // Visibility and text both follow statusRes; the text is set only when statusRes is
        // non-zero.
        btnAccept.setVisible(statusRes != 0, false)
        if (statusRes != 0) btnAccept.text = context.getString(statusRes)

        btnReject.setVisible(messageRes != 0, false)
        if (messageRes != 0) btnReject.text = context.getString(messageRes)

        // Each button reports its own view id together with the model's id().
        setOnClick({ listener?.onAction(R.id.btn_positive, id()) }, btnAccept)
        setOnClick({ listener?.onAction(R.id.btn_negative, id()) }, btnReject)

        // Hidden when friendsCount is 0 or negative, though the text is still assigned either way.
        binding.subtitle.setVisible(friendsCount > 0, false)
        binding.subtitle.text = Plurals.getPluralStringOrDefault(
            context,
            friendsCount,
            R.plurals.friend_count,
            R.string.friends_zero
        )

        // A lastSeen of 0 or less hides the second subtitle, but its relative-time text is still
        // computed.
        binding.subtitle2.setVisible(lastSeen > 0, false)
        binding.subtitle2.text = Time.getRelativeTime(context, lastSeen)

        binding.root.setOnClickListener {
            listener?.onProfile(id())
        }
    }

    /**
     * Clears the row click handler so a recycled view does not call back into this model's
     * listener.
     */
    final override fun unbind(binding: ItemProfileFriendRequestBinding) {
        binding.root.setOnClickListener(null)
    }

    final override fun bindChanges(binding: ItemProfileFriendRequestBinding, model: EpoxyModel<*>) {
        // Indices match the blocks in bindPartial
        val partialChanges = mutableListOf<Int>()

        // Only another FriendRequestModel is compared; any other model type leaves the views as
        // they are.
        if (model !is FriendRequestModel) return

        if (name != model.name) partialChanges.add(0)
        if (subtitle != model.subtitle) partialChanges.add(1)
        if (isOnline != model.isOnline) partialChanges.add(2)
        if (friendsCount != model.friendsCount) partialChanges.add(3)
        if (lastSeen != model.lastSeen) partialChanges.add(4)
        if (statusRes != model.statusRes) partialChanges.add(5)
        if (messageRes != model.messageRes) partialChanges.add(6)
        // Index 7 groups badgeId, avatarUrl and avatarType because the badge block in bindPayloads
        // reads all three together.
        if (badgeId != model.badgeId || avatarUrl != model.avatarUrl || avatarType != model.avatarType) partialChanges.add(7)
        if (isButtonVisible != model.isButtonVisible) partialChanges.add(8)

        // With no differences, bindPayloads is skipped entirely.
        if (partialChanges.isNotEmpty()) {
            bindPayloads(binding, partialChanges)
        }
    }

    /**
     * Each index from bindChanges reruns one block of bind. For example, changes [3, 7] refresh
     * only the friend count label and the badge views.
     */
    public final override fun bindPayloads(binding: ItemProfileFriendRequestBinding, changes: List<Any>) {
        val btnReject = binding.btnNegative
        val btnAccept = binding.btnPositive
        val ivBadgeAnim = binding.ivBadgeAnim
        val ivBadge = binding.ivBadge

        val context = binding.root.context

        if (changes.contains(0)) {
            binding.login.setText(name)
        }
        if (changes.contains(1)) {
            binding.avatar.loadImage(subtitle)
        }
        if (changes.contains(2)) {
            binding.isOnline.setVisible(isOnline, false)
        }
        if (changes.contains(3)) {
            binding.subtitle.setVisible(friendsCount > 0, false)
            binding.subtitle.text = Plurals.getPluralStringOrDefault(
                context,
                friendsCount,
                R.plurals.friend_count,
                R.string.friends_zero
            )
        }
        if (changes.contains(4)) {
            binding.subtitle2.setVisible(lastSeen > 0, false)
            binding.subtitle2.text = Time.getRelativeTime(context, lastSeen)
        }
        if (changes.contains(5)) {
            btnAccept.setVisible(statusRes != 0, false)
            if (statusRes != 0) btnAccept.text = context.getString(statusRes)
        }
        if (changes.contains(6)) {
            btnReject.setVisible(messageRes != 0, false)
            if (messageRes != 0) btnReject.text = context.getString(messageRes)
        }
        if (changes.contains(7)) {
            if (badgeId != null && !avatarUrl.isNullOrEmpty()) {
                if (avatarType == 0) {
                    ivBadgeAnim.hide()
                    ivBadge.visibility = View.VISIBLE
                    ivBadge.loadImage(avatarUrl)
                } else {
                    ivBadge.hide()
                    ivBadgeAnim.visibility = View.VISIBLE
                    ivBadgeAnim.setFailureListener {
                        binding.ivBadgeAnim.hide()
                    }
                    ivBadgeAnim.setAnimationFromUrl(avatarUrl)
                }
            } else {
                ivBadge.hide()
                ivBadgeAnim.hide()
            }
        }
        if (changes.contains(8)) {
            binding.verified.setVisible(isButtonVisible, false)
        }
    }

    public final override fun getDefaultLayout(): Int = R.layout.item_profile_friend_request
}
