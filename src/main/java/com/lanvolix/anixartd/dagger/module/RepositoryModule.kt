package com.lanvolix.anixartd.dagger.module

/**
 * The legacy component's module of repositories (RepositoryModule_ProvideTransferRepository).
 */
class RepositoryModule
