package com.lanvolix.anixartd.dagger.module

/**
 * The legacy component's module of API interfaces (AppModule_ProvideTransferApiFactory).
 */
class AppModule
