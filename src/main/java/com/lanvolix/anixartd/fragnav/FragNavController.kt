/*
 * Keeps one list of fragment tags per tab and drives FragmentManager transactions from those
 * lists. initialize builds or restores the stacks. switchTab conceals the current top and reveals
 * or creates the chosen tab's top, and push and pop change the current stack. Fragments are found
 * again only by tag, and each transaction is committed with commitNow, so the stacks and the
 * manager agree when a call returns.
 */
package com.lanvolix.anixartd.fragnav

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.lanvolix.anixartd.fragnav.tabhistory.UniqueTabHistoryStrategy

/**
 * Tabs of fragment stacks in one container: each tab has a root fragment (from
 * [rootFragmentListener]) and the fragments pushed above it. Only the current tab's top fragment
 * shows; the others are hidden ([HIDE]) or detached.
 */
class FragNavController(
    private val fragmentManager: FragmentManager,
    private val containerId: Int
) {
    interface RootFragmentListener {
        val numberOfRootFragments: Int

        fun createRootFragment(index: Int): Fragment
    }

    interface TransactionListener {
        fun onTransactionStarted() {}

        fun onTransactionFinished() {}

        fun onTabTransaction() {}

        fun onFragmentTransaction() {}
    }

    var rootFragmentListener: RootFragmentListener? = null
    var transactionListener: TransactionListener? = null
    var fragNavLogger: FragNavLogger? = null

    /** Create every tab's root at [initialize], not on the first switch to it. */
    var createEager = false
    /**
     * Only HIDE keeps concealed fragments' views. Any other value, including the default DETACH,
     * detaches them, which tears down their views while the manager keeps the fragment.
     */
    var fragmentHideStrategy = DETACH
    var currentStackIndex = 0
        private set

    private var tabHistory: UniqueTabHistoryStrategy? = null
    /**
     * stacks[i] lists tab i's tags from root to top; the last entry is the fragment that shows
     * while tab i is current.
     */
    private val stacks = ArrayList<ArrayList<String>>()
    /**
     * Grows by one for each new tag and is saved with the stacks, so tags made after a restore do
     * not repeat restored ones.
     */
    private var tagCount = 0

    fun setNavigationStrategy(strategy: UniqueTabHistoryStrategy) {
        tabHistory = strategy
    }

    val currentFragment: Fragment?
        get() = stacks.getOrNull(currentStackIndex)?.lastOrNull()?.let { fragmentManager.findFragmentByTag(it) }

    fun currentFragment(): Fragment? = currentFragment

    /**
     * Also true for an empty or absent stack, so popFragment then turns to tab history instead of
     * popping.
     */
    fun isRootFragment(): Boolean = (stacks.getOrNull(currentStackIndex)?.size ?: 0) <= 1

    fun initialize(savedInstanceState: Bundle?, index: Int = 0) {
        val count = rootFragmentListener?.numberOfRootFragments ?: 0
        stacks.clear()
        // With saved state, the stacks come from the Bundle and nothing is created here. If
        // restore fails, the stacks are rebuilt from scratch below.
        if (savedInstanceState != null && restore(savedInstanceState, count)) return
        repeat(count) { stacks.add(ArrayList()) }
        currentStackIndex = index
        val transaction = fragmentManager.beginTransaction()
        for (i in 0 until count) {
            if (i != index && !createEager) continue
            // The !! cannot fail here: a null listener makes count 0, so the loop body never runs.
            val root = rootFragmentListener!!.createRootFragment(i)
            val tag = newTag(root)
            stacks[i].add(tag)
            transaction.add(containerId, root, tag)
            if (i != index) conceal(transaction, root)
        }
        transaction.commitNow()
        tabHistory?.onTabSwitched(index)
    }

    fun switchTab(index: Int) {
        // Reselecting the current tab does nothing while its top fragment exists. index must be
        // below the number of stacks, or stacks[index] throws.
        if (index == currentStackIndex && currentFragment != null) return
        transactionListener?.onTransactionStarted()
        val transaction = fragmentManager.beginTransaction()
        currentFragment?.let { conceal(transaction, it) }
        currentStackIndex = index
        val stack = stacks[index]
        val top = stack.lastOrNull()?.let { fragmentManager.findFragmentByTag(it) }
        // No top means the stack is empty or its tag no longer matches a fragment in the manager.
        // The stack is then reset to a fresh root, dropping any tags it held.
        if (top == null) {
            val root = rootFragmentListener!!.createRootFragment(index)
            val tag = newTag(root)
            stack.clear()
            stack.add(tag)
            transaction.add(containerId, root, tag)
        } else {
            reveal(transaction, top)
        }
        transaction.commitNow()
        tabHistory?.onTabSwitched(index)
        transactionListener?.onTabTransaction()
        transactionListener?.onTransactionFinished()
    }

    fun pushFragment(fragment: Fragment, transactionOptions: FragNavTransactionOptions? = null) {
        transactionListener?.onTransactionStarted()
        val transaction = fragmentManager.beginTransaction()
        transactionOptions?.sharedElements?.forEach { (view, name) -> transaction.addSharedElement(view, name) }
        currentFragment?.let { conceal(transaction, it) }
        val tag = newTag(fragment)
        transaction.add(containerId, fragment, tag)
        transaction.commitNow()
        stacks[currentStackIndex].add(tag)
        transactionListener?.onFragmentTransaction()
        transactionListener?.onTransactionFinished()
    }

    /**
     * Pops the current tab's top fragment; on a tab's root it goes back to the tab visited
     * before. False when there is nothing to go back to.
     */
    fun popFragment(): Boolean {
        if (isRootFragment()) {
            val previous = tabHistory?.popTab() ?: return false
            // A history entry equal to the current tab still counts as handled: true is returned
            // without switching.
            if (previous != currentStackIndex) switchTab(previous)
            return true
        }
        popFragments(1)
        return true
    }

    fun popToRoot() {
        val size = stacks.getOrNull(currentStackIndex)?.size ?: return
        // Pops everything except the root; for example, with four tags, three are removed in one
        // transaction.
        if (size > 1) popFragments(size - 1)
    }

    fun onSaveInstanceState(outState: Bundle) {
        outState.putInt(KEY_INDEX, currentStackIndex)
        outState.putInt(KEY_TAG_COUNT, tagCount)
        // Writes one list per tab, under keys such as fragnav_stack_0. History is saved only when
        // a strategy is set.
        stacks.forEachIndexed { i, stack -> outState.putStringArrayList(KEY_STACK + i, stack) }
        tabHistory?.let { outState.putIntegerArrayList(KEY_HISTORY, ArrayList(it.tabs())) }
    }

    private fun restore(state: Bundle, count: Int): Boolean {
        if (!state.containsKey(KEY_INDEX)) return false
        try {
            repeat(count) { stacks.add(state.getStringArrayList(KEY_STACK + it) ?: ArrayList()) }
            currentStackIndex = state.getInt(KEY_INDEX)
            tagCount = state.getInt(KEY_TAG_COUNT)
            state.getIntegerArrayList(KEY_HISTORY)?.let { tabHistory?.restore(it) }
            return true
        } catch (e: RuntimeException) {
            fragNavLogger?.error("Could not restore the fragment stacks", e)
            stacks.clear()
            return false
        }
    }

    private fun popFragments(count: Int) {
        transactionListener?.onTransactionStarted()
        val stack = stacks[currentStackIndex]
        val transaction = fragmentManager.beginTransaction()
        repeat(count) {
            // Tags are removed from the stack even when no fragment matches them, so the stack
            // shrinks by count either way.
            fragmentManager.findFragmentByTag(stack.removeAt(stack.size - 1))?.let { transaction.remove(it) }
        }
        // currentFragment now resolves to the new top, which is revealed in the same transaction
        // that removes the popped fragments.
        currentFragment?.let { reveal(transaction, it) }
        transaction.commitNow()
        transactionListener?.onFragmentTransaction()
        transactionListener?.onTransactionFinished()
    }

    private fun conceal(transaction: FragmentTransaction, fragment: Fragment) {
        if (fragmentHideStrategy == HIDE) transaction.hide(fragment) else transaction.detach(fragment)
    }

    private fun reveal(transaction: FragmentTransaction, fragment: Fragment) {
        if (fragmentHideStrategy == HIDE) transaction.show(fragment) else transaction.attach(fragment)
    }

    /**
     * When tagCount is 4, for example, the tag is the class name followed by 5.
     */
    private fun newTag(fragment: Fragment): String = fragment.javaClass.name + (++tagCount)

    companion object {
        const val DETACH = 0
        const val HIDE = 1

        private const val KEY_INDEX = "fragnav_index"
        private const val KEY_TAG_COUNT = "fragnav_tag_count"
        private const val KEY_STACK = "fragnav_stack_"
        private const val KEY_HISTORY = "fragnav_history"

        @JvmStatic
        fun push(controller: FragNavController, fragment: Fragment) = controller.pushFragment(fragment)

        @JvmStatic
        fun pop(controller: FragNavController) = controller.popFragment()

        @JvmStatic
        fun popFragment(controller: FragNavController) = controller.popFragment()

        /** A tab reselected: it shows again, as it is. */
        @JvmStatic
        fun switchTab(controller: FragNavController) = controller.switchTab(controller.currentStackIndex)
    }
}
