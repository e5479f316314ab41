package unnamed

/** A feed-tab result callback that [EventDispatcher] runs for its kind 18. */
interface FeedTabCallback {
    fun invoke(value: Any?)
}
