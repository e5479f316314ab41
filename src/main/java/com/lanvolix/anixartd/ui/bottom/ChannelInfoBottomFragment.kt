/*
 * Shows a channel's title and description in a bottom sheet, with buttons to copy each and to
 * close. onCreate copies both strings from the arguments. onViewCreated puts the title in place
 * and turns the description into styled text with clickable web and e-mail links before setting
 * it. The same click class serves all three buttons, with an integer telling them apart.
 */
package com.lanvolix.anixartd.ui.bottom

import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.util.Linkify
import android.view.View
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.databinding.BottomSheetChannelInfoBinding
import com.lanvolix.anixartd.utils.network.UrlUtils
import com.lanvolix.anixartd.utils.ui.setOnSafeClickListener
import unnamed.ChannelInfoClickFunction
import unnamed.ViewerActionDispatcher

class ChannelInfoBottomFragment : BaseBottomFragment<BottomSheetChannelInfoBinding>(BottomSheetChannelInfoBinding::class) {
    /**
     * Title and description start empty and stay empty when the arguments or their keys are
     * missing, because of the "" fallback in getString.
     */
    var title = ""
    var description = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            title = it.getString("TITLE_VALUE", "")
            description = it.getString("DESCRIPTION_VALUE", "")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.title.text = title
        // Integer 0 selects the title copy action, 1 the description copy and 2 the close action,
        // all in one click class.
        binding.copyTitle.setOnSafeClickListener(ChannelInfoClickFunction(this, 0))

        val descriptionView = binding.description
        val context = descriptionView.context
        // The description is copied into a SpannableStringBuilder so spans can be added to it in
        // place.
        val builder = SpannableStringBuilder(SpannableString(description))
        // Link spans are styled before and after Linkify adds web and e-mail links
        UrlUtils.applyLinkSpans(context, builder, R.color.link_color_alpha_70, ViewerActionDispatcher(2, 3))
        Linkify.addLinks(builder, Linkify.WEB_URLS or Linkify.EMAIL_ADDRESSES)
        UrlUtils.applyLinkSpans(context, builder, R.color.link_color_alpha_70, ViewerActionDispatcher(2, 3))
        descriptionView.text = builder
        // Called only after the spanned text has been set on the view.
        UrlUtils.setLinkMovement(descriptionView)

        binding.copyDescription.setOnSafeClickListener(ChannelInfoClickFunction(this, 1))

        binding.close.setOnSafeClickListener(ChannelInfoClickFunction(this, 2))
    }
}
