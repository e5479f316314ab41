package unnamed

/** The list-status label helpers of [AppUtils2] (setTextAndGetTint, applyTintAndTextColor) under the name the release rows use. */
typealias StatusLabels = AppUtils2
