package com.lanvolix.anixartd.ui.logic

import com.lanvolix.anixartd.ui.state.BaseState

/**
 * The state a presenter keeps for its screen (BasePresenter takes it as its state type).
 */
abstract class BaseUiLogic : BaseState()
