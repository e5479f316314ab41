/*
 * Has no properties, so every instance is alike apart from identity.
 */
package com.lanvolix.anixartd.utils.events

class OnVkAuthentication
