package com.lanvolix.anixartd.network.request.preferences

import com.lanvolix.anixartd.network.Request

/**
 * The showcased badges' ids in their new order.
 */
class ReorderBadgeShowcaseRequest(val ids: List<Long>) : Request()
