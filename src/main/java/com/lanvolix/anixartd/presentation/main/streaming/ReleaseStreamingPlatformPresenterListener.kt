package com.lanvolix.anixartd.presentation.main.streaming

import com.lanvolix.anixartd.ui.controller.main.streaming.ReleaseStreamingPlatformUiController

/**
 * The streaming platforms list's listener: its models reach the presenter through it.
 */
abstract class ReleaseStreamingPlatformPresenterListener(val presenter: ReleaseStreamingPlatformPresenter) :
    ReleaseStreamingPlatformUiController.Listener
