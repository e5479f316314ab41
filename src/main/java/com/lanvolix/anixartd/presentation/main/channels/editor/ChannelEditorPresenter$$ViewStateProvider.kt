/*
 * Supplies Moxy with a new ChannelEditorView$$State that records and replays
 * ChannelEditorPresenter's view commands.
 */
package com.lanvolix.anixartd.presentation.main.channels.editor

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `ChannelEditorPresenter$$ViewStateProvider`: ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView?> {
        return `ChannelEditorView$$State`()
    }
}
