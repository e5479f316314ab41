/*
 * Adapts a list of editor channels for a spinner or list. Each row is inflated once, and its
 * binding is kept in the view's tag so recycled rows are only rebound. Each row shows the title, a
 * pluralised subscriber count, the avatar, and a check mark on the channel whose id equals
 * selectedChannelId.
 */
package com.lanvolix.anixartd.ui.fragment.main.articles.editor

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter

import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.database.entity.channel.EditorChannel
import com.lanvolix.anixartd.databinding.ItemEditorChannelBinding
import com.lanvolix.anixartd.utils.string.Plurals
import com.lanvolix.anixartd.utils.ui.loadChannelAvatar
import com.lanvolix.anixartd.utils.ui.setVisible

class EditorChannelAdapter(
    private val avatarFlag: Boolean,
    private val channels: List<EditorChannel>,
    private val selectedChannelId: Long
) : BaseAdapter() {

    /**
     * Row ids are channel ids, so they stay stable only while ids in the list are unique.
     */
    override fun hasStableIds() = true
    override fun getItemId(position: Int): Long = channels[position].id

    override fun getCount(): Int = channels.size

    override fun getItem(position: Int): Any = channels[position]

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // A recycled view carries its binding in the tag, which lets it skip inflation. A null or
        // foreign tag leads to a fresh inflate.
        val bindingHolder = (convertView?.tag as? ItemEditorChannelBinding)
        val bindingBase: ItemEditorChannelBinding
        val bindingView: View

        if (bindingHolder == null) {
            bindingBase = ItemEditorChannelBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            // Stored so that this view's next recycle finds its binding.
            bindingBase.root.tag = bindingBase
            bindingView = bindingBase.root
        } else {
            bindingView = bindingHolder.root
            bindingBase = bindingHolder
        }

        val context = bindingView.context
        val channel = channels[position]

        bindingBase.title.text = channel.title
        bindingBase.subscriberCount.text = Plurals.getPluralStringOrDefault(
            context,
            channel.subscriberCount,
            R.plurals.subscribers,
            R.string.subscribers_zero
        )
        bindingBase.avatar.loadChannelAvatar(channel.avatar, avatarFlag)
        // Visibility is set on every bind because rows are reused. Otherwise a check from a
        // previous channel would linger.
        bindingBase.check.setVisible(channel.id == selectedChannelId, false)

        return bindingView
    }
}
