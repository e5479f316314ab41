/*
 * Fieldless class whose instances differ from each other only by identity.
 */
package com.lanvolix.anixartd.utils.events

class OnCustomFilterTabShowHint
