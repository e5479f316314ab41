/*
 * Declares an empty class whose instances hold no state; only the type matters.
 */
package com.lanvolix.anixartd.utils.events

class OnUpdateSelectedReleasesNotificationsEnabled
