/*
 * Shows an empty-feed message whose sticker and texts depend on whether subscriptionCount is below
 * 1 or at least 1. A full bind shows the matching state without animation. bindChanges compares
 * the count with the previous model and rebinds only when the count crosses that threshold. The
 * new state's title and description then slide in.
 */
package com.lanvolix.anixartd.ui.model.main.feed

import com.airbnb.epoxy.EpoxyModel
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.databinding.ItemFeedFewSubscriptionsBinding
import com.lanvolix.anixartd.ui.model.ViewBindingModel
import com.lanvolix.anixartd.utils.ui.animation.AnimationCoordinator

abstract class FeedFewSubscriptionsModel(
    defaultLayout: Int
) : ViewBindingModel<ItemFeedFewSubscriptionsBinding>(defaultLayout) {

    @JvmField
    var subscriptionCount: Int = 0

    override fun bind(binding: ItemFeedFewSubscriptionsBinding) = with(binding) {
        if (subscriptionCount < 1) showNoSubscriptions() else showNoSubscriptionsOther()
    }

    fun ItemFeedFewSubscriptionsBinding.bind(changedFields: MutableList<Int>) {
        // Code 0 marks a state switch, and only then are the texts animated.
        val isFirstPayload = changedFields.contains(0)

        if (subscriptionCount < 1) showNoSubscriptions(isFirstPayload) else showNoSubscriptionsOther(isFirstPayload)
    }

    override fun bindChanges(binding: ItemFeedFewSubscriptionsBinding, model: EpoxyModel<*>) {
        val changedFields = mutableListOf<Int>()

        if (model is FeedFewSubscriptionsModel) {
            val showOtherBefore = model.subscriptionCount >= 1
            val showOtherNow = subscriptionCount >= 1

            // True exactly when the two counts fall on different sides of 1. Going from 0 to 3
            // switches, while 2 to 5 leaves changedFields empty and nothing rebinds.
            val needsSwitch = (!showOtherBefore && showOtherNow) || (showOtherBefore && !showOtherNow)

            if (!needsSwitch) {
                changedFields.remove(0)
            } else {
                changedFields.add(0)
            }

            if (changedFields.isNotEmpty()) binding.bind(changedFields)
        }
    }

    private fun ItemFeedFewSubscriptionsBinding.showNoSubscriptions(animate: Boolean = false) {
        val context = rootView.context

        animation.apply {
            // Stops the current sticker before swapping the raw resource and starting the new one.
            cancelAnimation()
            setAnimation(R.raw.sticker_7)
            playAnimation()
        }

        title.setText(R.string.title_no_subscriptions)
        description.setText(R.string.description_no_subscriptions)

        if (animate) {
            // Title and description start their slide-fade with different first arguments, and
            // here the title also gets a second argument.
            AnimationCoordinator(title).startSlideFadeIn(1, 250)
            AnimationCoordinator(description).startSlideFadeIn(2)
        }
    }

    private fun ItemFeedFewSubscriptionsBinding.showNoSubscriptionsOther(animate: Boolean = false) {
        val context = rootView.context

        animation.apply {
            cancelAnimation()
            setAnimation(R.raw.sticker_8)
            playAnimation()
        }

        title.setText(R.string.title_no_subscriptions_something_else)
        description.setText(R.string.description_no_subscriptions_something_else)

        if (animate) {
            AnimationCoordinator(title).startSlideFadeIn(1)
            AnimationCoordinator(description).startSlideFadeIn(3)
        }
    }
}
