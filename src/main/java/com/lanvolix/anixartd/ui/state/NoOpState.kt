/*
 * State subclass with no fields of its own; it marks itself active when constructed.
 */
package com.lanvolix.anixartd.ui.state

class NoOpState : BaseState() {
    init {
        active = true
    }
}
