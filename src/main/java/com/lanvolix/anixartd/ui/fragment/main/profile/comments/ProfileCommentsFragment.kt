/*
 * Shows a profile's comments as tabs, making one ProfileCommentsTabFragment per entry of QUERIES,
 * each given this screen's PROFILE_ID and that entry as its QUERY. The tab count, titles and event
 * names all come from the companion lists by position, so QUERIES and TITLES must keep the same
 * length and order.
 */
package com.lanvolix.anixartd.ui.fragment.main.profile.comments

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.databinding.FragmentTopTabsBinding
import com.lanvolix.anixartd.presentation.main.NoOpPresenter
import dagger.hilt.android.AndroidEntryPoint
import moxy.MvpView
import unnamed.MultiActionClickListener

/**
 * A profile's comments (argument PROFILE_ID) on releases, collections and articles, one tab each.
 */
@AndroidEntryPoint
class ProfileCommentsFragment : Hilt_ProfileCommentsFragment<NoOpPresenter, FragmentTopTabsBinding>(FragmentTopTabsBinding::class),
    MvpView {

    override fun getTabCount() = QUERIES.size

    override fun getTabTitle(position: Int): String = getString(TITLES[position])

    /**
     * A PROFILE_ID missing from the arguments reads as 0 through getLong's default;
     * requireArguments throws when there are no arguments at all.
     */
    override fun createTabFragment(position: Int): Fragment = ProfileCommentsTabFragment().apply {
        arguments = bundleOf(
            "PROFILE_ID" to this@ProfileCommentsFragment.requireArguments().getLong("PROFILE_ID"),
            "QUERY" to QUERIES[position]
        )
    }

    override fun getTabEventName(position: Int) = QUERIES[position]

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The back listener is set before the base setup runs; MultiActionClickListener gets this
        // fragment and code 22.
        binding.backButton.setOnClickListener(MultiActionClickListener(this, 22))
        super.onViewCreated(view, savedInstanceState)
    }

    companion object {
        const val INITIAL_INDEX = 0
        val QUERIES = listOf("release", "collection", "article")
        val TITLES = listOf(R.string.profile_comments_releases, R.string.profile_comments_collections, R.string.profile_comments_articles)
    }
}
