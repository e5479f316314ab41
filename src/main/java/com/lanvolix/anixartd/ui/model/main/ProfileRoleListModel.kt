/*
 * Binds one user row in a role list: nickname, avatar, description indicator, verified mark, and a
 * badge shown either as a static image or as an animation. It also fills a flexbox with coloured
 * role chips, each of which reports its role on tap. bind redraws everything. bindChanges compares
 * this model with the previously bound one, collects an integer key for each differing group of
 * fields and hands them to bindPayloads, which redraws only those sections. bindPayloads repeats
 * bind's code section by section, so any change to one must be copied to the other.
 */
package com.lanvolix.anixartd.ui.model.main

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.LayoutRes
import androidx.appcompat.content.res.AppCompatResources
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyModelClass
import com.google.android.flexbox.FlexboxLayout
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.database.entity.profile.RoleDto
import com.lanvolix.anixartd.databinding.ItemProfileRoleBadgeBinding
import com.lanvolix.anixartd.databinding.ItemProfileRoleListBinding
import com.lanvolix.anixartd.ui.controller.main.ProfileRoleListUiController
import com.lanvolix.anixartd.ui.model.ViewBindingModel
import com.lanvolix.anixartd.utils.ui.hide
import com.lanvolix.anixartd.utils.ui.loadAvatar
import com.lanvolix.anixartd.utils.ui.loadImage
import com.lanvolix.anixartd.utils.ui.setVisible

@EpoxyModelClass
abstract class ProfileRoleListModel(
    @LayoutRes layoutRes: Int
) : ViewBindingModel<ItemProfileRoleListBinding>(layoutRes) {

    /**
     * These keys are the payload markers passed from bindChanges to bindPayloads. They only need
     * to be distinct from each other.
     */
    companion object {
        const val KEY_NICKNAME = 0
        const val KEY_AVATAR_URL = 1
        const val KEY_HAS_DESCRIPTION = 2
        const val KEY_ANIMATION = 3
        const val KEY_VERIFIED = 4
        const val KEY_ROLES = 5
    }

    @JvmField @EpoxyAttribute var listener: ProfileRoleListUiController.Listener? = null

    @JvmField @EpoxyAttribute var userId: Long? = null
    @JvmField @EpoxyAttribute var avatarUrl: String? = null
    @JvmField @EpoxyAttribute var nickname: String? = null
    @JvmField @EpoxyAttribute var hasDescription = false
    @JvmField @EpoxyAttribute var animationUrl: String? = null
    @JvmField @EpoxyAttribute var animationType: Int? = null
    @JvmField @EpoxyAttribute var verified = false
    @JvmField @EpoxyAttribute var roles: List<RoleDto>? = null
    @JvmField @EpoxyAttribute var subtitle: String? = null

    override fun bind(binding: ItemProfileRoleListBinding) {
        val context = binding.root.context

        binding.login.text = nickname

        if (avatarUrl != null)
            binding.avatar.loadAvatar(avatarUrl!!)

        binding.online.setVisible(hasDescription, false)

        // The container is emptied first so that rebinding a recycled view does not add the chips
        // a second time.
        val parent = binding.root.findViewById<FlexboxLayout>(R.id.rolesContainer)!!
        parent.removeAllViews()

        // roles must be non-null, or the !! throws. An empty list leaves the container empty.
        roles!!.forEach { role ->
            val itemBinding = ItemProfileRoleBadgeBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )

            // The chip is inflated against the parent but not attached to it, so it gets the
            // parent's layout params and is added explicitly below.
            val view = itemBinding.root

            itemBinding.name.text = role.name
            view.setOnClickListener {
                listener?.onRoleClick(role)
            }

            // Role colour is stored as hex without the leading '#'
            try {
                // For example, "4CAF50" becomes "#4CAF50" and tints the chip background, dot and
                // label alike. A bad or null colour ("#null") throws IllegalArgumentException, and
                // the chip keeps its layout defaults.
                val color = Color.parseColor("#" + role.color)
                val drawable = AppCompatResources.getDrawable(context, R.drawable.button_role)!!
                drawable.setTint(color)
                view.background = drawable
                itemBinding.dot.setColorFilter(color)
                itemBinding.name.setTextColor(color)
            } catch (_: Exception) {}

            // Only the bottom margin is replaced. The other three margins keep the values the
            // params already had.
            parent.addView(view)
            (view.layoutParams as? ViewGroup.MarginLayoutParams)?.let { params ->
                params.setMargins(
                    params.leftMargin,
                    params.topMargin,
                    params.rightMargin,
                    context.resources.getDimensionPixelSize(R.dimen.role_badge_padding_bottom)
                )
            }
        }

        // Badge choice works as follows. With no userId or an empty URL, both views are hidden.
        // With animationType 0, the URL is loaded as a still image. Any other type, including
        // null, plays the URL as an animation.
        if (userId == null || animationUrl.isNullOrEmpty()) {
            binding.badge.hide()
            binding.badgeAnimation.hide()
        } else if (animationType != null && animationType == 0) {
            binding.badgeAnimation.hide()
            binding.badge.visibility = View.VISIBLE
            binding.badge.loadImage(animationUrl!!)
        } else {
            binding.badge.hide()
            binding.badgeAnimation.visibility = View.VISIBLE
            // The animation view is hidden if loading fails.
            binding.badgeAnimation.setFailureListener { binding.badgeAnimation.hide() }
            binding.badgeAnimation.setAnimationFromUrl(animationUrl!!)
        }

        binding.verified.setVisible(verified, false)

        binding.root.setOnClickListener {
            // The listener receives this model itself.
            listener?.onClick(this)
        }
    }

    // Rebinds only the parts that changed; falls back to a full bind otherwise
    override fun bindChanges(binding: ItemProfileRoleListBinding, model: EpoxyModel<*>) {
        val keys = ArrayList<Int>()
        // A previous model of another type cannot be compared field by field, so a full bind runs.
        if (model !is ProfileRoleListModel) return bind(binding)
        if (nickname != model.nickname) keys.add(KEY_NICKNAME)
        if (avatarUrl != model.avatarUrl) keys.add(KEY_AVATAR_URL)
        if (hasDescription != model.hasDescription) keys.add(KEY_HAS_DESCRIPTION)
        // The badge branch depends on all three fields, so a change in any of them redraws the
        // badge.
        if (userId != model.userId || animationUrl != model.animationUrl || animationType != model.animationType) keys.add(KEY_ANIMATION)
        if (verified != model.verified) keys.add(KEY_VERIFIED)
        // List equality compares elements with RoleDto's equals.
        if (roles != model.roles) keys.add(KEY_ROLES)
        if (keys.isNotEmpty()) {
            bindPayloads(binding, keys)
        } else {
            // If no tracked field differs, a full bind runs instead, for example when only
            // listener or subtitle changed.
            bind(binding)
        }
    }

    override fun bindPayloads(
        binding: ItemProfileRoleListBinding,
        payloads: List<Any>
    ) {
        val context = binding.root.context

        // Each section is checked on its own. Sections whose key is absent keep their current
        // views. The Int constants match the boxed keys added in bindChanges.
        if (payloads.contains(KEY_NICKNAME)) {
            binding.login.text = nickname
        }
        if (payloads.contains(KEY_AVATAR_URL)) {
            if (avatarUrl != null)
                binding.avatar.loadAvatar(avatarUrl!!)
        }
        if (payloads.contains(KEY_HAS_DESCRIPTION)) {
            binding.online.setVisible(hasDescription, false)
        }
        if (payloads.contains(KEY_ANIMATION)) {
            if (userId == null || animationUrl.isNullOrEmpty()) {
                binding.badge.hide()
                binding.badgeAnimation.hide()
            } else if (animationType != null && animationType == 0) {
                binding.badgeAnimation.hide()
                binding.badge.visibility = View.VISIBLE
                binding.badge.loadImage(animationUrl!!)
            } else {
                binding.badge.hide()
                binding.badgeAnimation.visibility = View.VISIBLE
                binding.badgeAnimation.setFailureListener { binding.badgeAnimation.hide() }
                binding.badgeAnimation.setAnimationFromUrl(animationUrl!!)
            }
        }
        if (payloads.contains(KEY_VERIFIED)) {
            binding.verified.setVisible(verified, false)
        }
        if (payloads.contains(KEY_ROLES)) {
            // These are the same steps as in bind: clear the container, then inflate, colour and
            // attach one chip per role.
            val parent = binding.root.findViewById<FlexboxLayout>(R.id.rolesContainer)!!
            parent.removeAllViews()

            roles!!.forEach { role ->
                val itemBinding = ItemProfileRoleBadgeBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                )

                val view = itemBinding.root

                itemBinding.name.text = role.name
                view.setOnClickListener {
                    listener?.onRoleClick(role)
                }

                try {
                    val color = Color.parseColor("#" + role.color)
                    val drawable = AppCompatResources.getDrawable(context, R.drawable.button_role)!!
                    drawable.setTint(color)
                    view.background = drawable
                    itemBinding.dot.setColorFilter(color)
                    itemBinding.name.setTextColor(color)
                } catch (_: Exception) {}

                parent.addView(view)
                (view.layoutParams as? ViewGroup.MarginLayoutParams)?.let { params ->
                    params.setMargins(
                        params.leftMargin,
                        params.topMargin,
                        params.rightMargin,
                        context.resources.getDimensionPixelSize(R.dimen.role_badge_padding_bottom)
                    )
                }
            }
        }
    }

    override fun getDefaultLayout(): Int {
        return R.layout.item_profile_role_list
    }
}
