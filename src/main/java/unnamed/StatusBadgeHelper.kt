package unnamed

/** The list-status label helpers of [AppUtils2] under the name the release cards use. */
typealias StatusBadgeHelper = AppUtils2
