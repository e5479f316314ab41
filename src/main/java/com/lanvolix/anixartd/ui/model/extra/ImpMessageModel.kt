/*
 * Renders an HTML message on a background that can be tinted, and reports the message's note to a
 * listener when the row is tapped. Each bind first restores the colours the view had when this
 * class first saw it, then applies any custom hex colours. The original colours are kept in weak
 * maps keyed by view, so a recycled view does not keep the tint from an earlier message.
 */
package com.lanvolix.anixartd.ui.model.extra

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.Html
import android.view.View
import androidx.annotation.LayoutRes
import androidx.appcompat.content.res.AppCompatResources
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.databinding.ItemImpMessageBinding
import com.lanvolix.anixartd.ui.model.ViewBindingModel
import java.util.WeakHashMap

@EpoxyModelClass
abstract class ImpMessageModel(
    @LayoutRes layoutRes: Int
) : ViewBindingModel<ItemImpMessageBinding>(layoutRes) {

    interface Listener {
        fun onImpMessageOpenLink(link: String)
    }

    @JvmField @EpoxyAttribute var listener: Listener? = null
    @JvmField @EpoxyAttribute var text: String? = null
    @JvmField @EpoxyAttribute var note: String? = null
    @JvmField @EpoxyAttribute var textColor: String? = null
    @JvmField @EpoxyAttribute var backgroundColor: String? = null

    private companion object {
        /**
         * Weak keys let an entry go away once its view is collected. The stored value is the
         * background the view had on its first bind and may be null.
         */
        val defaultBackgrounds = WeakHashMap<View, Drawable?>()
        val defaultTextColors = WeakHashMap<View, ColorStateList>()
    }

    override fun bind(binding: ItemImpMessageBinding) {
        val context = binding.root.context

        binding.impMessageText.text = Html.fromHtml(text)

        val backgroundView = binding.impMessageBackground
        // containsKey is used instead of getOrPut because a stored null background would look
        // missing to getOrPut. It would then capture the tinted drawable from a previous bind as
        // the "default".
        if (!defaultBackgrounds.containsKey(backgroundView)) defaultBackgrounds[backgroundView] = backgroundView.background
        backgroundView.background = defaultBackgrounds[backgroundView]
        val textView = binding.impMessageText
        // getOrPut is enough here because a TextView's textColors is never null.
        textView.setTextColor(defaultTextColors.getOrPut(textView) { textView.textColors })

        // Colours are stored as hex without the leading '#'
        try {
            // A null backgroundColor makes the !! throw, so control jumps to the catch and
            // textColor is skipped as well. The restored defaults then stay.
            if (!backgroundColor!!.isBlank()) {
                val drawable = AppCompatResources.getDrawable(context, R.drawable.bg_imp_message)!!
                // For example, "FF5722" becomes "#FF5722". An unparsable value throws
                // IllegalArgumentException, which the empty catch swallows.
                drawable.setTint(Color.parseColor("#$backgroundColor"))
                binding.impMessageBackground.background = drawable
            }

            if (!textColor!!.isBlank())
                binding.impMessageText.setTextColor(Color.parseColor("#$textColor"))
        } catch (_: Exception) {}


        binding.root.setOnClickListener {
            // The note is passed as the link, or "" when it is null.
            listener?.onImpMessageOpenLink(note ?: "")
        }
    }

    override fun getDefaultLayout(): Int {
        return R.layout.item_imp_message
    }
}
