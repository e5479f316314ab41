package unnamed

/** The type of PopupMenuBuilder.itemIcons, which nothing reads or sets yet. */
interface ItemIconProvider
