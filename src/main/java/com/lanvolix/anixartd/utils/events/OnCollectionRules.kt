/*
 * Has no fields, so an instance carries nothing beyond its type.
 */
package com.lanvolix.anixartd.utils.events

class OnCollectionRules
