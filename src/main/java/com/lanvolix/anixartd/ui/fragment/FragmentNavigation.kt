package com.lanvolix.anixartd.ui.fragment

import androidx.fragment.app.Fragment

/**
 * Interface to communicate with [Activity][FragmentActivity]
 */
interface FragmentNavigation {
    /**
     * Show target Fragment
     * @param fragment Target Fragment
     */
    fun showFragment(fragment: Fragment?)

    /**
     * Move back to previous Fragment and close current Fragment
     * @param childFragment Current Fragment
     */
    fun popFragment(childFragment: BaseFragment<*, *>?): Boolean
    fun clearBackStack()

    /**
     * Move back to the previous Fragment
     */
    fun navigateBack()
}
