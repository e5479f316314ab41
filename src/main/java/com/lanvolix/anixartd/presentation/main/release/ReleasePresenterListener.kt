package com.lanvolix.anixartd.presentation.main.release

/**
 * The release page's list listener: the models of its lists reach the presenter through it.
 */
abstract class ReleasePresenterListener(val presenter: ReleasePresenter)
