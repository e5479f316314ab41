/*
 * Adds no fields to Response, so it holds only the inherited base data.
 */
package com.lanvolix.anixartd.network.response.profile.enforcement

import com.lanvolix.anixartd.network.Response

class ProfileEnforcementAppealResponse : Response()
