/*
 * Declares a class with no fields, so only its type carries meaning.
 */
package com.lanvolix.anixartd.utils.events

class OnUpdateProfileWatchedTime
