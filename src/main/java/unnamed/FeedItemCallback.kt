package unnamed

/** A feed-item result callback that [EventDispatcher] runs for its kinds 14 and 22. */
interface FeedItemCallback {
    fun invoke(value: Any?)
}
