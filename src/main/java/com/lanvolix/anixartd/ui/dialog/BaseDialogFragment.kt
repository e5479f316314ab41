/*
 * Base for dialogs that reach their host through two optional links set on attach and cleared on
 * detach, and that hold a view binding reset to a placeholder when the view is destroyed.
 */
package com.lanvolix.anixartd.ui.dialog

import com.lanvolix.anixartd.ui.fragment.noBinding
import android.content.Context
import android.content.Intent
import androidx.viewbinding.ViewBinding
import com.lanvolix.anixartd.ui.fragment.FragmentNavigation
import moxy.MvpAppCompatDialogFragment

abstract class BaseDialogFragment<T : ViewBinding?> : MvpAppCompatDialogFragment() {
    var dialogListener: BaseDialogListener? = null
    @Suppress("UNCHECKED_CAST")
    @JvmField
    var binding: T = noBinding()
    var navigation: FragmentNavigation? = null

    fun forwardIntent(intent: Intent?, category: String?): Boolean {
        // Throws if no listener was found on attach or after detach; passes the dialog's tag along
        // with the intent.
        return dialogListener!!.handleIntent(intent, getTag(), category)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Each host reference is kept only if the context implements that interface. Otherwise it
        // stays null.
        // The screen that showed the dialog from its childFragmentManager comes first, then the host.
        val parent = parentFragment
        if (parent is BaseDialogListener) {
            dialogListener = parent
        } else if (context is BaseDialogListener) {
            dialogListener = context
        }
        if (context is FragmentNavigation){
            navigation = context
        }
    }

    /**
     * Final, so subclasses cannot override it and the binding reset always runs.
     */
    final override fun onDestroyView() {
        super.onDestroyView()
        @Suppress("UNCHECKED_CAST")
        binding = noBinding()
    }

    final override fun onDetach() {
        // Cleared before the superclass call, so no host reference outlives the attachment.
        dialogListener = null
        navigation = null
        super.onDetach()
    }

    interface BaseDialogListener {
        fun handleIntent(intent: Intent?, dialogTag: String?, category: String?): Boolean
    }
}
