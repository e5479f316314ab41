/*
 * Binds one channel profile row in an Epoxy list. The row has a title, a banner, a badge (a static
 * image or an animation loaded from a URL), a verified icon, a subtitle built from a string
 * resource and an optional date, and action buttons chosen by mode. A full bind sets every part
 * from the public fields. On a rebind with a previous model, bindChanges compares each field,
 * collects an integer key for each one that differs and passes the keys to bindPayloads, which
 * redraws only the matching parts. Taps on the row, the delete icon and the popup menu items go to
 * the Listener, and each one reports subscriberCount.
 */
package com.lanvolix.anixartd.ui.model.main.channels

import android.view.Gravity
import android.view.Menu
import android.view.View
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.annotation.MenuRes
import androidx.annotation.StringRes
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuPopupHelper
import androidx.appcompat.widget.PopupMenu
import com.airbnb.epoxy.EpoxyModel
import com.lanvolix.anixartd.databinding.ItemChannelProfileBinding
import com.lanvolix.anixartd.ui.model.ViewBindingModel
import com.lanvolix.anixartd.utils.time.Time
import com.lanvolix.anixartd.utils.ui.hide
import com.lanvolix.anixartd.utils.ui.loadImage
import com.lanvolix.anixartd.utils.ui.loadImageInto
import com.lanvolix.anixartd.utils.ui.setVisible

/**
 * Abstract, so only a subclass is created; layoutId is passed unchanged to ViewBindingModel, whose
 * binding type here is ItemChannelProfileBinding.
 */
abstract class ChannelProfileModel(
    @LayoutRes layoutId: Int
) : ViewBindingModel<ItemChannelProfileBinding>(layoutId) {

    /**
     * Sets every part of the row from the current fields, using the same rules that bindPayloads
     * applies key by key, so a change to one must be mirrored in the other.
     */
    override fun bind(view: ItemChannelProfileBinding) {
        val context = view.root.context

        // texts
        view.loginText.text = title

        // banner
        view.avatar.loadImage(bannerUrl, withPlaceholder = false)

        // badge / animation: static image when imageType is 0, animation otherwise
        val avatarUrl = avatarUrl
        // The badge shows only when channelId is set and avatarUrl is non-empty; otherwise both
        // badge views are hidden, so a recycled view never keeps a stale badge. A null imageType
        // is not equal to 0, so it takes the animation branch.
        if (channelId != null && !avatarUrl.isNullOrEmpty()) {
            if (imageType != 0) {
                view.badge.hide()
                view.badgeAnim.visibility = View.VISIBLE
                // The failure listener is set before the load starts, so a URL that fails to load
                // hides the animation view instead of leaving an empty slot.
                view.badgeAnim.setFailureListener { view.badgeAnim.hide() }
                view.badgeAnim.setAnimationFromUrl(avatarUrl)
            } else {
                view.badgeAnim.hide()
                view.badge.visibility = View.VISIBLE
                loadImageInto(avatarUrl, view.badge)
            }
        } else {
            view.badge.hide()
            view.badgeAnim.hide()
        }

        // verified icon
        view.verifiedIcon.setVisible(showBadge, false)

        // date / subtitle
        val dateType = dateType
        // Local copies let Kotlin smart-cast the nullable fields to non-null inside the branches
        // below.
        val textResId = textResId
        val date = date
        // dateType 0 shows the bare string, 1 fills its placeholder with a relative time, and 2
        // fills it with a formatted date; null or any other value hides the description. For
        // example, dateType 1 with textResId and date both set gives getString(textResId,
        // relativeTime).
        when (dateType) {
            0 -> if (textResId != null) {
                view.description.text = context.getString(textResId)
                view.description.visibility = View.VISIBLE
            }

            // If date or textResId is null, neither text nor visibility is touched, so the
            // description keeps whatever an earlier bind left in it; the same holds for case 0
            // with a null textResId.
            1 -> if (date != null && textResId != null) {
                view.description.text = context.getString(
                    textResId, Time.getRelativeTime(context, date)
                )
                view.description.visibility = View.VISIBLE
            }

            // Time.formatDateWithYear gets two patterns, one without a year and one with it; the
            // helper chooses between them.
            2 -> if (date != null && textResId != null) {
                view.description.text = context.getString(
                    textResId,
                    Time.formatDateWithYear(date, "d MMM HH:mm", "d MMM yyyy HH:mm")
                )
                view.description.visibility = View.VISIBLE
            }

            else -> view.description.hide()
        }

        // visibility by mode
        when (mode) {
            0 -> {
                view.actionLayout.hide() // no action buttons
            }

            // Mode 1 shows the more icon and hides delete, and mode 2 does the reverse; any other
            // value leaves the action views as they were.
            1 -> {
                view.actionLayout.visibility = View.VISIBLE
                view.moreIcon.visibility = View.VISIBLE
                // The menu listeners are attached on each tap, so they always read the model's
                // current profile id and listener.
                view.moreIcon.setOnClickListener { anchor ->
                    showPopupMenu(
                        { menu ->
                            listener?.also { listener ->
                                for (i in 0 until menu.size()) {
                                    // Each loop pass captures its own item, so a click reports
                                    // that item's id; returning true marks the click as handled.
                                    val item = menu.getItem(i)
                                    item.setOnMenuItemClickListener {
                                        listener.onMenuItemSelected(item.itemId, subscriberCount)
                                        true
                                    }
                                }
                            }
                        }, anchor
                    )
                }
                view.deleteIcon.hide()
            }

            2 -> {
                view.actionLayout.visibility = View.VISIBLE
                view.moreIcon.hide()
                view.deleteIcon.visibility = View.VISIBLE
            }
        }

        // loading state
        view.contentLayout.alpha = if (loading) 0.5f else 1f

        // While loading, the content is drawn at half alpha and the container is disabled, so it
        // ignores taps; the delete icon is not disabled here.
        view.container.isEnabled = !loading
        // The listener is read at click time, so a null listener makes the tap do nothing.
        view.container.setOnClickListener {
            listener?.onProfile(subscriberCount)
        }
        view.deleteIcon.setOnClickListener {
            // The delete icon reports through onSubscribe with the profile id.
            listener?.onSubscribe(subscriberCount)
        }
    }

    /**
     * If previousModel is not a ChannelProfileModel, nothing is redrawn. Otherwise, only the parts
     * whose fields differ are passed on as keys.
     */
    override fun bindChanges(view: ItemChannelProfileBinding, previousModel: EpoxyModel<*>) {
        (previousModel as? ChannelProfileModel)?.also { previousModel ->
            val payloads = ArrayList<Int>().apply {
                // Keys: 0 title, 1 banner, 2 channelId/avatarUrl/imageType, 3 showBadge, 4 isVerified,
                // 5 isPinned, 6 dateType, 7 textResId, 8 date, 9 mode, 10 menuResId, 11 loading.
                if (title != previousModel.title) add(0)
                if (bannerUrl != previousModel.bannerUrl) add(1)
                // All three fields share key 2 because the badge branch depends on each of them.
                if (channelId != previousModel.channelId || avatarUrl != previousModel.avatarUrl ||
                    imageType != previousModel.imageType
                ) add(2)
                // showBadge drives the verified icon under key 3; isVerified and isPinned have
                // their own keys, but bindPayloads uses those only to redo the mode actions.
                if (showBadge != previousModel.showBadge) add(3)
                if (isVerified != previousModel.isVerified) add(4)
                if (isPinned != previousModel.isPinned) add(5)
                if (dateType != previousModel.dateType) add(6)
                if (textResId != previousModel.textResId) add(7)
                if (date != previousModel.date) add(8)
                if (mode != previousModel.mode) add(9)
                if (menuResId != previousModel.menuResId) add(10)
                if (loading != previousModel.loading) add(11)
            }
            if (payloads.isNotEmpty()) {
                bindPayloads(view, payloads)
            }
        }
    }

    /**
     * Keys are matched with contains, so payload objects that are not one of these integers are
     * ignored. Key 12 refreshes both the banner and the badge; bindChanges never adds it.
     */
    override fun bindPayloads(view: ItemChannelProfileBinding, payloads: List<Any>) {
        val context = view.root.context
        if (payloads.contains(0)) {
            view.loginText.text = title
        }
        if (payloads.contains(1) || payloads.contains(12)) {
            view.avatar.loadImage(bannerUrl, withPlaceholder = false)
        }

        if (payloads.contains(2) || payloads.contains(12)) {
            // badge / animation: static image when imageType is 0, animation otherwise
            val avatarUrl = avatarUrl
            if (channelId != null && !avatarUrl.isNullOrEmpty()) {
                if (imageType != 0) {
                    view.badge.hide()
                    view.badgeAnim.visibility = View.VISIBLE
                    view.badgeAnim.setFailureListener { view.badgeAnim.hide() }
                    view.badgeAnim.setAnimationFromUrl(avatarUrl)
                } else {
                    view.badgeAnim.hide()
                    view.badge.visibility = View.VISIBLE
                    loadImageInto(avatarUrl, view.badge)
                }
            } else {
                view.badge.hide()
                view.badgeAnim.hide()
            }
        }

        // verified icon
        if (payloads.contains(3)) {
            view.verifiedIcon.setVisible(showBadge, false)
        }

        // Any of the three keys rebuilds the whole subtitle, because each branch reads dateType,
        // textResId and date together.
        if (payloads.contains(6) || payloads.contains(7) || payloads.contains(8)) {
            // date / subtitle
            val dateType = dateType
            val textResId = textResId
            val date = date
            when (dateType) {
                0 -> if (textResId != null) {
                    view.description.text = context.getString(textResId)
                    view.description.visibility = View.VISIBLE
                }

                1 -> if (date != null && textResId != null) {
                    view.description.text = context.getString(
                        textResId, Time.getRelativeTime(context, date)
                    )
                    view.description.visibility = View.VISIBLE
                }

                2 -> if (date != null && textResId != null) {
                    view.description.text = context.getString(
                        textResId,
                        Time.formatDateWithYear(date, "d MMM HH:mm", "d MMM yyyy HH:mm")
                    )
                    view.description.visibility = View.VISIBLE
                }

                else -> view.description.hide()
            }
        }

        // mode-dependent actions
        if (payloads.contains(4) || payloads.contains(5) || payloads.contains(9) || payloads.contains(10)) {
            // visibility by mode
            when (mode) {
                // Keys 4, 5, 9 and 10 all redo this block; showPopupMenu itself reads menuResId
                // again at tap time.
                0 -> {
                    view.actionLayout.hide() // no action buttons
                }

                1 -> {
                    view.actionLayout.visibility = View.VISIBLE
                    view.moreIcon.visibility = View.VISIBLE
                    view.moreIcon.setOnClickListener { anchor ->
                        showPopupMenu(
                            { menu ->
                                listener?.also { listener ->
                                    for (i in 0 until menu.size()) {
                                        val item = menu.getItem(i)
                                        item.setOnMenuItemClickListener {
                                            listener.onMenuItemSelected(item.itemId, subscriberCount)
                                            true
                                        }
                                    }
                                }
                            }, anchor
                        )
                    }
                    view.deleteIcon.hide()
                }

                2 -> {
                    view.actionLayout.visibility = View.VISIBLE
                    view.moreIcon.hide()
                    view.deleteIcon.visibility = View.VISIBLE
                }
            }
        }


        // loading state
        if (payloads.contains(11)) {
            // Only alpha and the enabled state change here; the container's click listener from
            // the full bind stays in place.
            view.contentLayout.alpha = if (loading) 0.5f else 1f
            view.container.isEnabled = !loading
        }
    }

    /**
     * Clearing these listeners stops a recycled view from calling this model's listener; the more
     * icon's listener is replaced only when a later bind reaches mode 1.
     */
    override fun unbind(view: ItemChannelProfileBinding) {
        view.container.setOnClickListener(null)
        view.deleteIcon.setOnClickListener(null)
    }

    /**
     * Does nothing when menuResId is null. Otherwise it inflates that menu, lets action attach
     * item listeners, and shows the menu anchored to view.
     */
    fun showPopupMenu(action: ((menu: Menu) -> Unit), view: View) {
        menuResId?.also { menuResId ->
            val context = view.context

            // Creating the instance of PopupMenu
            val popup = PopupMenu(context, view, Gravity.NO_GRAVITY)

            // Inflating the Popup using xml file
            val menu = popup.menu as MenuBuilder
            popup.menuInflater.inflate(menuResId, menu)

            // Ids are recorded before action runs, so the dismiss handler can clear the listeners
            // of the top-level items; items inside submenus are not included.
            val itemIds = mutableListOf<Int>().apply {
                for (i in 0 until menu.size()) {
                    add(menu.getItem(i).itemId)
                }
            }

            // action must run before show so the item listeners are in place when the user can
            // first tap.
            action(menu)

            val helper = MenuPopupHelper(context, menu, view)
            // Clearing the item listeners on dismiss releases the menu's references to the model's
            // listener.
            helper.setOnDismissListener {
                itemIds.forEach {
                    menu.findItem(it)?.setOnMenuItemClickListener(null)
                }
            }

            helper.apply {
                // Forces item icons to be drawn and aligns the popup to the anchor's end edge.
                setForceShowIcon(true)
                setGravity(Gravity.END)
            }.show()
        }
    }

    /**
     * Only decides whether the badge appears; the callbacks never receive it.
     */
    @JvmField
    var channelId: Long? = null

    @JvmField
    var title: String? = null
    @JvmField
    var subtitle: String? = null

    @JvmField
    var avatarUrl: String? = null

    @JvmField
    var bannerUrl: String? = null

    /**
     * 0 selects the static badge image; null or any other value selects the animation.
     */
    @JvmField
    var imageType: Int? = null

    @JvmField
    var szType: Long = 0

    /** The profile the row stands for; the callbacks report it. */
    @JvmField
    var subscriberCount: Long = 0

    @JvmField
    var blocked: Boolean = false

    /**
     * Controls verifiedIcon, not the avatar badge.
     */
    @JvmField
    var showBadge: Boolean = false

    @JvmField
    var isVerified: Boolean = false

    @JvmField
    var isPinned = false

    @JvmField
    var dateType: Int? = null

    @StringRes
    @JvmField
    var textResId: Int? = null
    /**
     * Needed by dateType 1 and 2; while it is null, those modes leave the description unchanged.
     */
    @JvmField
    var date: Long? = null

    /**
     * 0 hides the actions, 1 shows the more icon with its popup menu, and 2 shows the delete icon.
     */
    @JvmField
    var mode: Int = 0

    @MenuRes
    @JvmField
    var menuResId: Int? = null

    @JvmField
    var loading: Boolean = false

    /**
     * Read at click time, so replacing it takes effect without a rebind; while it is null, every
     * tap does nothing.
     */
    @JvmField
    var listener: Listener? = null

    /**
     * Callbacks report the row's profile id.
     */
    interface Listener {
        fun onProfile(channelId: Long)
        fun onSubscribe(channelId: Long)
        /**
         * id is the tapped item's id from the menu inflated from menuResId.
         */
        fun onMenuItemSelected(@IdRes id: Int, channelId: Long)
    }
}
