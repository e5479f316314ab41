/*
 * Carries no notification data; the class is empty.
 */
package com.lanvolix.anixartd.utils.events

class NotificationReceivedEvent
