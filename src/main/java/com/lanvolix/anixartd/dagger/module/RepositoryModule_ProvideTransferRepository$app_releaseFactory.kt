/*
 * Supplies Dagger with a TransferRepository: each get() takes a TransferApi and a Prefs from their
 * providers and builds a new repository from them, so nothing is cached here.
 */
package com.lanvolix.anixartd.dagger.module

import com.lanvolix.anixartd.Prefs
import com.lanvolix.anixartd.network.api.TransferApi
import com.lanvolix.anixartd.repository.TransferRepository
import dagger.internal.Factory
import javax.inject.Provider

class `RepositoryModule_ProvideTransferRepository$app_releaseFactory` constructor(
  val module: RepositoryModule,
  val transferApiProvider: Provider<TransferApi>,
  val prefsProvider: Provider<Prefs>
) : Factory<TransferRepository> {
  override fun get(): TransferRepository {
    val api = transferApiProvider.get()
    val prefs = prefsProvider.get()
    return TransferRepository(api, prefs)
  }
}
