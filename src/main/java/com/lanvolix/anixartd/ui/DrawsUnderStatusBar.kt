/*
 * Declares no members; implementing it only marks a class, testable with is.
 */
package com.lanvolix.anixartd.ui

interface DrawsUnderStatusBar
