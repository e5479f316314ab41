/*
 * One Boolean per sign-in provider: Google, Telegram, VK and Yandex.
 */
package com.lanvolix.anixartd.utils.events

class AuthMethodsAvailability(val googleEnabled: Boolean, val telegramEnabled: Boolean, val vkEnabled: Boolean, val yandexEnabled: Boolean)
