/*
 * Body for ProfilePreferenceApi.pinSection, holding the section as an int.
 */
package com.lanvolix.anixartd.network.request.preferences

import com.lanvolix.anixartd.network.Request

class SelectPinnedSectionRequest(val section: Int) : Request()
