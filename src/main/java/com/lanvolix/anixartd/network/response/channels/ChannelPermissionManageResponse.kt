/*
 * Declares no fields beyond those it inherits from Response.
 */
package com.lanvolix.anixartd.network.response.channels

import com.lanvolix.anixartd.network.Response

class ChannelPermissionManageResponse : Response()
