/*
 * Profile search state. reset clears the base state, then the profiles list and its loaded flag.
 */
package com.lanvolix.anixartd.ui.logic.main.search

class ProfileSearchUiLogic(query: String?) : SearchUiLogic(query) {
    lateinit var profiles: ArrayList<Any>
    var profilesLoaded: Boolean = false

    override fun reset() {
        super.reset()
        profiles.clear()
        profilesLoaded = false
    }
}
