/*
 * Only passes identifier up to OnEventIdentifiable; adds no fields.
 */
package com.lanvolix.anixartd.utils.events

class OwnProfileEvent(identifier: String) : OnEventIdentifiable(identifier)
