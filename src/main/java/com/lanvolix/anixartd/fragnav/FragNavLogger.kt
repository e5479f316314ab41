package com.lanvolix.anixartd.fragnav

/**
 * Receives the errors FragNavController meets while it restores its stacks.
 */
interface FragNavLogger {
    fun error(message: String, throwable: Throwable) {}
}
