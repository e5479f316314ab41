package com.lanvolix.anixartd.presentation.start

import com.lanvolix.anixartd.Prefs
import com.lanvolix.anixartd.repository.AuthRepository
import com.lanvolix.anixartd.utils.anixnet.NetFetcher
import com.lanvolix.anixartd.utils.anixnet.result.NetUrls
import io.reactivex.subjects.PublishSubject
import moxy.InjectViewState
import moxy.MvpPresenter
import protection.strings.decoder.StringDecoder
import unnamed.Function2Router

/**
 * The start screen: fetches the server URLs (netFetcher), while a skip tap (events) cancels the
 * wait; StartActivity then routes by the stored session (UrlsResultHandler stores the URLs).
 */
@InjectViewState
class StartPresenter(
    @JvmField val netFetcher: NetFetcher,
    @JvmField val authRepository: AuthRepository,
    @JvmField val prefs: Prefs
) : MvpPresenter<StartView>() {

    /** A skip tap. */
    @JvmField val events: PublishSubject<Unit> = PublishSubject.create()

    /** The stored URLs that a fetch result updates, and a failed fetch resets to their defaults. */
    @JvmField val urlsToActualize = listOf(
        UrlToActualize(
            StringDecoder.decode(-24135528932918L),
            StringDecoder.decode(-24191363507766L),
            @Suppress("UNCHECKED_CAST")
            (Function2Router(8) as Function2<NetUrls, String, String?>)
        )
    )

    class UrlToActualize(
        @JvmField val key: String,
        @JvmField val defaultUrl: String,
        @JvmField val urlSelector: Function2<NetUrls, String, String?>,
        @JvmField val validator: (String) -> Boolean = { it.endsWith("/") }
    )

    companion object {
        const val DEFAULT_INDEX = 0
        const val DEFAULT_STATE_FLAG = 0
    }
}
