package com.lanvolix.anixartd.ui.fragment.transfer

import androidx.fragment.app.Fragment
import com.lanvolix.anixartd.ui.activity.TransferActivity

/** The activity that hosts the transfer screens, which they navigate through. */
fun Fragment.fragmentHost(): TransferActivity = requireActivity() as TransferActivity
