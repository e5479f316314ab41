/*
 * Builds the presenters of the transfer screens by hand. The constructor combines the Retrofit and
 * Prefs providers into one repository factory. Each inject call gives a fragment a
 * presenterProvider that creates its presenter on first use and takes the repository (and, for two
 * of the three presenters, Prefs) only at that moment. An inject call must run before the fragment
 * first reads presenterProvider, since inject is what assigns it.
 */
package com.lanvolix.anixartd.dagger

import com.lanvolix.anixartd.Prefs
import com.lanvolix.anixartd.dagger.module.AppModule
import com.lanvolix.anixartd.dagger.module.AppModule_ProvideTransferApiFactory
import com.lanvolix.anixartd.dagger.module.RepositoryModule
import com.lanvolix.anixartd.dagger.module.`RepositoryModule_ProvideTransferRepository$app_releaseFactory`
import com.lanvolix.anixartd.network.api.TransferApi
import com.lanvolix.anixartd.presentation.transfer.TransferPresenter
import com.lanvolix.anixartd.presentation.transfer.bookmarks.TransferBookmarksPresenter
import com.lanvolix.anixartd.presentation.transfer.sponsor.TransferSponsorPresenter
import com.lanvolix.anixartd.ui.activity.TransferActivity
import com.lanvolix.anixartd.ui.fragment.transfer.TransferFragment
import com.lanvolix.anixartd.ui.fragment.transfer.bookmarks.TransferBookmarksFragment
import com.lanvolix.anixartd.ui.fragment.transfer.sponsor.TransferSponsorFragment
import dagger.internal.DoubleCheck
import javax.inject.Provider
import retrofit2.Retrofit

/**
 * The legacy component (App.appComponent) of the screens that Hilt does not inject: the transfer
 * screens (TransferActivity, which the legacy app starts). It takes the singletons from the Hilt component.
 */
class AppComponent(
    retrofit: Provider<Retrofit>,
    private val prefs: Provider<Prefs>
) {
    /**
     * Built once per component and shared by all three inject methods. It reaches TransferApi
     * through AppModule's factory over the given Retrofit provider, and it takes the same Prefs
     * provider that the presenters use.
     */
    @Suppress("UNCHECKED_CAST")
    private val transferRepository = `RepositoryModule_ProvideTransferRepository$app_releaseFactory`(
        RepositoryModule(),
        AppModule_ProvideTransferApiFactory(AppModule(), retrofit) as Provider<TransferApi>,
        prefs
    )

    /** The activity has no injected members. */
    fun inject(activity: TransferActivity) {}

    fun inject(fragment: TransferFragment) {
        // DoubleCheck.lazy makes the presenter on the first get() and returns that same instance
        // after that. Each inject call makes a new Lazy, so each fragment instance gets its own
        // presenter.
        fragment.presenterProvider = DoubleCheck.lazy(Provider { TransferPresenter(transferRepository.get(), prefs.get()) })
    }

    fun inject(fragment: TransferBookmarksFragment) {
        fragment.presenterProvider = DoubleCheck.lazy(Provider { TransferBookmarksPresenter(transferRepository.get()) })
    }

    fun inject(fragment: TransferSponsorFragment) {
        fragment.presenterProvider = DoubleCheck.lazy(Provider { TransferSponsorPresenter(transferRepository.get(), prefs.get()) })
    }
}
