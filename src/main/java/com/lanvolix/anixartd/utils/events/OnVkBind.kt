/*
 * Declares an empty class; it carries no data beyond its own type.
 */
package com.lanvolix.anixartd.utils.events

class OnVkBind
