/*
 * Loads single articles and reports article events through ArticleApi. Each request carries
 * prefs.address and runs on the io scheduler, with results on the main thread.
 */
package com.lanvolix.anixartd.repository

import com.lanvolix.anixartd.Prefs
import com.lanvolix.anixartd.network.api.ArticleApi
import com.lanvolix.anixartd.network.request.articles.ArticleEventRequest

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ArticleRepository(
    @JvmField val api: ArticleApi,
    @JvmField val prefs: Prefs
) {

    fun article(id: Long) = api.article(id, prefs.address)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())

    /**
     * articleIds is a Set, so an id given twice is sent only once.
     */
    fun hits(type: ArticleEventRequest.Type, entryPoint: ArticleEventRequest.EntryPoint, articleIds: Set<Long>) = api.hits(ArticleEventRequest(type, entryPoint, articleIds), prefs.address)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())

}
