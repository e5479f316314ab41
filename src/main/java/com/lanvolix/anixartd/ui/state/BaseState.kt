/*
 * Serializable base for UI state objects, holding one mutable active flag that starts false.
 */
package com.lanvolix.anixartd.ui.state

import java.io.Serializable

abstract class BaseState : Serializable {
    var active = false
}
