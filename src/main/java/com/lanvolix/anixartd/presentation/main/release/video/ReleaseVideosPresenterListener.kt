package com.lanvolix.anixartd.presentation.main.release.video

import com.lanvolix.anixartd.ui.controller.main.release.ReleaseVideosUiController

/**
 * The release videos list's listener: its models reach the presenter through it.
 */
abstract class ReleaseVideosPresenterListener(val presenter: ReleaseVideosPresenter) : ReleaseVideosUiController.Listener
