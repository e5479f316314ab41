package com.lanvolix.anixartd.ui.model.main.profile

import com.lanvolix.anixartd.ui.view.ReorderableGridLayout

/**
 * The reorder callback of a badge showcase grid; the drop handler reaches the group through it.
 */
abstract class BadgeReorderCallback(val group: ProfileBadgeShowcaseModelGroup) : ReorderableGridLayout.Callback
