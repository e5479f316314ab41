/*
 * Request body that holds one message string.
 */
package com.lanvolix.anixartd.network.request.profile

import com.lanvolix.anixartd.network.Request

class ProfileEnforcementAppealRequest(val message: String) : Request()
