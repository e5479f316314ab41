package unnamed

import com.lanvolix.anixartd.database.entity.release.Release
import com.lanvolix.anixartd.network.Response

/** Reply to moving [release] to the list [status] (0: out of every list): on success the release keeps its new list. */
class ReleaseListStatusCallback(private val release: Release, private val status: Int, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        if ((value as Response).isSuccess) release.profileListStatus = status
    }
}
