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

    // The other names the screens call these two by.
    fun addFragment(fragment: Fragment?) = showFragment(fragment)
    fun navigateTo(fragment: Fragment?) = showFragment(fragment)
    fun navigate(fragment: Fragment?) = showFragment(fragment)
    fun pushFragment(fragment: Fragment?) = showFragment(fragment)
    fun replace(fragment: Fragment?) = showFragment(fragment)
    fun back() = navigateBack()
    fun goBack() = navigateBack()
    fun exit() = navigateBack()
}
