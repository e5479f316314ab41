package com.lanvolix.anixartd.ui.state.main.search

import com.lanvolix.anixartd.database.entity.profile.Profile

class ProfileSearchState(query: String) : SearchState(query) {
    lateinit var profiles: ArrayList<Profile>
    @JvmField var isLoading = false

    /**
     * profiles must be assigned first; clear() on an unset lateinit throws.
     */
    override fun reset() {
        super.reset()
        profiles.clear()
        isLoading = false
    }
}
