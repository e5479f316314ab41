/*
 * Payload carrying one required integer permission, serialized under its property name.
 */
package com.lanvolix.anixartd.network.request.channels

class ChannelPermissionsFilterRequest(
    val permission: Int
)
