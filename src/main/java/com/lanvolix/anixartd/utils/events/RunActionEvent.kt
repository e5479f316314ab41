/*
 * Carries an Int action; the companion defines one code, value 1.
 */
package com.lanvolix.anixartd.utils.events

class RunActionEvent(val action: Int) {
    companion object {
        const val ACTION_OPEN_BOOKMARKS_EXPORT_DIALOG = 1
    }
}
