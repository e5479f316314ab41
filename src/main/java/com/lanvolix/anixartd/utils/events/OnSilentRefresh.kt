/*
 * Abstract with no members; instantiating it needs a subclass or object expression.
 */
package com.lanvolix.anixartd.utils.events

abstract class OnSilentRefresh
