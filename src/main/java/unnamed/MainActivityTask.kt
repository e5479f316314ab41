package unnamed

import com.lanvolix.anixartd.ui.activity.MainActivity

/**
 * A task that MainActivity's handler runs later, chosen by kind. Kind 3 follows a change of a
 * release's list (ReleaseListClickListener): the own profile, whose list counts changed, is read
 * again once the request has had time to finish.
 */
class MainActivityTask(val activity: MainActivity, val kind: Int) : Runnable {
    override fun run() {
        if (kind == 3 && !activity.isFinishing) activity.presenter.loadProfileInfo()
    }
}
