package com.lanvolix.anixartd.notification.handler

import android.content.Intent

/**
 * What a push message becomes before it is posted.
 */
object NotificationPayloadHandler {

    /**
     * The notification's texts, its picture (imageType 1: large icon, 2: round large icon,
     * 3: big picture of imageUrl, or of bigImageUrl when given), and what the tap's intent to
     * MainActivity is filled with.
     */
    class NotificationPayload(
        val title: CharSequence,
        val text: CharSequence,
        val imageUrl: String? = null,
        val bigImageUrl: String? = null,
        val imageType: Int = 0,
        val intentConfigurer: Function1<Intent, Any?>? = null
    )
}
