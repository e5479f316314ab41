/*
 * Memberless class; creating one records nothing beyond its type.
 */
package com.lanvolix.anixartd.utils.events

class OnFailed
