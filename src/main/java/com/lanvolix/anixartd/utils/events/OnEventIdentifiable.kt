/*
 * Abstract base that keeps the identifier string its subclasses pass up.
 */
package com.lanvolix.anixartd.utils.events

abstract class OnEventIdentifiable(val identifier: String)
