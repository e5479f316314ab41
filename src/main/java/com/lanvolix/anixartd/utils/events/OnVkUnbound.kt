/*
 * Carries no data; instances are interchangeable except for reference equality.
 */
package com.lanvolix.anixartd.utils.events

class OnVkUnbound
