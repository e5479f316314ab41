/*
 * Implements FragNavSwitchController without declaring any members, so it relies wholly on
 * whatever the interface itself supplies.
 */
package com.lanvolix.anixartd.ui.activity

import com.lanvolix.anixartd.fragnav.FragNavSwitchController

class EmptySwitchController : FragNavSwitchController
