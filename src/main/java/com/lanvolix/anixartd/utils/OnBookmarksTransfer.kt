/*
 * Empty class with no fields or methods, so instances carry only their type.
 */
package com.lanvolix.anixartd.utils

class OnBookmarksTransfer
