/*
 * Carries one count, which is 0 when the reply omits it.
 */
package com.lanvolix.anixartd.network.response.notifications

import com.lanvolix.anixartd.network.Response

class NotificationCountResponse : Response() {
    var count: Long = 0
}
