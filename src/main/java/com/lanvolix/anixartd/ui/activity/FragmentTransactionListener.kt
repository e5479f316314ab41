/*
 * Calls MainActivity.refreshUpdateBanner3 with true both when a FragNav transaction starts and
 * when it finishes, so it runs twice per transaction.
 */
package com.lanvolix.anixartd.ui.activity

import com.lanvolix.anixartd.fragnav.FragNavController

class FragmentTransactionListener(private val activity: MainActivity) :
    FragNavController.TransactionListener {
    override fun onTransactionStarted() {
        activity.refreshUpdateBanner3(true)
    }

    override fun onTransactionFinished() {
        activity.refreshUpdateBanner3(true)
    }
}
