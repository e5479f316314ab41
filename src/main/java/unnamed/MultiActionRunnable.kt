package unnamed

/**
 * Runs after a slide-out has started: kind 16 hides the latest feed's update button, kind 17 the
 * my-feed continue button, as [TaskRunnable2] does for the same kinds.
 */
class MultiActionRunnable(private val target: Any, private val kind: Int) : Runnable {
    override fun run() {
        TaskRunnable2(target, kind).run()
    }
}
