/*
 * Shows a bottom sheet of actions for one channel: edit, share, copy link, mute or unmute, report
 * and process. onCreate reads the Channel from the arguments. onViewCreated shows or hides each
 * row from the channel's role and mute flags and a stored preference value, then gives each row a
 * click listener.
 */
package com.lanvolix.anixartd.ui.bottom

import android.os.Bundle
import android.view.View
import com.lanvolix.anixartd.App
import com.lanvolix.anixartd.database.entity.channel.Channel
import com.lanvolix.anixartd.databinding.BottomSheetChannelMoreBinding
import com.lanvolix.anixartd.utils.ui.setGone
import com.lanvolix.anixartd.utils.ui.setVisible
import unnamed.ArticleMoreClickListener2
import unnamed.ChannelMoreClickListener
import unnamed.ClickActionHandler

class ChannelMoreBottomFragment : BaseBottomFragment<BottomSheetChannelMoreBinding>(BottomSheetChannelMoreBinding::class) {
    /**
     * Stays null when the argument is missing or is not a Channel. onViewCreated dereferences it
     * with !!, so the sheet must be opened with a Channel or it throws NullPointerException.
     */
    @JvmField
    var channel: Channel? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            val channel = it.getSerializable("CHANNEL_VALUE") as? Channel
            channel?.let { value ->
                this.channel = value
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The processLayout row below is shown only when this preference value is at least 3.
        val introVersion = App.prefs.getInterval()

        binding.editLayout.run {
            // The edit row appears only for administrators or higher.
            setVisible(channel!!.isAdministratorOrHigher, false)
            setOnClickListener(ChannelMoreClickListener(this@ChannelMoreBottomFragment, 0))
        }

        binding.shareLayout.setOnClickListener(ChannelMoreClickListener(this, 1))

        val copyLinkLayout = binding.copyLinkLayout
        // Unlike the other rows, this handler also receives the row view itself.
        copyLinkLayout.setOnClickListener(ClickActionHandler(5, copyLinkLayout, this))

        // For a non-creator exactly one of mute or unmute shows, depending on isMuted. A creator
        // sees neither row.
        binding.muteLayout.run {
            setVisible(channel!!.isCreator.not() && channel!!.isMuted.not(), false)
        }
        binding.unmuteLayout.run {
            setVisible(channel!!.isCreator.not() && channel!!.isMuted, false)
        }
        binding.muteLayout.setOnClickListener(ChannelMoreClickListener(this, 2))

        binding.unmuteLayout.setOnClickListener(ChannelMoreClickListener(this, 3))

        binding.reportLayout.run {
            // The report row is hidden for the creator, but its listener is still attached.
            if (channel!!.isCreator) setGone()
            setOnClickListener(ChannelMoreClickListener(this@ChannelMoreBottomFragment, 4))
        }
        binding.processLayout.run {
            // For example, a stored value of 2 hides this row and 3 shows it.
            setVisible(introVersion >= 3L, false)
            setOnClickListener(ArticleMoreClickListener2(1))
        }
    }
}
