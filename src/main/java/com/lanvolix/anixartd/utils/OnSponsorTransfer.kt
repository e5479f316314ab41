/*
 * Declares a memberless class, so an instance conveys nothing beyond its type.
 */
package com.lanvolix.anixartd.utils

class OnSponsorTransfer
