package unnamed

import com.lanvolix.anixartd.network.Response
import com.lanvolix.anixartd.presentation.main.notifications.NotificationsPresenter

/** Reply to deleting a notification: once the server has removed it, the list is loaded again without it. */
class PresenterLambda(private val presenter: NotificationsPresenter, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        if ((value as Response).isSuccess) presenter.onNotifications(showProgress = false, isRefresh = true)
    }
}
