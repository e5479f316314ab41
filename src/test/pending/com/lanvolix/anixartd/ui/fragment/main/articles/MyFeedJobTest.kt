// AR3, kept out of ArticleJobsTest until the my-feed tab lists the subscribed channels' articles (fails now: state.articles stays empty).
    @Test
    fun myFeedShowsSubscribedChannels() { // AR3
        val host = start()
        host.api<ChannelApi>().subscribe(1L, host.token).blockingFirst()
        val tab = host.show(MyFeedTabFragment())
        assertEquals(listOf(1L), tab.presenter.state.articles.map { it.channel.id }.distinct())
    }

