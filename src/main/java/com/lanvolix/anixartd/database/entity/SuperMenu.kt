/*
 * Holds a menu item's id and title plus resource ids, with both colours defaulting to colorAccent
 * and the icon to ic_discover.
 */
package com.lanvolix.anixartd.database.entity

import com.lanvolix.anixartd.R

class SuperMenu(
        var id: Long,
        val title: String,
        val backgroundColor: Int = R.color.colorAccent,
        val color: Int = R.color.colorAccent,
        val icon: Int = R.drawable.ic_discover,
        val newDot: Boolean = false
)
