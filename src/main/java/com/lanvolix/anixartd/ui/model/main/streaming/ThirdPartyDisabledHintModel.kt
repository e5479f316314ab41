/*
 * Epoxy hint model saying that third-party platforms are disabled. bind loads the message string,
 * underlines the learn-more string where it occurs inside that message, and makes the whole row
 * open the third-party split view through the listener. unbind removes the handler, so a recycled
 * view does not keep a tap action that calls this model.
 */
package com.lanvolix.anixartd.ui.model.main.streaming

import android.text.SpannableString
import android.text.Spanned
import android.text.style.UnderlineSpan
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.databinding.ItemThirdPartyDisabledHintBinding
import com.lanvolix.anixartd.ui.controller.main.streaming.ReleaseStreamingPlatformUiController
import com.lanvolix.anixartd.ui.model.ViewBindingModel

@EpoxyModelClass
abstract class ThirdPartyDisabledHintModel(layoutRes: Int) : ViewBindingModel<ItemThirdPartyDisabledHintBinding>(layoutRes) {

    @EpoxyAttribute
    lateinit var listener: ReleaseStreamingPlatformUiController.Listener

    override fun getDefaultLayout(): Int = R.layout.item_third_party_disabled_hint

    override fun bind(binding: ItemThirdPartyDisabledHintBinding) {
        val view = binding.rootLayout
        val context = view.context
        val fullText = context.getString(R.string.third_party_disabled_hint_message)
        val clickableText = context.getString(R.string.learn_more_hint)
        // indexOf returns -1 when the learn-more text does not occur in the message. In that case
        // no span is set and binding.message is left unchanged.
        val start = fullText.indexOf(clickableText)
        if (start >= 0) {
            // Underline the "learn more" part of the message
            val spannable = SpannableString(fullText)
            spannable.setSpan(
                UnderlineSpan(),
                start,
                start + clickableText.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            binding.message.text = spannable
        }
        view.setOnClickListener { listener.onOpenThirdPartySplitViewClicked() }
    }

    override fun unbind(binding: ItemThirdPartyDisabledHintBinding) {
        binding.rootLayout.setOnClickListener(null)
    }
}
