/*
 * No properties or methods; only the type itself carries meaning.
 */
package com.lanvolix.anixartd.utils.events

class OnCustomFilterTabRefresh
