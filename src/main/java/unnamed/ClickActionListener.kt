/*
 * Routes clicks for several screens through one View.OnClickListener. The integer given at
 * construction picks a branch in onClick, and the three untyped slots value, extra and owner carry
 * whatever objects that branch casts them to. The secondary constructor fills those slots for the
 * branches that take a type string, a data string and a fragment. Five branches (0, 3, 5, 6 and
 * 10) share one dispatch, where the type string picks an information dialog, a toast, a release or
 * collection screen, or a clipboard copy. The other branches read dialog state and hand an Intent
 * to forwardIntent, toggle a notification spoiler, open a popup menu, apply a favorite, or show a
 * date picker. The listener keeps no state of its own; branch 8 keeps its flag in a BooleanRef
 * passed in from outside.
 */
package unnamed

import android.app.DatePickerDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.view.HapticFeedbackConstants
import android.view.View
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.textfield.TextInputEditText
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.databinding.DialogBookmarksExportBinding
import com.lanvolix.anixartd.databinding.DialogCacheSizeBinding
import com.lanvolix.anixartd.databinding.ItemFeedFilterDateBinding
import com.lanvolix.anixartd.databinding.ItemNotificationBinding
import com.lanvolix.anixartd.ui.activity.MainActivity
import com.lanvolix.anixartd.ui.dialog.BookmarksExportDialogFragment
import com.lanvolix.anixartd.ui.dialog.CacheSizeDialogFragment
import com.lanvolix.anixartd.ui.fragment.BaseFragment
import com.lanvolix.anixartd.ui.fragment.main.bookmarks.BookmarkTabsFragment
import com.lanvolix.anixartd.ui.fragment.main.collection.CollectionFragment
import com.lanvolix.anixartd.ui.fragment.main.discover.DiscoverFragment
import com.lanvolix.anixartd.ui.fragment.main.feed.FeedFragment
import com.lanvolix.anixartd.ui.fragment.main.home.HomeFragment
import com.lanvolix.anixartd.ui.fragment.main.preference.NotificationsPreferenceFragment
import com.lanvolix.anixartd.ui.fragment.main.profile.ProfileFragment
import com.lanvolix.anixartd.ui.fragment.main.release.ReleaseFragment
import com.lanvolix.anixartd.ui.model.main.feed.FeedFilterDateModel
import com.lanvolix.anixartd.utils.core.Common
import com.lanvolix.anixartd.utils.events.ReleaseAddedEvent
import com.lanvolix.anixartd.utils.ui.toggleVisibility
import com.lanvolix.anixartd.utils.ui.dialog.DialogUtils
import com.lanvolix.anixartd.utils.ui.menu.PopupMenuBuilder
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper
import java.util.Calendar
import kotlin.jvm.internal.Ref

/**
 * Holds the branch code and three slots whose meaning depends on that code. Nothing is checked at
 * construction, so a wrong pairing of code and objects only fails on click, when an as cast throws
 * ClassCastException. Codes 0 to 10 have their own branches, and any other code falls through to
 * the date picker.
 */
class ClickActionListener(private val action: Int, private val value: Any?, private val extra: Any?, private val owner: Any?) : View.OnClickListener {
    /** The first string is the action type, the second one the data it works on. */
    constructor(url: String, owner: BaseFragment<*, *>, actionData: String, action: Int) : this(action, url, actionData, owner)

    /**
     * Does all its work inside the click callback. v is used only for haptic feedback in the
     * type-string branches; every other view, context or dialog comes from the slots.
     */
    override fun onClick(v: View) {
        // Each branch casts the slots in its own order. For example, branch 7 takes the activity
        // from value and the sheet from owner, while branch 8 takes the context from owner.
        when (action) {
            0 -> { // BookmarkTabsFragment: run the action of the given type
                val url = value as String
                val fragment = owner as BookmarkTabsFragment
                val clickActionData = extra as String
                // Feedback comes first, so it fires even when the type or data turns out to match
                // nothing.
                v.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
                // A type that is not a number, such as "abc", becomes 0. That matches no case, so
                // the click does nothing more, and "6" or any other number outside 1 to 5 is
                // ignored the same way.
                when (url.toIntOrNull() ?: 0) {
                    // Type 1 shows the data text as the message of an information dialog. Its
                    // single close button has no handler, so pressing it only closes the dialog.
                    1 -> {
                        val builder = MaterialAlertDialogBuilder(
                            fragment.requireContext(),
                        )
                        builder.setTitle(R.string.information)
                        builder.setMessage(clickActionData)
                        builder.setPositiveButton(fragment.getString(R.string.close), null)
                        builder.show()
                    }
                    2 -> DialogUtils.showToast(fragment.requireContext(), clickActionData)
                    // Types 3 and 4 need a numeric id. Data "42" opens the release or collection
                    // with id 42, while "42a" or an empty string fails toLongOrNull and nothing
                    // opens.
                    3 -> clickActionData.toLongOrNull()?.let { fragment.navigation.showFragment(ReleaseFragment.newInstance(it)) }
                    4 -> clickActionData.toLongOrNull()?.let { fragment.navigation.showFragment(CollectionFragment.newInstance(it)) }
                    // Empty data is skipped, so the clipboard is left untouched.
                    5 -> if (clickActionData.isNotEmpty()) { Common.copyToClipboard(fragment.requireContext(), clickActionData) }
                }
            }
            1 -> { // BookmarksExportDialogFragment: button click
                val type = value as BookmarksExportDialogFragment
                val dialog = extra as DialogInterface
                val btn = owner as Button
                // The export needs at least one list checked; with none, the error dialog below is
                // shown and this dialog stays open. The !! calls throw if the fragment's arrays
                // were never filled.
                if (type.selectedItems!!.contains(true)) {
                    type.selectedListIds!!.clear()
                    // Rebuilds the id list from scratch on each click, mapping each checked
                    // position to the key at the same index. Checks [false, true, true] with keys
                    // ["10", "20", "30"] give [20, 30]. A key that is not an integer makes toInt
                    // throw.
                    for ((index, value) in type.selectedItems!!.withIndex()) {
                        if (value) type.selectedListIds!!.add(type.listKeys!![index].toInt())
                    }
                    // The checkbox states are read at click time from the fragment's binding,
                    // which is cast to the export dialog binding on each read.
                    val titleOriginal = (type.binding as DialogBookmarksExportBinding).titleOriginalCheckBox.isChecked
                    val bookmarkTitleAlt = (type.binding as DialogBookmarksExportBinding).titleAltCheckBox.isChecked
                    val collectionListStatus = (type.binding as DialogBookmarksExportBinding).profileListStatusCheckBox.isChecked
                    val collectionVote = (type.binding as DialogBookmarksExportBinding).yourVoteCheckBox.isChecked
                    // Extra field codes are added in a fixed order, 0 to 3, one per checked box.
                    // Checking only the alternative title and the vote gives [1, 3].
                    type.extraFields!!.clear()
                    if (titleOriginal) {
                        type.extraFields!!.add(0)
                    }
                    if (bookmarkTitleAlt) {
                        type.extraFields!!.add(1)
                    }
                    if (collectionListStatus) {
                        type.extraFields!!.add(2)
                    }
                    if (collectionVote) {
                        type.extraFields!!.add(3)
                    }
                    // The four extras carry the export settings under string keys that the
                    // receiver of this Intent has to read by the same names.
                    val data = Intent()
                    data.putExtra("BOOKMARKS_EXPORT_TYPE_VALUE", type.exportType)
                    data.putExtra("BOOKMARKS_SELECTED_SORT_VALUE", type.selectedSort)
                    data.putExtra("BOOKMARKS_EXPORT_PROFILE_LISTS_VALUE", type.selectedListIds)
                    data.putExtra("BOOKMARKS_EXTRA_FIELDS_VALUE", type.extraFields)
                    // forwardIntent returns a boolean, and only a true result dismisses the export
                    // fragment. The AlertDialog passed in extra is dismissed either way.
                    if (type.forwardIntent(data, "CHOOSE_TYPE_CONTINUE_BUTTON")) {
                        type.dismiss()
                    }
                    (dialog as AlertDialog).dismiss()
                } else {
                    // Nothing is cleared or forwarded on this path, so the fragment's earlier list
                    // ids and extra fields stay as they were.
                    DialogUtils.showMessageDialog(btn.context,
                        type.getString(R.string.error),
                        type.getString(R.string.bookmarks_no_list_selected),
                        null)
                }
            }
            2 -> { // CacheSizeDialogFragment: save button
                val binding = value as DialogCacheSizeBinding
                val dialog = extra as CacheSizeDialogFragment
                val activeDialog = owner as AlertDialog

                // The slider value is a float position used as an index. A value of 2.0 reads
                // cacheSizeOptions[2], a fraction such as 2.7 is truncated to 2, and a value past
                // the last index throws.
                val cacheSizeMb = CacheSizeDialogFragment.cacheSizeOptions[binding.cacheSizeSlider.value.toInt()]
                val data = Intent()
                data.putExtra("CACHE_SIZE_VALUE", cacheSizeMb)
                // When forwardIntent returns false, the dialog is left open.
                if (dialog.forwardIntent(data, "SAVE_BUTTON")) {
                    activeDialog.dismiss()
                }
            }
            3 -> { // DiscoverFragment: run the action of the given type
                val url = value as String
                val fragment = owner as DiscoverFragment
                val clickActionData = extra as String
                // Same dispatch as branch 0, with the owner cast to DiscoverFragment. Branches 5,
                // 6 and 10 repeat it again, so each copy has to be edited on its own.
                v.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
                when (url.toIntOrNull() ?: 0) {
                    1 -> {
                        val builder = MaterialAlertDialogBuilder(
                            fragment.requireContext(),
                        )
                        builder.setTitle(R.string.information)
                        builder.setMessage(clickActionData)
                        builder.setPositiveButton(fragment.getString(R.string.close), null)
                        builder.show()
                    }
                    2 -> DialogUtils.showToast(fragment.requireContext(), clickActionData)
                    3 -> clickActionData.toLongOrNull()?.let { fragment.navigation.showFragment(ReleaseFragment.newInstance(it)) }
                    4 -> clickActionData.toLongOrNull()?.let { fragment.navigation.showFragment(CollectionFragment.newInstance(it)) }
                    5 -> if (clickActionData.isNotEmpty()) { Common.copyToClipboard(fragment.requireContext(), clickActionData) }
                }
            }
            4 -> { // FeedFilterDateModel: date filter popup menu
                val context = value as Context
                val binding = extra as ItemFeedFilterDateBinding
                val feedFilterDateModel = owner as FeedFilterDateModel
                // The menu is anchored to the sort spinner and built from the dates menu resource,
                // with its icons inset and left untinted.
                PopupMenuBuilder(context, binding.sortSpinner).apply {
                    menuRes = R.menu.feed_dates
                    applyIconInset()
                    tintIcons = false
                    // Item clicks go to ActionDispatchFunction with code 0, which receives the
                    // same model and binding.
                    onMenuItemClick = ActionDispatchFunction(0, feedFilterDateModel, binding)
                }.show()
            }
            5 -> { // FeedFragment: run the action of the given type
                val url = value as String
                val fragment = owner as FeedFragment
                val clickActionData = extra as String
                // Same dispatch as branch 0, with the owner cast to FeedFragment.
                v.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
                when (url.toIntOrNull() ?: 0) {
                    1 -> {
                        val builder = MaterialAlertDialogBuilder(
                            fragment.requireContext(),
                        )
                        builder.setTitle(R.string.information)
                        builder.setMessage(clickActionData)
                        builder.setPositiveButton(fragment.getString(R.string.close), null)
                        builder.show()
                    }
                    2 -> DialogUtils.showToast(fragment.requireContext(), clickActionData)
                    3 -> clickActionData.toLongOrNull()?.let { fragment.navigation.showFragment(ReleaseFragment.newInstance(it)) }
                    4 -> clickActionData.toLongOrNull()?.let { fragment.navigation.showFragment(CollectionFragment.newInstance(it)) }
                    5 -> if (clickActionData.isNotEmpty()) { Common.copyToClipboard(fragment.requireContext(), clickActionData) }
                }
            }
            6 -> { // HomeFragment: run the action of the given type
                val url = value as String
                val fragment = owner as HomeFragment
                val clickActionData = extra as String
                // Same dispatch as branch 0, with the owner cast to HomeFragment.
                v.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
                when (url.toIntOrNull() ?: 0) {
                    1 -> {
                        val builder = MaterialAlertDialogBuilder(
                            fragment.requireContext(),
                        )
                        builder.setTitle(R.string.information)
                        builder.setMessage(clickActionData)
                        builder.setPositiveButton(fragment.getString(R.string.close), null)
                        builder.show()
                    }
                    2 -> DialogUtils.showToast(fragment.requireContext(), clickActionData)
                    3 -> clickActionData.toLongOrNull()?.let { fragment.navigation.showFragment(ReleaseFragment.newInstance(it)) }
                    4 -> clickActionData.toLongOrNull()?.let { fragment.navigation.showFragment(CollectionFragment.newInstance(it)) }
                    5 -> if (clickActionData.isNotEmpty()) { Common.copyToClipboard(fragment.requireContext(), clickActionData) }
                }
            }
            7 -> { // MainActivity: pass the event's release to the presenter
                val activity = value as MainActivity
                val event = extra as ReleaseAddedEvent
                val bottomSheetDialog = owner as BottomSheetDialog
                // The release is taken from the event and passed with true. The sheet is cancelled
                // afterwards; cancel also runs any cancel listener set on the sheet before it
                // dismisses.
                activity.presenter.onFavorite(event.release, true)
                bottomSheetDialog.cancel()
            }
            8 -> { // NotificationsAdapter: spoiler toggle
                // The flag lives in a BooleanRef owned by the caller. The expanded state therefore
                // persists across clicks and is shared with anything else that holds the same
                // reference.
                val expandedSpoiler = value as Ref.BooleanRef
                val binding = extra as ItemNotificationBinding
                val context = owner as Context
                // Going from collapsed to expanded: the flag is set first, the hint's visibility
                // is toggled, the action label switches to the hide text, and the message is
                // forced visible.
                if (!expandedSpoiler.element) {
                    expandedSpoiler.element = true
                    binding.tvSpoilerHint.toggleVisibility()
                    binding.tvSpoilerAction.text = context.getString(R.string.comment_spoiler_hide)
                    binding.message.visibility = View.VISIBLE
                } else {
                    // Going from expanded to collapsed: the hint is forced visible, the label
                    // switches to the show text, and the message's visibility is toggled.
                    expandedSpoiler.element = false
                    binding.tvSpoilerHint.visibility = View.VISIBLE
                    binding.tvSpoilerAction.text = context.getString(R.string.comment_spoiler_show)
                    binding.message.toggleVisibility()
                }
            }
            9 -> { // NotificationsPreferenceFragment: button click
                val type = value as NotificationsPreferenceFragment
                val dialog = extra as AlertDialog
                val btn = owner as FragmentContextWrapper
                // At least one notification type must be checked. Otherwise an error dialog
                // appears over this one, and no selection is applied.
                if (type.checkedItems!!.contains(true)) {
                    type.selectedNotificationTypes!!.clear()
                    // Unlike the export branch, the positions themselves are stored rather than
                    // keys, so checks [true, false, true] give [0, 2].
                    for ((index, value) in type.checkedItems!!.withIndex()) {
                        if (value) type.selectedNotificationTypes!!.add(index)
                    }
                    // Status 1 means every list is selected, and 2 means a subset. For example, 3
                    // of 5 selected gives 2.
                    if (type.selectedNotificationTypes!!.size == type.notificationTypes!!.size) {
                        type.statusLayout.status = 1
                        // The status is set before updateStatus reads it back through
                        // currentStatus, and the status text is applied last.
                        type.statusLayout.updateStatus(type.statusLayout.currentStatus())
                        type.statusLayout.applyStatusText()
                    }
                    else {
                        type.statusLayout.status = 2
                        type.statusLayout.updateStatus(type.statusLayout.currentStatus())
                        type.statusLayout.applyStatusText()
                    }
                    // The rebuilt selection is applied with false as the second argument, and then
                    // the dialog closes.
                    type.applySelection(type.selectedNotificationTypes!!, false)
                    dialog.dismiss()
                } else {
                    // The error dialog uses the fragment context wrapper from owner as its
                    // context.
                    DialogUtils.showMessageDialog(btn,
                        type.getString(R.string.error),
                        type.getString(R.string.notifications_no_list_selected),
                        null)
                }
            }
            10 -> { // ProfileFragment: run the action of the given type
                val url = value as String
                val fragment = owner as ProfileFragment
                val clickActionData = extra as String
                v.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
                when (url.toIntOrNull() ?: 0) {
                    1 -> {
                        val builder = MaterialAlertDialogBuilder(
                            fragment.requireContext(),
                        )
                        builder.setTitle(R.string.information)
                        builder.setMessage(clickActionData)
                        builder.setPositiveButton(fragment.getString(R.string.close), null)
                        builder.show()
                    }
                    2 -> DialogUtils.showToast(fragment.requireContext(), clickActionData)
                    3 -> clickActionData.toLongOrNull()?.let { fragment.navigation.showFragment(ReleaseFragment.newInstance(it)) }
                    4 -> clickActionData.toLongOrNull()?.let { fragment.navigation.showFragment(CollectionFragment.newInstance(it)) }
                    5 -> if (clickActionData.isNotEmpty()) { Common.copyToClipboard(fragment.requireContext(), clickActionData) }
                }
            }
            else -> { // show a DatePickerDialog for the date field
                // Reached by any code other than 0 to 10, negatives included. The picker opens on
                // the date held in cal. Calendar.MONTH is zero-based, as DatePickerDialog expects,
                // so January is 0 in both.
                val editText = value as TextInputEditText
                val dateSetListener = extra as DatePickerDateSetListener
                val cal = owner as Calendar
                // The chosen date goes to the listener taken from extra; cal is only read here and
                // is not updated.
                DatePickerDialog(
                    editText.context, dateSetListener,
                    cal.get(Calendar.YEAR),
                    cal.get(Calendar.MONTH),
                    cal.get(Calendar.DAY_OF_MONTH),
                ).show()
            }
        }
    }

}
