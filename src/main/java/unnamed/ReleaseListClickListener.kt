/*
 * Handles a choice in a dialog that moves a release between profile lists. The tapped position is
 * stored in a shared IntRef, sent to the server as an add or a delete, posted as a
 * ProfileListEvent, and announced in a snackbar, followed by a delayed task and dismissal.
 * Position 0 means no list.
 */
package unnamed

import android.content.DialogInterface
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.database.entity.release.Release
import com.lanvolix.anixartd.ui.activity.MainActivity
import com.lanvolix.anixartd.utils.events.ProfileListEvent
import com.lanvolix.anixartd.utils.events.postEvent
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.functions.Functions
import io.reactivex.schedulers.Schedulers
import kotlin.jvm.internal.Ref
import protection.strings.decoder.StringDecoder

/**
 * Listener for profile list dialog selection.
 */
class ReleaseListClickListener(
    val selectedIndexRef: Ref.IntRef,
    val activity: MainActivity,
    val release: Release,
    val index: Int,
    val allItems: Array<String>
) : DialogInterface.OnClickListener {

    override fun onClick(dialogInterface: DialogInterface, i: Int) {
        selectedIndexRef.element = i
        val presenter = activity.presenter
        // The shared ref is written first and then read back, so despite its name oldIndex holds
        // the new selection i.
        val oldIndex = selectedIndexRef.element
        val repository = presenter.mainRepository
        StringDecoder.decode(-52593982236214L)

        // A non-zero selection adds the release to that list, zero removes it from its current one.
        val observable: Observable<*> = if (oldIndex != 0) {
            repository.profileListApi.add(oldIndex, release.id, repository.prefs.getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        } else {
            // Removal uses the release's stored profileListStatus, or 0 when none is set.
            repository.profileListApi.delete(release.profileListStatus ?: 0, release.id, repository.prefs.getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        }
        // ReleaseStatusUpdater receives the new selection on success, and errors go to a stateless
        // callback.
        observable.subscribe(
            ConsumerAdapter(ReleaseStatusUpdater(release, oldIndex, 2), 0),
            ConsumerAdapter(StatelessCallback(26), 1),
            Functions.EMPTY_ACTION
        )

        // The event is posted at once, without waiting for the request to finish.
        postEvent(ProfileListEvent(index, oldIndex, release.id))

        MainActivity.showSnackbar(
            activity,
            if (oldIndex == 0) {
                // Removal names the list at the constructor's index, and addition names the newly
                // chosen list. Both must be valid positions in allItems.
                activity.getString(R.string.format_removed_from_list, allItems[index])
            } else {
                activity.getString(R.string.format_added_to_list, allItems[oldIndex])
            }
        )

        // MainActivityTask with tag 3 runs on the activity's handler 3000 ms later.
        activity.handler.postDelayed(
            MainActivityTask(activity, 3),
            3000
        )

        dialogInterface.dismiss()
    }
}
