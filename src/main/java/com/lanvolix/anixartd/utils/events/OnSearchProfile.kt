/*
 * Adds nothing to OnEventIdentifiable; it carries only the identifier string.
 */
package com.lanvolix.anixartd.utils.events

class OnSearchProfile(identifier: String) : OnEventIdentifiable(identifier)
