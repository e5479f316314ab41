/*
 * Declares a state class with no fields beyond those BaseState gives.
 */
package com.lanvolix.anixartd.ui.state.main.player

import com.lanvolix.anixartd.ui.state.BaseState

class ChoosePlayerState: BaseState()
