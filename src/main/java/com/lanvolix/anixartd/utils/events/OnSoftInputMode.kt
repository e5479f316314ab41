/*
 * Empty class with no fields; its type is its only content.
 */
package com.lanvolix.anixartd.utils.events

class OnSoftInputMode
