/*
 * Empty class with no fields, so only its type matters.
 */
package com.lanvolix.anixartd.utils.events

class OnNotificationsRead
