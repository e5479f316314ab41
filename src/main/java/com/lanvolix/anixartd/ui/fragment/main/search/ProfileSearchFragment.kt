/*
 * Searches profiles and opens a tapped profile. In select mode it instead sends the profile back
 * through a ProfileSelectEvent and navigates back. When searchBy is 0, it focuses the search field
 * and opens the soft keyboard shortly after the view is created.
 */
package com.lanvolix.anixartd.ui.fragment.main.search

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.database.entity.profile.Profile
import com.lanvolix.anixartd.presentation.main.search.profile.ProfileSearchPresenter
import com.lanvolix.anixartd.presentation.main.search.profile.ProfileSearchView
import com.lanvolix.anixartd.ui.fragment.main.profile.ProfileFragment
import com.lanvolix.anixartd.utils.events.ProfileSelectEvent
import com.lanvolix.anixartd.utils.events.post
import com.lanvolix.anixartd.utils.ui.keyboard.Keyboard
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ProfileSearchFragment : Hilt_ProfileSearchFragment<ProfileSearchPresenter>(), ProfileSearchView {

    override fun getSearchHint(): String = getString(R.string.search_for_profiles)

    override fun onProfile(profile: Profile) {
        // The keyboard is hidden first because both branches leave this screen.
        activity?.let { Keyboard.hideKeyboard(it) }
        // The event carries selectRequest and the tapped profile, and the screen closes right after
        // posting it.
        if (selectMode) {
            post(ProfileSelectEvent(selectRequest, profile))
            navigation.navigateBack()
        } else {
            navigation.showFragment(ProfileFragment.newInstance(profile.id))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Only searches with searchBy 0 grab focus and raise the keyboard on open.
        if (searchBy == 0) {
            binding.searchEditText.requestFocus()
            // show the keyboard once the search field has focus
            binding.searchEditText.postDelayed({
                // The 50 ms delay gives focus time to settle before showSoftInput. If the fragment
                // has lost its context by then, the nullable cast and the safe call skip the
                // request.
                val inputMethodManager = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
                inputMethodManager?.showSoftInput(binding.searchEditText, InputMethodManager.SHOW_IMPLICIT)
            }, 50)
        }
        super.onViewCreated(view, savedInstanceState)
    }
}
