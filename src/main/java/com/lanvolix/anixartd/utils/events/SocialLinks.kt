/*
 * Four nullable strings, vk, tg, tt and discord, each read-only.
 */
package com.lanvolix.anixartd.utils.events

class SocialLinks(val vk: String?, val tg: String?, val tt: String?, val discord: String?)
