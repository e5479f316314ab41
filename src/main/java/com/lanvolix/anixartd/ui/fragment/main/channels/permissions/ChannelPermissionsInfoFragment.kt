package com.lanvolix.anixartd.ui.fragment.main.channels.permissions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.lanvolix.anixartd.R

/**
 * Tells what each channel role may do; opened from the info button of the permissions screen.
 */
class ChannelPermissionsInfoFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TextView(inflater.context).apply {
            val padding = (16 * resources.displayMetrics.density).toInt()
            setPadding(padding, padding, padding, padding)
            setText(R.string.channel_permissions_info)
        }
}
