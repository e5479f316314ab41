/*
 * An empty UI-logic holder that inherits all behavior from BaseUiLogic and can be serialized.
 */
package com.lanvolix.anixartd.ui.logic.main.feed

import com.lanvolix.anixartd.ui.logic.BaseUiLogic
import java.io.Serializable

class FeedUiLogic : BaseUiLogic(), Serializable {
}
