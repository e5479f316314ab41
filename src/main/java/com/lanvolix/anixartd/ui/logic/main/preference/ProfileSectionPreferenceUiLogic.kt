/*
 * Mutable state over BaseUiLogic: a nullable, untyped list, plus an index and an id that both
 * start at zero.
 */
package com.lanvolix.anixartd.ui.logic.main.preference

import com.lanvolix.anixartd.ui.logic.BaseUiLogic

class ProfileSectionPreferenceUiLogic : BaseUiLogic() {
    var sections: List<*>? = null
    var sectionIndex: Int = 0
    var sectionId: Long = 0
}
