/*
 * Adapts Moxy's MvpDelegate to a PreferenceFragmentCompat by forwarding lifecycle callbacks to one
 * lazily created delegate. The delegate attaches the view in onStart and onResume and detaches it
 * in onStop, onSaveInstanceState and onDestroyView. stateSaved records a just-saved state so
 * onDestroy can keep presenters alive across recreation.
 */
package com.lanvolix.anixartd.ui.fragment

import android.os.Bundle
import androidx.preference.PreferenceFragmentCompat
import moxy.MvpDelegate
import moxy.MvpDelegateHolder

abstract class MvpAppCompatPreferenceFragment : PreferenceFragmentCompat(), MvpDelegateHolder {
    private var mvpDelegate: MvpDelegate<*>? = null

    var stateSaved = false

    /**
     * Created on the first call and reused afterwards.
     */
    final override fun getMvpDelegate(): MvpDelegate<*> {
        return mvpDelegate ?: MvpDelegate(this).also { mvpDelegate = it }
    }

    /**
     * The delegate's onCreate runs here, so overrides must call super for the delegate to start.
     */
    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        getMvpDelegate().onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()

        // Presenters are destroyed when the activity finishes, or when this fragment or any
        // ancestor is being removed; after a state save they are kept and the flag is reset.
        when {
            activity!!.isFinishing -> {
                getMvpDelegate().onDestroy()
            }
            stateSaved -> {
                stateSaved = false
            }
            else -> {
                var anyParentIsRemoving = false
                var parent = parentFragment

                while (!anyParentIsRemoving && parent != null) {
                    anyParentIsRemoving = parent.isRemoving
                    parent = parent.parentFragment
                }

                if (isRemoving || anyParentIsRemoving) {
                    getMvpDelegate().onDestroy()
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        getMvpDelegate().onDetach()
        getMvpDelegate().onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        stateSaved = false
        getMvpDelegate().onAttach()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        stateSaved = true
        getMvpDelegate().onSaveInstanceState(outState)
        getMvpDelegate().onDetach()
    }

    final override fun onStart() {
        super.onStart()
        stateSaved = false
        getMvpDelegate().onAttach()
    }

    final override fun onStop() {
        super.onStop()
        getMvpDelegate().onDetach()
    }
}
