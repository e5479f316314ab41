/*
 * Hilt-injected feed tab fragment for news. Moxy builds the presenter from the lazy provider on
 * first access and then keeps that instance. getFeedTabPresenter hands it to the generic base
 * fragment.
 */
package com.lanvolix.anixartd.ui.fragment.main.feed.news

import com.lanvolix.anixartd.presentation.main.feed.FeedTabPresenter
import com.lanvolix.anixartd.presentation.main.feed.news.NewsFeedTabPresenter
import com.lanvolix.anixartd.presentation.main.feed.news.NewsFeedTabView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import moxy.ktx.moxyPresenter

@AndroidEntryPoint
class NewsFeedTabFragment : Hilt_NewsFeedTabFragment<NewsFeedTabPresenter>(), NewsFeedTabView {
    @Inject
    lateinit var presenterProvider: dagger.Lazy<NewsFeedTabPresenter>

    val presenter by moxyPresenter { presenterProvider.get() }

    override fun getFeedTabPresenter(): FeedTabPresenter = presenter
}
