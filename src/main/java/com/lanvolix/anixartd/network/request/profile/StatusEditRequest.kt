/*
 * Body for ProfilePreferenceApi.statusEdit, carrying the status text.
 */
package com.lanvolix.anixartd.network.request.profile

import com.lanvolix.anixartd.network.Request

class StatusEditRequest(val status: String) : Request()
