package com.lanvolix.anixartd.fragnav

/**
 * Switches the host's tab when the tab history steps back to an earlier tab.
 */
interface FragNavSwitchController {
    fun switchTab(index: Int, transactionOptions: FragNavTransactionOptions?) {}
}
