package com.lanvolix.anixartd.network.request.profile

import com.lanvolix.anixartd.network.Request

/**
 * The index of the chosen privacy option.
 */
class PrivacyEditRequest(val permission: Int) : Request()
