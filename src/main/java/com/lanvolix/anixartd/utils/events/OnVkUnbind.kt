/*
 * Declares an empty class with no fields and no behaviour of its own.
 */
package com.lanvolix.anixartd.utils.events

class OnVkUnbind
